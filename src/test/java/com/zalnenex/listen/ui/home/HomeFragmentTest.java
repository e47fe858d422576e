/*
 * Checks the home tab of the index screen in three scenarios. For a regular user it covers the
 * topic tabs, the banner and the IM login. For the start card it covers the gate of login, then
 * activation, then the survey. For a paid user it covers the tip turning into a booked session
 * card. openHome opens a fresh index and waits for a given text, which marks the home data as
 * loaded. started peeks at the next started activity without consuming it, so nextStarted can
 * still find it afterwards.
 */
package com.zalnenex.listen.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.activate.ActivateActivity;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.login.LoginActivity;
import com.zalnenex.listen.ui.topicdetail.TopicDetailActivity;
import com.zalnenex.listen.ui.web.WebView2Activity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTestBase {

    private static IndexActivity openHome(String shown) {
        IndexActivity index = open(IndexActivity.class, new Intent());
        waitUntil(() -> shows(index, shown));
        return index;
    }

    private static boolean started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    @Test
    public void homeShowsTopicTabsAndBannerAndLogsIntoIm() throws Exception {
        loginAs(USER);
        IndexActivity index = openHome("工作三年，要不要跳槽？");
        assertTrue(texts(index).containsAll(Arrays.asList("职场发展", "沟通表达", "情绪与压力")));
        Banner banner = index.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner holds two pages of data.
        assertEquals(2, banner.getRealCount());
        // The service IM id is already stored on the application before the IM login is awaited.
        assertEquals("kefu_001", MyApplication.SERVICE_IMID);
        waitUntil(() -> "user_1".equals(V2TIMManager.getInstance().getLoginUser()));
        assertEquals("user_1", MyApplication.UserIMID);

        tapText(index, "客服");
        // The chat opens after an asynchronous step, so the test waits for any start before
        // checking its class.
        waitUntil(HomeFragmentTest::started);
        assertEquals("kefu_001", nextStarted(TUIC2CChatActivity.class).getStringExtra("chatId"));

        ViewPager2 pages = index.findViewById(R.id.view_pager);
        tapText(index, "沟通表达");
        // 沟通表达 is the second topic tab, so the pager moves to item 1 straight away, while its list
        // loads later.
        assertEquals(1, pages.getCurrentItem());
        waitUntil(() -> shows(index, "怎样和领导提不同意见"));

        // The ViewPager2's first child is its inner RecyclerView. The view at the current item is
        // the banner page on show, and tapping it opens banner 1's page.
        RecyclerView bannerPages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        bannerPages.getLayoutManager().findViewByPosition(banner.getViewPager2().getCurrentItem()).performClick();
        assertTrue(nextStarted(WebView2Activity.class).getStringExtra("URL").endsWith("/h5/banner/1"));
    }

    @Test
    public void startCardChecksLoginThenActivationThenOpensSurvey() throws Exception {
        IndexActivity guest = openHome("完成测评，开启你的成长之旅");
        // A guest has no token, so the start card opens login.
        guest.findViewById(R.id.img_start).performClick();
        nextStarted(LoginActivity.class);

        loginAs(INACTIVE_USER);
        IndexActivity inactive = openHome("完成测评，开启你的成长之旅");
        inactive.findViewById(R.id.img_start).performClick();
        // A logged-in user who is not activated is sent to activation instead.
        nextStarted(ActivateActivity.class);

        loginAs("13800000012");
        IndexActivity active = openHome("完成测评，开启你的成长之旅");
        // The start card checks activation, so the tap waits until the user is flagged as active.
        waitUntil(() -> MyApplication.userActivate == 1);
        active.findViewById(R.id.img_start).performClick();
        assertTrue(nextStarted(WebView2Activity.class).getStringExtra("URL").endsWith("/h5/survey"));
    }

    @Test
    public void paidUserSeesTipThenBookedSessionCard() throws Exception {
        StubServer.markPaid("13800000012");
        loginAs("13800000012");
        IndexActivity paid = openHome("您已开通会员，快去预约顾问吧");
        // Home puts 最近可预约时间 before the date, where the coach tab puts 最近可预约. The date is today's,
        // for example 03月05日.
        assertTrue(shows(paid, "最近可预约时间" + new SimpleDateFormat("MM月dd日").format(new Date())));

        // Books coach 1 for topic 101. The new index below shows the card, and 查看 hands that id
        // on.
        book("appointSave", freeSlot("1", 1, 0), "topicId", "101");

        IndexActivity booked = openHome("教练 王思远");
        assertTrue(shows(booked, "工作三年，要不要跳槽？"));
        tapText(booked, "查看");
        assertEquals("101", nextStarted(TopicDetailActivity.class).getStringExtra("ID"));
    }
}
