/*
 * Binds each instructor entry of a topic detail to a card row. The card background becomes a
 * rounded rectangle tinted with the entry's colour string, the avatar is loaded through
 * GlideUtils, and the name and domain texts pass through StringUtils.safeString. Taps on the
 * avatar and the chat view are registered as child clicks, so the host's child-click listener
 * receives them with the row position.
 */
package com.zalnenex.listen.ui.topicdetail;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.TopicDetail;
import com.zalnenex.listen.utils.StringUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.selbelia.common.image.GlideUtils;
import com.selbelia.common.utils.DisplayHelper;

import java.util.List;

public class CoachAdapter extends BaseQuickAdapter<TopicDetail.InstructorSimpleVOListDTO, BaseViewHolder> {

    public CoachAdapter(List<TopicDetail.InstructorSimpleVOListDTO> data) {
        super(R.layout.item_coach_session, data);
        // Only these two view ids are reported to an OnItemChildClickListener on this adapter;
        // other taps in the row are not.
        addChildClickViewIds(R.id.simg_user, R.id.tv_chat);
    }


    /**
     * Corner radii in pixels, in the order top-left, top-right, bottom-right, bottom-left that
     * createRectangleDrawable reads. All four are 16dp, converted once when the adapter is
     * created.
     */
    float[] radius = {DisplayHelper.dpToPx(16), DisplayHelper.dpToPx(16), DisplayHelper.dpToPx(16), DisplayHelper.dpToPx(16)};

    @Override
    protected void convert(BaseViewHolder holder, TopicDetail.InstructorSimpleVOListDTO item) {
        LinearLayout ll_coach_card = holder.getView(R.id.ll_coach_card);
        if (item.getCardColor() != null){
            // Appending "" turns the colour value into a String for Color.parseColor. That call
            // accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException
            // for anything else.
            ll_coach_card.setBackgroundDrawable( createRectangleDrawable(Color.parseColor(item.getCardColor() + ""),radius));
        } else {
            // Without a colour a recycled card goes back to the layout's own colour.
            ll_coach_card.setBackgroundColor(Color.parseColor("#F8F2E3"));
        }

        ShapeableImageView shapeableImageView = holder.getView(R.id.simg_user);
        GlideUtils.load(getContext(), shapeableImageView, item.getAvatarPath());
        holder.setText(R.id.tv_name, StringUtils.safeString(item.getUsername()));
        holder.setText(R.id.tv_work, StringUtils.safeString(item.getDomainName()));
    }


    /**
     * Expands the four per-corner radii into the eight x/y values that setCornerRadii takes,
     * giving each corner a circular radius. For example, {16,16,16,16} becomes
     * {16,16,16,16,16,16,16,16}. A null array, or one not exactly four long, leaves the corners
     * square but still sets the colour.
     */
    public static GradientDrawable createRectangleDrawable(
            int color,
            float[] cornerRadius) {

        GradientDrawable gradientDrawable = null;
        try {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(color);

            if (cornerRadius != null && cornerRadius.length == 4) {
                float[] radii = new float[8];

                radii[0] = cornerRadius[0]; // Top-Left (x)
                radii[1] = cornerRadius[0]; // Top-Left (y)
                radii[2] = cornerRadius[1]; // Top-Right (x)
                radii[3] = cornerRadius[1]; // Top-Right (y)

                radii[4] = cornerRadius[2]; // Bottom-Right (x)
                radii[5] = cornerRadius[2]; // Bottom-Right (y)
                radii[6] = cornerRadius[3]; // Bottom-Left (x)
                radii[7] = cornerRadius[3]; // Bottom-Left (y)

                gradientDrawable.setCornerRadii(radii);
            }

        } catch (Exception e) {
            // If any step above throws, a bare GradientDrawable with no colour or corners is
            // returned, so the caller always gets a drawable.
            gradientDrawable = new GradientDrawable();
        }

        return gradientDrawable;
    }
}
