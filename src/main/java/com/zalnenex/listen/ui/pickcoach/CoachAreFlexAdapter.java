/*
 * Binds each area-of-expertise entry to a chip whose label is the entry's title and whose
 * background is a rounded rectangle filled with the entry's own color. The static drawable factory
 * turns four corner radii into the eight-value array GradientDrawable expects. It falls back to a
 * blank drawable on any exception.
 */
package com.zalnenex.listen.ui.pickcoach;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.PickCoachInfo;
import com.selbelia.common.utils.DisplayHelper;

import java.util.List;

public class CoachAreFlexAdapter extends BaseQuickAdapter<PickCoachInfo.DomainInfoVOListDTO,BaseViewHolder> {

    /**
     * Four equal corner radii of 16dp, converted to pixels once per adapter instance and shared by
     * every chip.
     */
    float[] radius={DisplayHelper.dpToPx(16),DisplayHelper.dpToPx(16),DisplayHelper.dpToPx(16)
            ,DisplayHelper.dpToPx(16)};

    public CoachAreFlexAdapter(@Nullable List<PickCoachInfo.DomainInfoVOListDTO> data) {
        super(R.layout.item_coach_are, data);
    }

    public static GradientDrawable createRectangleDrawable(int bgColor, float[] radius) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(bgColor);
            // A null array, or one of any other length, leaves the corners square. For
            // {16,16,16,16} the expanded array holds eight 16s: one x and one y radius per corner.
            if (radius != null && radius.length == 4) {
                // 从左上角起顺时针：topLeft, topRight, bottomRight, bottomLeft
                drawable.setCornerRadii(new float[]{radius[0], radius[0], radius[1], radius[1], radius[2], radius[2], radius[3], radius[3]});
            }
            return drawable;
        } catch (Exception exception) {
            return new GradientDrawable();
        }
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, PickCoachInfo.DomainInfoVOListDTO domainInfoVOListDTO) {
        LinearLayout linearLayout=holder.getView(R.id.ll_are);
        // The entry's color string must be in a form Color.parseColor accepts, such as "#FF8800".
        // That call is evaluated as an argument, before the factory's try block runs.
        linearLayout.setBackgroundDrawable( createRectangleDrawable(Color.parseColor(domainInfoVOListDTO.getColor()), radius));
        holder.setText(R.id.tv_label,domainInfoVOListDTO.getTitle());
    }
}
