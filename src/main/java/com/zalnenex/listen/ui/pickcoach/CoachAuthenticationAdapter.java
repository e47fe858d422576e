/*
 * Lists certification lines, each row showing its text next to an icon that marks whether it is
 * the first entry.
 */
package com.zalnenex.listen.ui.pickcoach;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnenex.listen.R;

import java.util.List;

public class CoachAuthenticationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CoachAuthenticationAdapter(@Nullable List<String> data) {
        super(R.layout.item_coach_authentication, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_content,s);
        // The position is looked up from the item through the adapter rather than taken from the
        // holder. Index 0 gets the first-position icon and every other index gets the shared one.
        int i=getItemPosition(s);
        if(i==0){
            holder.setImageResource(R.id.img_icon,R.mipmap.ic_first_position);
        }else{
            holder.setImageResource(R.id.img_icon,R.mipmap.ic_other_position);
        }
    }
}
