/*
 * Shows each work experience entry as one line of text built from its company and its description.
 */
package com.zalnenex.listen.ui.pickcoach;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.PickCoachInfo;

import java.util.List;

/**
 * Name：我的经历
 */

public class CoachExperienceAdapter extends BaseQuickAdapter<PickCoachInfo.InstructorJobInfoVOSDTO,BaseViewHolder> {
    public CoachExperienceAdapter(@Nullable List<PickCoachInfo.InstructorJobInfoVOSDTO> data) {
        super(R.layout.item_coach_experience, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PickCoachInfo.InstructorJobInfoVOSDTO o) {
        // The parts are joined with a colon, so company "A" with introduce "B" shows "A:B", and a
        // null part appears as "null".
        holder.setText(R.id.tv_content,o.getCompany()+":"+o.getIntroduce());
    }
}
