/*
 * onCreate reads the ids, wires up the slot list and the calendar, then asks the presenter for the
 * coach's days. The answer arrives in setAppointDatas, which rebuilds days, limits the calendar to
 * the earliest and latest day, and shows the earliest one. Both decorators read days whenever they
 * run. showDay swaps dayTimes, and taps index into that same list. selectTime keeps at most one
 * slot, and onClick passes it on.
 */
package com.zalnenex.listen.ui.selectcoach;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.listen.R;
import com.zalnenex.listen.adapter.TimeFirstAdapter;
import com.zalnenex.listen.databinding.ActivitySelectCoachBinding;
import com.zalnenex.listen.model.coach.AppointTimeData;
import com.zalnenex.listen.model.coach.AppointTimeInfo;
import com.zalnenex.listen.model.coach.TimeSpanData;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.selbelia.common.mvp.base.activity.MvpActivity;
import com.selbelia.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 选择预约日期和时间. Opened with the String extra COACH_ID, or by the chat card
 * (android.intent.action.business_coach) with data://main/?coachId=..&bookId=.., which changes
 * the time of booking bookId. The calendar offers only the coach's bookable days; the chosen day's
 * slots are listed below, one slot can be chosen, and "next" goes on to the description.
 */
public class SelectCoachActivity extends MvpActivity<SelectCoachContract.View, SelectCoachPresenter> implements SelectCoachContract.View, View.OnClickListener {

