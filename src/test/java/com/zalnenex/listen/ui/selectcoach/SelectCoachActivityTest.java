/*
 * Checks the time picker for a coach. Going on with no slot is blocked, only one slot stays
 * checked, and changing the day clears it. Going on passes a slot id built from the coach, the day
 * and the start time. tapDay finds the calendar's day cell by walking the window's views and
 * clicks it.
 */
package com.zalnenex.listen.ui.selectcoach;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.zalnenex.listen.ui.coach.BookingTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectCoachActivityTest extends BookingTestBase {

    /** Taps the calendar's day cell of today plus days. */
    static void tapDay(Activity activity, int days) {
        // The month is passed zero-based, hence the minus one; a date in March gives 2.
        LocalDate d = LocalDate.now().plusDays(days);
        View cell = dayCell(activity.getWindow().getDecorView(), CalendarDay.from(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth()));
        cell.performClick();
        // Idling lets the day-change handlers reload the slots before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the visible DayView whose date equals day; it returns null if no cell
     * matches, so a missing day fails when the caller clicks.
     */
    private static View dayCell(View v, CalendarDay day) {
        // isShown skips cells of calendar pages that are laid out but not visible, which may carry
        // the same date.
        if (v.getClass().getSimpleName().equals("DayView") && v.isShown()) {
            try {
                java.lang.reflect.Method getDate = v.getClass().getMethod("getDate");
                getDate.setAccessible(true);
                // A non-matching DayView ends that branch, since day cells have no child to
                // search.
                return day.equals(getDate.invoke(v)) ? v : null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = dayCell(((ViewGroup) v).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void chooseADayAndOneSlotThenGoOn() throws Exception {
        loginAs(COMPANY_USER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCoachActivity.class);
        intent.putExtra("COACH_ID", "2");
        SelectCoachActivity activity = open(SelectCoachActivity.class, intent);
        waitUntil(() -> shows(activity, "10:00-11:00"));
        assertTrue(shows(activity, "预约咨询") && shows(activity, "15:00-16:00") && shows(activity, "20:00-21:00"));
        tapText(activity, "下一步");
        assertEquals("请选择预约时间段", ShadowToast.getTextOfLatestToast());

        tapText(activity, "15:00-16:00");
        tapText(activity, "20:00-21:00");
        // The second tap replaces the first, so only one slot stays checked.
        assertEquals("20:00-21:00", checkedSlots(activity.getWindow().getDecorView()));
        // another day drops the slot chosen on the first one
        tapDay(activity, 2);
        // Changing the day clears the slot chosen on the first day.
        assertEquals("", checkedSlots(activity.getWindow().getDecorView()));
        tapText(activity, "10:00-11:00");
        tapText(activity, "下一步");
        Intent next = nextStarted(DescribeCoachTopicsActivity.class);
        String day = LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        // The slot id is coach id, dash, date as yyyyMMdd, then start time; coach "2" at 10:00 two
        // days ahead gives "2-<yyyyMMdd>1000".
        assertEquals("2-" + day + "1000", next.getStringExtra("PROID"));
        // The default true would show up if the extra were missing, so false proves a new booking
        // was flagged; a new booking has no appointment id.
        assertFalse(next.getBooleanExtra("IS_UPDATE", true));
        assertNull(next.getStringExtra("APPOIN_ID"));
    }
}
