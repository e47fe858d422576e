/*
 * Binds each coach tag string directly to one chip's label; the activity lays these chips out in a
 * wrapping flex layout.
 */
package com.zalnenex.listen.ui.pickcoach;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnenex.listen.R;

import java.util.List;

/**
 * Name：教练标签适配器
 */

public class CoachLabelFlexAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public CoachLabelFlexAdapter(@Nullable List<String> data) {
        super(R.layout.item_coach_label, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder,  String s) {
        holder.setText(R.id.tv_label,s);
    }
}
