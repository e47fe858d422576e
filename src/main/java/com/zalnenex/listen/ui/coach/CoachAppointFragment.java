/*
 * Booking screen: a horizontal coach list above day tabs, each tab a SelectTrainTimeFragment of
 * time slots, and one button to book or to change a booking. Arguments are read in onCreate.
 * onStart requests the coaches and, when an instructorId was passed, that coach's slots; tapping a
 * coach requests that coach's slots instead. Slot data rebuilds the titles and fragments lists
 * behind the pager. The button reads the current day's selected slot, confirms in a popup, then
 * saves or updates; a successful result messages the coach, then opens that chat and closes the
 * host.
 */
package com.zalnenex.listen.ui.coach;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.adapter.CoachAdapter;
import com.zalnenex.listen.adapter.TimerPagerAdapter;
import com.zalnenex.listen.dialogs.MyPopupWindow;
import com.zalnenex.listen.model.coach.AppointResult;
import com.zalnenex.listen.model.coach.CoachInfo;
import com.zalnenex.listen.model.coach.TimeSpanData;
import com.zalnenex.listen.model.coach.UpdateAppointResult;
import com.zalnenex.listen.utils.LWUtils;
import com.zalnenex.listen.utils.StringUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selbelia.common.adapter.BaseAdapter;
import com.selbelia.common.adapter.base.ViewHolder;
import com.selbelia.common.mvp.base.activity.MvpFragment;
import com.selbelia.common.utils.ToastUtils;
import com.selbelia.common.widget.CustomerToolBar;

import java.util.ArrayList;
import java.util.List;

public class CoachAppointFragment extends MvpFragment<CoachAppointContract.View, CoachAppointPresenter> implements CoachAppointContract.View, OnTabSelectListener ,View.OnClickListener{

    private SlidingTabLayout stl;
    private ViewPager viewPager;

