/*
 * Drives the coach-group tab of the index screen against the stub server for paid users.
 * openCoachTab, which other tests reuse, opens the index and waits until the second bar's fragment
 * has arguments and the user is activated. It then clicks the TarBarItem around the tab title and
 * drains the main looper. One test checks the greeting, the company, the two recently booked
 * coaches, and an account switch to company and back. Each switch is confirmed in a popup and
 * cross-checked against the server's appType. The other test books a first session and reopens the
 * tab to see its card.
 */
package com.zalnenex.listen.ui.coach;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.index.Bar;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.member.MemberActivity;
import com.zalnenex.listen.ui.topicdetail.TopicDetailActivity;
import com.zalnenex.listen.ui.web.WebView2Activity;
import com.zalnenex.listen.view.TarBar.TarBarItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h1000dp")
public class CoachGroupFragmentTest extends AppTestBase {

    /** Opens the app's tabs and, once the coach tab got the server's data and the home tab the user state, taps it. */
    static IndexActivity openCoachTab() throws Exception {
        IndexActivity index = open(IndexActivity.class, new Intent());
        // bars is private to IndexActivity, so it is read by reflection; a renamed field makes
        // getDeclaredField throw NoSuchFieldException.
        Field bars = IndexActivity.class.getDeclaredField("bars");
        bars.setAccessible(true);
        waitUntil(() -> {
            try {
                // Index 1 is the second bar, the coach tab. The two conditions come from separate
                // replies, so they are polled together.
                return ((Bar[]) bars.get(index))[1].getFragment().getArguments() != null && MyApplication.userActivate == 1;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        View tab = find(index.getWindow().getDecorView(), "教练团");
        // find returns the text view holding the title. Climbing its parents reaches the
        // TarBarItem, which is the view that takes the tap on the bar.
        while (!(tab instanceof TarBarItem)) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        // Idling the main looper runs the posted fragment switch before callers look at the tab.
        shadowOf(Looper.getMainLooper()).idle();
        return index;
    }

    private static void confirmSwitch(IndexActivity index, String button, String title) {
        tapText(index, button);
        // The popup is fetched as the latest one shown, so it must be the one opened by the tap
        // just made. Its title view confirms which switch is being asked for.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(title, ((TextView) popup.getContentView().findViewById(R.id.tv_change_title)).getText().toString());
        find(popup.getContentView(), "确定").performClick();
        // Idling lets the confirm click's follow-up work run before the caller waits on its
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int serverAppType() throws Exception {
        // Posts an empty body to instructorGroupData and reads data.appType, so the switch is
        // checked on the server and not only on screen. A missing data or appType member makes
        // this throw.
        return post("instructorGroupData", new JsonObject()).getAsJsonObject("data").get("appType").getAsInt();
    }

    @Test
    public void paidUserSeesStatusAndCoachesAndSwitchesAccountType() throws Exception {
        StubServer.markPaid(USER);
        loginAs(USER);
        IndexActivity index = openCoachTab();
        waitUntil(() -> shows(index, "Hi 林小满"));
        assertTrue(shows(index, "所属企业：星河科技有限公司"));
        assertTrue(shows(index, "最近预约过的教练"));
        // Two children, one for each coach named below.
        assertEquals(2, ((android.view.ViewGroup) index.findViewById(R.id.pile_layout)).getChildCount());
        assertTrue(shows(index, "王思远"));
        assertTrue(shows(index, "赵宁"));

        confirmSwitch(index, "切换至企业账号", "切换至企业账号");
        waitUntil(() -> dialogShows("切换成功"));
        assertTrue(shows(index, "服务截止到："));
        assertTrue(shows(index, "切换至个人"));
        // The server reports 1 after the switch to the company account.
        assertEquals(1, serverAppType());

        confirmSwitch(index, "切换至个人", "切换至个人账号");
        waitUntil(() -> shows(index, "Hi 林小满"));
        // And 0 again after switching back to the personal account.
        assertEquals(0, serverAppType());
    }

    @Test
    public void paidUserWithoutSessionsBooksThenSeesTheSessionCard() throws Exception {
        StubServer.markPaid("13800000012");
        loginAs("13800000012");
        IndexActivity index = openCoachTab();
        waitUntil(() -> shows(index, "您已开通会员，快去预约顾问吧"));
        // The date is today's, formatted as MM月dd日; for example, 5 March gives 03月05日. The check
        // therefore follows the test machine's clock and default time zone.
        assertTrue(shows(index, "最近可预约" + new SimpleDateFormat("MM月dd日").format(new Date())));
        assertFalse(index.findViewById(R.id.rl_server_account).isShown());
        tapText(index, "购买会员");
        nextStarted(MemberActivity.class);
        RecyclerView coaches = index.getSupportFragmentManager().findFragmentByTag("coach").getView()
                .findViewById(R.id.recyclerView);
        // The appoint icon of the first card opens booking for coach 1, while tapping the card
        // itself opens that coach's web page.
        coaches.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_appoint_icon).performClick();
        assertEquals("1", nextStarted(CoachActivity.class).getStringExtra("instructorId"));
        coaches.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(nextStarted(WebView2Activity.class).getStringExtra("URL").endsWith("/h5/coach/1"));

        // Books coach 1 for topic 101, the id that 查看 later hands to TopicDetailActivity.
        book("appointSave", freeSlot("1", 1, 0), "topicId", "101");

        // A new index is opened because the first one loaded its data before the booking existed.
        IndexActivity booked = openCoachTab();
        waitUntil(() -> shows(booked, "教练王思远"));
        assertTrue(shows(booked, "工作三年，要不要跳槽？"));
        tapText(booked, "查看");
        assertEquals("101", nextStarted(TopicDetailActivity.class).getStringExtra("ID"));
    }
}
