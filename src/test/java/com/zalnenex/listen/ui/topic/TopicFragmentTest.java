/*
 * Exercises the home tab's first topic list inside IndexActivity against the StubServer. It covers
 * paging from the last row's unId, pull-down refresh back to the first page, row taps opening
 * topic detail, and the coach button's login and activation checks. The list fragment is reached
 * through the index fragment's child manager under tag f0, and rows are read through its
 * BaseAdapter. Gestures are driven with drag on the SmartRefreshLayout. The main looper is idled
 * after each scroll so that view holders exist before they are fetched.
 */
package com.zalnenex.listen.ui.topic;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selbelia.common.adapter.BaseAdapter;
import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.activate.ActivateActivity;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.login.LoginActivity;
import com.zalnenex.listen.ui.topicdetail.TopicDetailActivity;
import com.zalnenex.listen.ui.web.WebView2Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TopicFragmentTest extends AppTestBase {

    /** The home tab's first topic page (domain 1) once its first rows are shown. */
    private static TopicFragment firstFeed(IndexActivity index) {
        // Waits for a known first-page title, so the fragment has data before it is looked up.
        waitUntil(() -> shows(index, "工作三年，要不要跳槽？"));
        return (TopicFragment) index.getSupportFragmentManager().findFragmentByTag("index")
                .getChildFragmentManager().findFragmentByTag("f0");
    }

    private static View firstRow(TopicFragment feed) {
        RecyclerView list = feed.getView().findViewById(R.id.recyclerView);
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The holder is null unless position 0 is laid out, hence the scroll and idle before it.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Scrolls the list to its end and drags it up past the footer, as a user loads more. */
    private static void pullUp(TopicFragment feed) {
        RecyclerView list = feed.getView().findViewById(R.id.recyclerView);
        // Scrolls to the last item first so the upward drag starts at the end of the list, as a
        // user's would.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        SmartRefreshLayout refresh = feed.getView().findViewById(R.id.refreshLayout);
        drag(refresh, true);
    }

    @Test
    public void feedLoadsMoreAfterLastUnIdRefreshesAndRowOpensDetail() throws Exception {
        loginAs(USER);
        TopicFragment feed = firstFeed(open(IndexActivity.class, new Intent()));
        BaseAdapter<TopicItem> rows = feed.getAdapter();
        assertEquals(10, rows.getItemCount());
        // The last of the first ten rows has unId 110. The next page is requested after it and
        // brings ids 111 and 112, for 12 rows.
        assertEquals("110", rows.getItem(9).getUnId());

        pullUp(feed);
        waitUntil(() -> rows.getItemCount() == 12);
        assertEquals("111", rows.getItem(10).getId());
        assertEquals("112", rows.getItem(11).getId());

        // once the footer has closed, a pull-down at the top refreshes to the first page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // firstRow scrolls back to the top so that the downward drag counts as a refresh, which
        // replaces the 12 rows with the first page's 10.
        firstRow(feed);
        drag(feed.getView().findViewById(R.id.refreshLayout), false);
        waitUntil(() -> rows.getItemCount() == 10);

        firstRow(feed).performClick();
        // After the refresh the first row is topic 101, passed to the detail screen under the ID
        // extra.
        assertEquals("101", nextStarted(TopicDetailActivity.class).getStringExtra("ID"));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void lookCoachChecksLoginThenActivation() throws Exception {
        // Three states in turn: a guest is sent to login, INACTIVE_USER to activation, and USER to
        // a web page whose URL ends in /h5/coach/1.
        TopicFragment guest = firstFeed(open(IndexActivity.class, new Intent()));
        firstRow(guest).findViewById(R.id.look_coach).performClick();
        nextStarted(LoginActivity.class);

        loginAs(INACTIVE_USER);
        TopicFragment inactive = firstFeed(open(IndexActivity.class, new Intent()));
        firstRow(inactive).findViewById(R.id.look_coach).performClick();
        nextStarted(ActivateActivity.class);

        loginAs(USER);
        TopicFragment active = firstFeed(open(IndexActivity.class, new Intent()));
        // MyApplication.userActivate is set after the index loads, and the coach button reads it,
        // so the test waits for 1 before tapping.
        waitUntil(() -> MyApplication.userActivate == 1);
        firstRow(active).findViewById(R.id.look_coach).performClick();
        assertTrue(nextStarted(WebView2Activity.class).getStringExtra("URL").endsWith("/h5/coach/1"));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void aRowReboundToATopicWithoutACoachOpensNoCoachPage() throws Exception {
        TopicFragment feed = firstFeed(open(IndexActivity.class, new Intent()));
        // With the item animator off, notifyItemChanged rebinds the same holder in place, which
        // assertSame checks. The old view then shows topic 199, which has no coach, and its coach
        // button must start nothing.
        View row = firstRow(feed);
        ((RecyclerView) feed.getView().findViewById(R.id.recyclerView)).setItemAnimator(null);
        feed.getAdapter().getDatas().set(0, new Gson().fromJson("{\"id\":\"199\",\"title\":\"副业\"}", TopicItem.class));
        feed.getAdapter().notifyItemChanged(0);
        assertSame(row, firstRow(feed));
        row.findViewById(R.id.look_coach).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