    private CoachAdapter adapter;
    /**
     * Parallel to fragments: index i is the label of day tab i. Both lists are the same objects
     * the pager adapter holds.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * One page per day, built in setCoachAppointTimeData and read by pageSelect, onClick, onSure
     * and appointResult.
     */
    private List<SelectTrainTimeFragment> fragments = new ArrayList<>();
    private TimerPagerAdapter pagerAdapter;
    private TextView tvAppoint;
    /**
     * Index of the current day tab. It also indexes fragments when there is at least one day; the
     * pager brings it back below fragments.size() through pageSelect.
     */
    private int lastSelectedTimePos;
    //默认选中教练位置
    private int lastSelCoachIndex = 0;
    //教练列表集合
    private List<CoachInfo> coachInfos;
    //话题id
    private String topicId;
    /**
     * True when changing an existing appointment. It switches the titles, hides the coach picker,
     * omits the topic when loading coaches and routes confirm to update.
     */
    private boolean isUpdateTimeType =false;
    private String appointId;
    private String instructorId;
    private LinearLayout header;
    @NonNull
    @Override
    public CoachAppointPresenter createPresenter() {
        return new CoachAppointPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onViewCreated and onStart use the mode and the ids.
        getArgsParams();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so both lists reload. The slots reload for the
        // instructorId argument, not for a coach tapped since. Update mode loads coaches with an
        // empty topic.
        getPresenter().getCoachList(isUpdateTimeType ? "" : topicId);
        if (!StringUtils.isEmpty(instructorId)){
            getPresenter().getAppointData(instructorId);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        CustomerToolBar mToolbar = view.findViewById(R.id.toolbar);
        tvAppoint = view.findViewById(R.id.btn_appoint);
        TextView tv_sel_coach = view.findViewById(R.id.tv_sel_coach);
        RecyclerView rvTrains = view.findViewById(R.id.rv_trains);
        // The coach picker shows only for a new booking with no coach given.
        tv_sel_coach.setVisibility(isUpdateTimeType ? View.GONE : View.VISIBLE);
        rvTrains.setVisibility(isUpdateTimeType ? View.GONE : View.VISIBLE);
        if (isUpdateTimeType){
            mToolbar.setCenterTitle("修改咨询时间");
            tvAppoint.setText("确定修改");
        }else {
            mToolbar.setCenterTitle("预约咨询");
            tvAppoint.setText("立即预约");
            if(!StringUtils.isEmpty(instructorId)){
                tv_sel_coach.setVisibility(View.GONE);
                rvTrains.setVisibility(View.GONE);
            }
        }

        adapter = new CoachAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

        tvAppoint.setOnClickListener(this);
        viewPager = view.findViewById(R.id.vp);
        stl = view.findViewById(R.id.stl);
        rvTrains.setLayoutManager(layoutManager);
        rvTrains.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                //切换教练
                getPresenter().getAppointData(coachInfos.get(position).getId());
                // The old coach is cleared first and the new one is selected after, so tapping
                // the selected coach keeps it selected. lastSelCoachIndex is 0 whenever the list
                // is set, to match the first coach being selected by default.
                coachInfos.get(lastSelCoachIndex).setSelected(false);
                coachInfos.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
                lastSelCoachIndex = position;
            }
        });
        initTimerPage();
    }

    private void getArgsParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            topicId = arguments.getString("topicId");
            isUpdateTimeType = arguments.getBoolean("updateTime");
            appointId = arguments.getString("appointId");
            instructorId = arguments.getString("instructorId");
        }
    }

    private void initTimerPage() {
        // The adapter starts with the still-empty lists; setCoachAppointTimeData fills them and
        // calls setTitleFragments.
        pagerAdapter = new TimerPagerAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        // The pager keeps no saved state, so after recreation its pages come only from the next
        // slot load.
        viewPager.setSaveEnabled(false);
        stl.setViewPager(viewPager);
        // A tab tap and a swipe both lead to pageSelect, which keeps lastSelectedTimePos in step
        // with the visible day.
        stl.setOnTabSelectListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //显示底部弹窗
    private void showBottomDialog() {
        MyPopupWindow popupWindow = new MyPopupWindow(getContext(), getActivity());
        popupWindow.setOnSureAppointListener(new MyPopupWindow.OnSureAppointListener() {
            @Override
            public void onSure() {
                // The slot is read again on confirm. An empty progId shows a toast and sends
                // nothing.
                //这个时间段所有位置都不选中, or the coach has no day at all
                String progId = fragments.isEmpty() ? "" : fragments.get(lastSelectedTimePos).getProgId();
                if (StringUtils.isEmpty(progId)) {
                    ToastUtils.showToastShortMessage(getContext(), "请选择预约时间段");
                } else {
                    if (!isUpdateTimeType) {
                        // A new booking sends the topic with the slot; update mode sends appointId
                        // so that the existing appointment changes.
                        getPresenter().save(topicId, progId);
                    } else {
                        //具体修改
                        getPresenter().update(appointId, progId);
                    }
                }

            }
        });
        popupWindow.show();

    }

    @Override
    public void setTopicInstructorList(List<CoachInfo> coachList) {
        // coachInfos is what the coach row's click handler indexes, so it must match the adapter's
        // data.
        this.coachInfos = coachList;
        // A null or empty list gets no default selection and goes to the adapter as is.
        if (coachList != null && coachList.size() > 0) {
            //默认选中第一个
            coachList.get(0).setSelected(true);
            lastSelCoachIndex = 0;
        }
        adapter.setNewInstance(coachList);
    }

    @Override
    public void setCoachAppointTimeData(List<TimeSpanData> data) {
        // The same list objects are refilled and handed to the adapter again. lastSelectedTimePos
        // is kept; with fewer days the pager moves it to the last one.
        titles.clear();
        fragments.clear();
        // One tab and one page per day, in response order: three days give three titles and three
        // pages, at indexes 0 to 2.
        for (TimeSpanData timeSpanData : data) {
            titles.add(timeSpanData.getDayInfo());
            SelectTrainTimeFragment trainTimeFragment = new SelectTrainTimeFragment(timeSpanData.getDayTimeSpanDataList(), this);
            fragments.add(trainTimeFragment);
        }
        pagerAdapter.setTitleFragments(titles, fragments);
        stl.notifyDataSetChanged();
        // Reopens the day that was last chosen, kept across reloads.
        stl.setCurrentTab(lastSelectedTimePos);
    }

    //获取日期
    private String getMonthDay(String date) {
        // Drops the first five characters, so a yyyy-MM-dd value becomes MM-dd; an empty input or
        // one without a dash yields an empty string.
        if (!StringUtils.isEmpty(date) && date.contains("-")) {
            return date.substring(5, date.length());
        }
        return "";
    }

    @Override
    public void onTabSelect(int position) {
        pageSelect(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    private void pageSelect(int position) {
        lastSelectedTimePos = position;
        // Every day switch, by tab or by swipe, resets the new day's page through selectFirstItem.
        SelectTrainTimeFragment trainTimeFragment = fragments.get(position);
        trainTimeFragment.selectFirstItem();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_appoint:
                // Without a chosen slot, a toast is shown and the confirm popup does not open.
                //这个时间段所有位置都不选中, or the coach has no day at all
                String progId = fragments.isEmpty() ? "" : fragments.get(lastSelectedTimePos).getProgId();
                if (StringUtils.isEmpty(progId)) {
                    ToastUtils.showToastShortMessage(getContext(), "请选择预约时间段");
                    return;
                }
                showBottomDialog();
                break;
        }
    }

    @Override
    public void appointResult(AppointResult appointResult) {
        //预约成功
        fragments.get(lastSelectedTimePos).clearSelectedTime();
        // Only a new booking messages the coach here; an update is messaged from updateResult.
        if (!isUpdateTimeType) {
            //发送下消息给教练
            LWUtils.sendIMMessage(appointResult.getInstructorImId(), 0, appointResult.getTopicId(), appointResult.getAppointmentTime(),
                    appointResult.getDomainName(), appointResult.getInstructorId(), appointResult.getId(), appointResult.getCustomerServiceIm(), MyApplication.UserIMID);
            // After 1000 ms the coach's chat opens and the host closes; getActivity is checked
            // because the fragment may have detached within that second.
            tvAppoint.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LWUtils.openImChat(appointResult.getInstructorImId());
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void updateResult(UpdateAppointResult updateAppointResult) {
        //修改成功之后发送消息
        LWUtils.sendIMMessage(updateAppointResult.getInstructorImId(), 1, updateAppointResult.getTopicId(), updateAppointResult.getAppointmentTime(),
                updateAppointResult.getDomainName(), updateAppointResult.getInstructorId(), updateAppointResult.getId(), updateAppointResult.getCustomerServiceIm(), MyApplication.UserIMID);
        // Same delayed chat-and-close as a new booking, but without clearing the selected slot
        // first.
        tvAppoint.postDelayed(new Runnable() {
            @Override
            public void run() {
                LWUtils.openImChat(updateAppointResult.getInstructorImId());
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }, 1000);
    }

    /**
     * Enables or disables the booking button; the day pages receive this fragment in their
     * constructor. tvAppoint is set in onViewCreated, so calls must come after it.
     */
    public void changeBtnStatus(boolean enabled){
        tvAppoint.setEnabled(enabled);
    }
    @Override
    public int getLayoutRes() {
        return R.layout.appoint_train_fragment;
    }
}
