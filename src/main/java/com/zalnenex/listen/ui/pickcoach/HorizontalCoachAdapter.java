/*
 * Renders the horizontal strip of coaches, each showing an avatar, a name and an underline whose
 * color reflects the item's clicked flag. The activity's item click handler sets that flag on one
 * item and redraws the list, so this adapter only reads the flag.
 */
package com.zalnenex.listen.ui.pickcoach;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.HomeCoachInfoBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.selbelia.common.image.GlideUtils;

import java.util.List;

public class HorizontalCoachAdapter extends BaseQuickAdapter<HomeCoachInfoBean, BaseViewHolder> {

    public HorizontalCoachAdapter(@Nullable List<HomeCoachInfoBean> data) {
        super(R.layout.item_horizontal_coach, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeCoachInfoBean o) {
        View vLine=holder.getView(R.id.view_line);
        // The underline is visible in both branches; only its background color tells the selected
        // coach apart from the rest.
        if(o.isClicked()){
            vLine.setVisibility(View.VISIBLE);
            holder.setBackgroundResource(R.id.view_line,R.color.darkyellow);
        }else{
            vLine.setVisibility(View.VISIBLE);
            holder.setBackgroundResource(R.id.view_line,R.color.gray_f2f2fe);
        }
        ShapeableImageView imageView=holder.getView(R.id.iv_user_icon);
        GlideUtils.load(getContext(),imageView,o.getAvatarPath());
        // Prefixing an empty string turns a null username into the text "null" instead of passing
        // null.
        holder.setText(R.id.tv_name,""+o.getUsername());
    }
}
