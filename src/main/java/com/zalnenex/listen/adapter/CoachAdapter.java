/*
 * Renders coach rows from the coach_item layout. Each row shows the avatar loaded from a network
 * URL, the username and domain name as text, and one of two rounded border backgrounds chosen by
 * the item's selected flag.
 */
package com.zalnenex.listen.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.zalnenex.listen.R;
import com.zalnenex.listen.model.coach.CoachInfo;
import com.zalnenex.listen.utils.LoadImageUtils;
import com.zalnenex.listen.view.RoundImageView;
import com.selbelia.common.adapter.CommonAdapter;
import com.selbelia.common.adapter.base.ViewHolder;

/**
 * Describe:教练名字adapter
 * <p>
 */
public class CoachAdapter extends CommonAdapter<CoachInfo> {


    public CoachAdapter(Context mContext) {
        super(mContext, R.layout.coach_item);

    }

    @Override
    public void convert(ViewHolder holder, CoachInfo item, int position) {
        RoundImageView ivHead = holder.getView(R.id.iv_head);
        LoadImageUtils.getLoadImageUtils().loadNetImageUrl(item.getAvatarPath(), ivHead);
        holder.setText(R.id.name, item.getUsername());
        holder.setText(R.id.post, item.getDomainName());
        LinearLayout ll_item = holder.getView(R.id.ll_item);
        Drawable drawable = getContext().getDrawable(R.drawable.bg_radius_line_e8b957);
        Drawable drawable2 = getContext().getDrawable(R.drawable.bg_radius_line_f2f2f2);
        // Selection is read from the model on every bind, so a caller moves the highlight by
        // changing isSelected and refreshing the row. A background is set on each bind, so a
        // recycled row is always reset to its current item's state.
        ll_item.setBackground(item.isSelected() ? drawable : drawable2);
    }

}