    /**
     * Used with find rather than matches, so the date may sit inside longer text. Group 1 is the
     * year; groups 2 and 3 are a month and a day of one or two digits.
     */
    private static final Pattern DATE = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})");

    private ActivitySelectCoachBinding binding;
    private TimeFirstAdapter adapter;
    /**
     * Null when neither the URI nor the extra has it. The presenter then sends no request, and
     * every day stays disabled.
     */
    private String coachId;
    //交易id, only when changing a booking
    private String bookId;
    /**
     * True only when bookId is non-empty, which happens only on the URI path. It picks the toolbar
     * title and is passed to the next screen.
     */
    private boolean isUpdate;
    // Bookable days by date
    private Map<CalendarDay, TimeSpanData> days = new HashMap<>();
    // Slots of the chosen day
    private List<AppointTimeData> dayTimes = new ArrayList<>();
    /**
     * The chosen slot object itself, held by reference so selectTime can compare with ==. It is
     * null when nothing is chosen.
     */
    private AppointTimeInfo selectedTime;

    @Override
    public SelectCoachPresenter createPresenter() {
        return new SelectCoachPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_coach;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds to the layout already placed in the content frame instead of inflating a new one,
        // so it relies on super.onCreate having set that layout.
        binding = ActivitySelectCoachBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        Uri uri = getIntent().getData();
        // When the intent has data, COACH_ID is ignored. bookId comes only from the URI, so a
        // launch by extra is always a new booking.
        if (uri != null) {
            //coachId是教练id
            coachId = uri.getQueryParameter("coachId");
            bookId = uri.getQueryParameter("bookId");
        } else {
            coachId = getIntent().getStringExtra("COACH_ID");
        }
        isUpdate = !TextUtils.isEmpty(bookId);
        binding.toolbar.setCenterTitle(isUpdate ? "修改咨询时间" : "预约咨询");

        adapter = new TimeFirstAdapter(this);
        adapter.setOnTimeSelectedListener(new TimeFirstAdapter.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int firstPos, int secPos) {
                // firstPos picks a group in dayTimes and secPos a slot within it. This works only
                // because showDay gives the adapter the same list.
                selectTime(dayTimes.get(firstPos).getList().get(secPos));
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rv.setAdapter(adapter);

        binding.calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // Deselection events are ignored; only a newly chosen day reloads the slots.
                if (selected) {
                    showDay(date);
                }
            }
        });
        // Days the coach cannot be booked on are greyed out and cannot be tapped.
        binding.calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // Checked against days each time the decorators run, so changes to days only show
                // after invalidateDecorators.
                return !days.containsKey(day);
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setDaysDisabled(true);
            }
        });
        // Bookable days get a dot.
        final int dotColor = ContextCompat.getColor(this, R.color.color_E8B957);
        binding.calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return days.containsKey(day);
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new DotSpan(5, dotColor));
            }
        });
        binding.btnNext.setOnClickListener(this);

        getPresenter().getAppointDatas(coachId);
    }

    @Override
    public void setAppointDatas(List<TimeSpanData> data) {
        // Replaces rather than merges, so days the server no longer sends drop out of the
        // calendar.
        days.clear();
        CalendarDay first = null;
        CalendarDay last = null;
        if (data != null) {
            for (TimeSpanData timeSpanData : data) {
                CalendarDay day = parseDay(timeSpanData);
                // An entry with no readable date is skipped and cannot be picked.
                if (day == null) {
                    continue;
                }
                days.put(day, timeSpanData);
                // first and last end up as the earliest and latest parsed days. For days on the
                // 3rd, 1st and 9th of a month, first is the 1st and last is the 9th.
                if (first == null || day.isBefore(first)) {
                    first = day;
                }
                if (last == null || day.isAfter(last)) {
                    last = day;
                }
            }
        }
        if (first != null) {
            binding.calendarView.state().edit().setMinimumDate(first).setMaximumDate(last).commit();
        }
        // Needed so both decorators re-read the new days map.
        binding.calendarView.invalidateDecorators();
        if (first != null) {
            binding.calendarView.setSelectedDate(first);
            binding.calendarView.setCurrentDate(first);
        }
        // When first is null, this empties the slot list.
        showDay(first);
    }

    /**
     * The day's date is the yyyy-MM-dd in day (or, failing that, in dayInfo, the label the tabs
     * of CoachAppointFragment show).
     */
    private CalendarDay parseDay(TimeSpanData data) {
        // A null field becomes an empty string, on which find fails, so dayInfo is tried instead
        // of throwing.
        Matcher matcher = DATE.matcher(data.getDay() == null ? "" : data.getDay());
        if (!matcher.find()) {
            matcher = DATE.matcher(data.getDayInfo() == null ? "" : data.getDayInfo());
            if (!matcher.find()) {
                return null;
            }
        }
        Calendar calendar = Calendar.getInstance();
        // clear drops the current date and time fields, so only the parsed year, month and day are
        // set.
        calendar.clear();
        // Calendar months count from 0, so month 1 becomes 0. Calendar is lenient by default, so a
        // day past the month's end rolls into the next month.
        calendar.set(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)) - 1, Integer.parseInt(matcher.group(3)));
        return CalendarDay.from(calendar);
    }

    /**
     * Lists the slots of the given day; a slot chosen on another day is dropped.
     */
    private void showDay(CalendarDay day) {
        // Also clears the old slot's flag, so it is not highlighted if its day is shown again.
        if (selectedTime != null) {
            selectedTime.setSelected(false);
            selectedTime = null;
        }
        TimeSpanData data = day == null ? null : days.get(day);
        // A missing day or a missing slot list yields an empty list, never null, so the adapter
        // and the tap handler always have a list to work with.
        dayTimes = data == null || data.getDayTimeSpanDataList() == null ? new ArrayList<>() : data.getDayTimeSpanDataList();
        adapter.setNewInstance(dayTimes);
    }

    /**
     * Only one slot can be chosen: tapping the chosen slot again clears it, tapping another one
     * moves the choice.
     */
    private void selectTime(AppointTimeInfo info) {
        // Compared by reference: only the exact object chosen before counts as a second tap.
        if (info == selectedTime) {
            info.setSelected(false);
            selectedTime = null;
        } else {
            if (selectedTime != null) {
                selectedTime.setSelected(false);
            }
            info.setSelected(true);
            selectedTime = info;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next) {
            // A slot without a progId cannot be booked, so it is treated as if nothing were
            // chosen.
            if (selectedTime == null || TextUtils.isEmpty(selectedTime.getProgId())) {
                ToastUtils.showToastShortMessage(getContext(), "请选择预约时间段");
                return;
            }
            Intent intent = new Intent(this, DescribeCoachTopicsActivity.class);
            intent.putExtra("PROID", selectedTime.getProgId());
            intent.putExtra("IS_UPDATE", isUpdate);
            // Null for a new booking, since bookId is only set from the URI.
            intent.putExtra("APPOIN_ID", bookId);
            startActivity(intent);
        }
    }
}
