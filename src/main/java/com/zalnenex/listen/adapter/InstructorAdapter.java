package com.zalnenex.listen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalnenex.listen.R;
import com.zalnenex.listen.model.coach.RecommendInstructorInfo;
import com.zalnenex.listen.utils.LoadImageUtils;
import com.zalnenex.listen.view.RoundImageView;
import com.selbelia.common.adapter.CommonAdapter;
import com.selbelia.common.adapter.base.ViewHolder;

/**
 * Describe:指导教练适配器
 * <p>
 */
public class InstructorAdapter extends CommonAdapter<RecommendInstructorInfo> {


    public InstructorAdapter(Context mContext) {
        super(mContext, R.layout.instructor_item);
    }

    /**
     * Fills avatar, name and domain, then tints the card with the item's own color.
     */
    @Override
    public void convert(ViewHolder holder, RecommendInstructorInfo item, int position) {
        RoundImageView ivHead = holder.getView(R.id.iv_head);
        LoadImageUtils.getLoadImageUtils().loadNetImageUrl(item.getAvatarPath(), ivHead);
        holder.setText(R.id.tv_name, item.getUsername());
        holder.setText(R.id.tv_post, item.getDomainName());

        RelativeLayout rl_item = holder.getView(R.id.rl_item);
        // The row background must be a GradientDrawable, or this cast throws ClassCastException. It is
        // mutated first, so the tint stays on this row instead of every row sharing the drawable.
        GradientDrawable myGrad = (GradientDrawable) rl_item.getBackground().mutate();
        // getCardColor() must be a string Color.parseColor accepts, such as "#RRGGBB" or
        // "#AARRGGBB"; other text throws IllegalArgumentException.
        myGrad.setColor(Color.parseColor(item.getCardColor()));
        rl_item.setBackground(myGrad);
    }

    public interface onItemChildClickListener {
        void onItemChildClickListener(int id, View.OnClickListener onClickListener);
    }

}
