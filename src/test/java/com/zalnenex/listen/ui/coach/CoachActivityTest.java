/*
 * Tests the coach booking screen: choosing a day and a single time slot, booking a session, and
 * changing an existing booking from a chat card. Each test logs in, opens CoachActivity either
 * through its static start methods and openNext or directly with the card's implicit intent, and
 * waits until the day page shows 上午 before reading it. page picks the ViewPager child at the
 * current item's offset, so slot checks look only at the day shown; highlighted compares a coach
 * card's background with the selected-border drawable. Bookings made through post change the
 * server's free slots, which the end of the third test relies on.
 */
package com.zalnenex.listen.ui.coach;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalnenex.listen.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CoachActivityTest extends BookingTestBase {

    /** The day page the pager shows. */
    private static View page(Activity activity) {
        ViewPager vp = activity.findViewById(R.id.vp);
        for (int i = 0; i < vp.getChildCount(); i++) {
            // A ViewPager also keeps neighbouring pages as children, so the shown one is the child
            // whose left edge is currentItem times the pager width; for item 2 on a 1080-wide
            // pager that is 2160.
            if (vp.getChildAt(i).getLeft() == vp.getCurrentItem() * vp.getWidth()) {
                return vp.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    /** Whether the coach's card has the selected border. */
    private static boolean highlighted(Activity activity, String coach) {
        // The card is the parent of the coach's name text; comparing constant states tells whether
        // it uses the same drawable resource.
        View item = (View) find(activity.getWindow().getDecorView(), coach).getParent();
        return item.getBackground().getConstantState() == activity.getDrawable(R.drawable.bg_radius_line_e8b957).getConstantState();
    }

    private static CoachActivity openForTopic(String topicId) {
        // start needs a launching activity, so a plain Activity is set up only to record the
        // intent that openNext then starts.
        CoachActivity.start(Robolectric.setupActivity(Activity.class), topicId);
        CoachActivity activity = openNext(CoachActivity.class);
        waitUntil(() -> shows(activity, "上午"));
        return activity;
    }

    @Test
    public void bookATopicSessionSendsTheCardAndOpensTheChat() throws Exception {
        paidUserWithIm(USER);
        CoachActivity activity = openForTopic("101");
        assertTrue(shows(activity, "王思远") && shows(activity, "李婧") && shows(activity, "明天"));
        // The first slot of the first day is already checked without any tap.
        assertEquals("09:00-10:00", checkedSlots(page(activity)));

        tapText(activity, "立即预约");
        tapInPopup(activity, "确定");
        waitUntil(() -> dialogShows("预约成功"));
        // The extra second lets the delayed work after the success dialog run, so the activity is
        // finishing and the chat start is queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        // monthDay(1) is the date of 明天, the first day shown, so the card shows tomorrow's date
        // with the booked slot.
        TUIC2CChatActivity chat = openChat(monthDay(1) + " 09:00-10:00");
        assertEquals("coach_1", chat.getIntent().getStringExtra("chatId"));
        assertTrue(shows(chat, "职场发展") && shows(chat, "修改时间"));
    }

    @Test
    public void oneSlotAtATimeAndNoSlotIsRefused() throws Exception {
        loginAs(USER);
        CoachActivity activity = openForTopic("101");
        tapText(activity, "10:30-11:30");
        assertEquals("10:30-11:30", checkedSlots(page(activity)));
        // another day starts again from its first slot, and so does this day when it comes back
        tapItem(activity, monthDay(2));
        assertEquals("09:00-10:00", checkedSlots(page(activity)));
        tapItem(activity, "明天");
        assertEquals("09:00-10:00", checkedSlots(page(activity)));
        tapText(activity, "09:00-10:00");
        // Tapping the only checked slot unchecks it, leaving no choice, so the button is disabled
        // and tapping its text only shows the toast.
        assertEquals("", checkedSlots(page(activity)));
        assertFalse(activity.findViewById(R.id.btn_appoint).isEnabled());
        tapText(activity, "立即预约");
        assertEquals("请选择预约时间段", ShadowToast.getTextOfLatestToast());

        // the server refuses a user who has not paid
        tapText(activity, "09:00-10:00");
        tapText(activity, "立即预约");
        tapInPopup(activity, "确定");
        waitUntil(() -> dialogShows("请先开通会员"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void dayTabAndCoachFollowTheCoachShown() throws Exception {
        loginAs(USER);
        StubServer.markPaid(USER);
        CoachActivity.start(Robolectric.setupActivity(Activity.class), "104");
        ActivityController<CoachActivity> controller = Robolectric.buildActivity(CoachActivity.class, nextStarted(CoachActivity.class)).setup();
        CoachActivity activity = controller.get();
        waitUntil(() -> shows(activity, "上午"));
        List<String> t = texts(activity);
        // The text just before the first 上午 is taken as the day to tap; after 赵宁 is chosen that
        // day is expected to disappear.
        String lastDay = t.get(t.indexOf("上午") - 1);
        tapItem(activity, lastDay);
        tapItem(activity, "赵宁");
        waitUntil(() -> !shows(activity, lastDay));
        // tapping the chosen coach again keeps it chosen
        tapItem(activity, "赵宁");
        waitUntil(() -> !dialogShows("正在加载"));
        assertTrue(highlighted(activity, "赵宁"));
        assertFalse(highlighted(activity, "王思远"));
        // 赵宁 has three days: the last one shows, and the button books from it
        assertEquals(monthDay(5), texts(activity).get(texts(activity).indexOf("上午") - 1));
        tapText(activity, "立即预约");
        tapInPopup(activity, "取消");

        // back on the screen the list starts again from the first coach
        controller.pause().stop().restart().start().resume();
        waitUntil(() -> shows(activity, "09:00-10:00"));
        tapItem(activity, "赵宁");
        waitUntil(() -> shows(activity, "09:30-10:20"));
        assertTrue(highlighted(activity, "赵宁"));
        assertFalse(highlighted(activity, "王思远"));

        // a coach with no free slot left has no day to choose
        for (int i = 0; i < 9; i++) {
            // Each pass asks the server again for the first free slot of coach 3's first day and
            // books it; after nine, switching away and back to 赵宁 leaves no 上午 shown.
            book("appointSave", freeSlot("3", 0, 0), null, null);
        }
        tapItem(activity, "王思远");
        waitUntil(() -> shows(activity, "09:00-10:00"));
        tapItem(activity, "赵宁");
        waitUntil(() -> !shows(activity, "上午"));
        tapText(activity, "立即预约");
        // With no day shown no slot is checked, so the button gives the same toast as an empty
        // choice.
        assertEquals("请选择预约时间段", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeTheBookedTimeFromTheChatCard() throws Exception {
        paidUserWithIm(USER);
        // The booking's id goes into the card URI below, and the screen is expected to preselect
        // its slot, 10:30-11:30.
        String bookId = book("appointSave", freeSlot("1", 0, 0), "topicId", "101");
        // Opened with the card's intent, the screen is in change mode: 修改咨询时间 and 确定修改 show, while
        // the coach list does not.
        CoachActivity activity = open(CoachActivity.class, cardIntent("android.intent.action.coach", "1", bookId, CoachActivity.class));
        waitUntil(() -> shows(activity, "上午"));
        assertTrue(shows(activity, "修改咨询时间") && shows(activity, "确定修改"));
        assertFalse(shows(activity, "选择教练") || shows(activity, "王思远"));
        assertEquals("10:30-11:30", checkedSlots(page(activity)));

        tapText(activity, "确定修改");
        tapInPopup(activity, "确定");
        // In change mode success is reported by a toast, not by the dialog that a new booking
        // uses.
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        TUIC2CChatActivity chat = openChat(monthDay(1) + " 10:30-11:30");
        // The chat reopened after the change shows the card with its 联系顾问 button.
        assertTrue(shows(chat, "联系顾问"));
    }

    @Test
    public void changingABookingThatIsNotYoursShowsTheServerError() throws Exception {
        paidUserWithIm(USER);
        // updateCoachAppoint opens change mode for the two ids given; the server answers 预约不存在,
        // and the screen stays open.
        CoachActivity.updateCoachAppoint(Robolectric.setupActivity(Activity.class), "4", "1");
        CoachActivity activity = openNext(CoachActivity.class);
        waitUntil(() -> shows(activity, "上午"));
        tapText(activity, "确定修改");
        tapInPopup(activity, "确定");
        waitUntil(() -> dialogShows("预约不存在"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.isFinishing());
    }
}
