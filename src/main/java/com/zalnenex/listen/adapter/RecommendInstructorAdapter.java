/*
 * Shows recommended instructors using one row layout that holds two alternative cards, switched by
 * hasAppointment: a card for instructors booked before and a card for first-time instructors.
 * convert fills only the visible card, loads avatars through LoadImageUtils and tints the
 * first-time card with the item's card color. Taps on the "appoint again" text or the appoint icon
 * go to the listener set through setOnItemChildClickListener. The callback receives the view id,
 * row position and item, so one callback can tell the two actions apart.
 */
package com.zalnenex.listen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnenex.listen.R;
import com.zalnenex.listen.model.coach.RecommendInstructorInfo;
import com.zalnenex.listen.utils.LoadImageUtils;
import com.orhanobut.logger.Logger;
import com.selbelia.common.adapter.CommonAdapter;
import com.selbelia.common.adapter.base.ViewHolder;

/**
 * Describe:推荐老师适配器
 * <p>
 */
public class RecommendInstructorAdapter extends CommonAdapter<RecommendInstructorInfo> {

    /**
     * Null until it is set. Both click handlers check it first, so taps are ignored while no
     * listener is attached.
     */
    public OnItemChildClickListener onItemChildClickListener;


    public RecommendInstructorAdapter(Context context) {
        super(context, R.layout.recom_instructor_item);
    }

    @Override
    public void convert(ViewHolder holder, RecommendInstructorInfo data, int position) {
        RelativeLayout rl_item = holder.getView(R.id.rl_item);
        RelativeLayout rl_item1 = holder.getView(R.id.rl_item1);

        // Both cards live in the same recycled row view, so both visibilities are set on every
        // bind. Otherwise a reused row could show both cards or the previous item's card.
        rl_item.setVisibility(data.isHasAppointment() ? View.GONE : View.VISIBLE);
        rl_item1.setVisibility(data.isHasAppointment() ? View.VISIBLE : View.GONE);
        if (data.isHasAppointment()) {
            Logger.i("===============convert==被预约过=");
            ImageView ivHead = holder.getView(R.id.iv_head1);
            ImageView ivSmallIcon = holder.getView(R.id.iv_small_icon);

            LoadImageUtils.getLoadImageUtils().loadNetImageUrl(data.getAvatarPath(), ivHead);

            // The small icon and the last-appointment-time view are null-checked, so the layout
            // may leave them out. The other views in this branch are used without a check.
            if (ivSmallIcon != null) {
                LoadImageUtils.getLoadImageUtils().loadNetImageUrl(data.getAvatarPath(), ivSmallIcon);
            }

            TextView tvAppointAgain = holder.getView(R.id.tv_appoint_again);

            holder.setText(R.id.tv_appoint_count1, data.getAppointmentCount() + "次");
            holder.setText(R.id.tv_desc1, data.getDomainName());
            // A new listener is installed on each bind and captures this bind's position and data,
            // so a recycled view reports the row it currently shows.
            tvAppointAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(R.id.tv_appoint_again, position, data);
                    }
                }
            });
            holder.setText(R.id.tv_name1, data.getUsername());
            holder.setText(R.id.tv_appoint_count, data.getAppointmentCount() + "次");
            TextView tvLastlyAppointTime = holder.getView(R.id.tv_lastly_appoint_time);
            if (tvLastlyAppointTime != null) {
                tvLastlyAppointTime.setText(data.getCanAppointmentTime());
            }
        } else {
            ImageView ivHead = holder.getView(R.id.iv_head);
            ImageView ivAppointIcon = holder.getView(R.id.iv_appoint_icon);


            LoadImageUtils.getLoadImageUtils().loadNetImageUrl(data.getAvatarPath(), ivHead);
            LoadImageUtils.getLoadImageUtils().loadNetImageUrl(data.getIcon(), ivAppointIcon);

            ivAppointIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(R.id.iv_appoint_icon, position, data);
                    }
                }
            });

            holder.setText(R.id.tv_name, data.getUsername());
            holder.setText(R.id.tv_post, data.getDomainName());

            // The first-time card shows the total consult count, so 12 becomes "12人咨询". The booked
            // card shows the count as "N次" instead.
            holder.setText(R.id.tv_appoint_count, data.getAppointmentAllCount() + "人咨询");

            rl_item = holder.getView(R.id.rl_item);
            // The background must be a GradientDrawable, or this cast throws. mutate keeps the
            // color change on this row rather than on shared drawable state. Color.parseColor
            // throws IllegalArgumentException when given a malformed color string.
            GradientDrawable myGrad = (GradientDrawable) rl_item.getBackground().mutate();
            myGrad.setColor(Color.parseColor(data.getCardColor()));
            rl_item.setBackground(myGrad);
        }
    }


    /**
     * The id is R.id.tv_appoint_again or R.id.iv_appoint_icon and tells the listener which card's
     * action was tapped.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(int id, int position, RecommendInstructorInfo data);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }
}
