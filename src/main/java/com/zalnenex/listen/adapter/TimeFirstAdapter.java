/*
 * Builds a two-level appointment time picker. Each outer row shows a group title above a nested
 * two-column grid of time slots, which TimeSecondAdapter fills from the group's list. A slot tap
 * becomes a (group position, slot position) pair that is passed to OnTimeSelectedListener. The
 * listener field is read at click time, so it can be set after rows are bound.
 */
package com.zalnenex.listen.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.listen.R;
import com.zalnenex.listen.model.coach.AppointTimeData;
import com.selbelia.common.adapter.BaseAdapter;
import com.selbelia.common.adapter.CommonAdapter;
import com.selbelia.common.adapter.base.ViewHolder;

/**
 * Describe:预约时间第一层adapter
 * <p>
 */
public class TimeFirstAdapter extends CommonAdapter<AppointTimeData> {

    private OnTimeSelectedListener onTimeSelectedListener;
    private Context mContext;

    public TimeFirstAdapter(Context mContext) {
        super(mContext, R.layout.sel_train_time_item);
        this.mContext = mContext;
    }

    @Override
    public void convert(ViewHolder holder, AppointTimeData data, int position) {
        holder.setText(R.id.tv_title, data.getTitle());
        RecyclerView rvTime = holder.getView(R.id.rv_time);

        rvTime.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        // A fresh inner adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous group's slots or click handler.
        TimeSecondAdapter mTimeSecondAdapter = new TimeSecondAdapter(getContext());
        mTimeSecondAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int secPos) {
                if (onTimeSelectedListener != null) {
                    // position is the outer row captured when this row was bound, and secPos is
                    // the tapped slot. For example, tapping the third slot of the second group
                    // reports (1, 2).
                    onTimeSelectedListener.onTimeSelected(position, secPos);
                }
            }
        });
        rvTime.setAdapter(mTimeSecondAdapter);
        mTimeSecondAdapter.setNewInstance(data.getList());
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(int firstPos, int secPos);
    }

    public OnTimeSelectedListener getOnTimeSelectedListener() {
        return onTimeSelectedListener;
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        this.onTimeSelectedListener = onTimeSelectedListener;
    }

}
