/*
 * Binds each appointment time slot to a radio button that shows its time span.
 */
package com.zalnenex.listen.adapter;

import android.content.Context;
import android.widget.RadioButton;

import com.zalnenex.listen.R;
import com.zalnenex.listen.model.coach.AppointTimeInfo;
import com.selbelia.common.adapter.CommonAdapter;
import com.selbelia.common.adapter.base.ViewHolder;

/**
 * Describe:预约时间第二层adapter
 * <p>
 */
public class TimeSecondAdapter extends CommonAdapter<AppointTimeInfo> {

    public TimeSecondAdapter(Context context) {
        super(context, R.layout.sel_time_item);
    }

    @Override
    public void convert(ViewHolder holder, AppointTimeInfo item, int position) {
        RadioButton radioButton = holder.getView(R.id.rb);
        radioButton.setText(item.getTimeSpan());
        // The checked state comes only from the model's selected flag, so a button's own toggle is
        // overwritten on the next bind. Callers change the selection by updating isSelected and
        // refreshing the list.
        radioButton.setChecked(item.isSelected());

    }
}
