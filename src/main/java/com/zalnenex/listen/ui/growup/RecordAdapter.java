/*
 * Binds appointment diary records to item_record rows. Each row shows the day and title joined by
 * two spaces, the instructor name, and a color image loaded with GlideUtils. A static helper
 * builds a rectangular GradientDrawable from a color and four corner radii.
 */
package com.zalnenex.listen.ui.growup;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.GroupUp;
import com.google.android.material.imageview.ShapeableImageView;
import com.selbelia.common.image.GlideUtils;
import com.selbelia.common.utils.DisplayHelper;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<GroupUp.AppointmentDiaryListDTO, BaseViewHolder> {

    /**
     * Four equal corner radii of 16 dp each, converted to pixels when the adapter is created.
     */
    float[] radius = {DisplayHelper.dpToPx(16), DisplayHelper.dpToPx(16), DisplayHelper.dpToPx(16), DisplayHelper.dpToPx(16)};

    public RecordAdapter(@Nullable List<GroupUp.AppointmentDiaryListDTO> data) {
        super(R.layout.item_record, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupUp.AppointmentDiaryListDTO bean) {
        // For example, a day of "12" and a title of "Yoga" give "12  Yoga".
        holder.setText(R.id.tv_title, bean.getDay() + "  " + bean.getTitle());
        holder.setText(R.id.tv_coach, bean.getInstructor());
        ShapeableImageView simg = holder.getView(R.id.simg);
        GlideUtils.load(getContext(), simg, bean.getColorImg());
        LinearLayout llRecord = holder.getView(R.id.ll_record);
    }

    /**
     * Expands the four radii into the eight values setCornerRadii takes, an x and a y radius per
     * corner, so each corner is rounded evenly; for example, {16, 16, 16, 16} becomes eight 16s.
     * Null radii, or an array of any other length, leave square corners. Any exception returns a
     * plain GradientDrawable with no color set.
     */
    public static GradientDrawable createRectangleDrawable(int color, float[] radii) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE); // 设置形状为矩形
            drawable.setColor(color); // 设置背景颜色

            // 设置圆角半径[左上, 右上, 右下, 左下]
            if (radii != null && radii.length == 4) {
                float[] cornerRadii = new float[8];
                cornerRadii[0] = radii[0]; // 左上角
                cornerRadii[1] = radii[0];
                cornerRadii[2] = radii[1]; // 右上角
                cornerRadii[3] = radii[1];
                cornerRadii[4] = radii[2]; // 右下角
                cornerRadii[5] = radii[2];
                cornerRadii[6] = radii[3]; // 左下角
                cornerRadii[7] = radii[3];
                drawable.setCornerRadii(cornerRadii);
            }
            return drawable;
        } catch (Exception e) {
            return new GradientDrawable();
        }
    }
}
