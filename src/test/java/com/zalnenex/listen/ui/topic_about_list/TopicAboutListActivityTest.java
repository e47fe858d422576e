/*
 * Tests the list of likes and replies aimed at the logged-in user, on top of ChatTestBase. Rows
 * show who acted, the reply or like text and the topic, and tapping one opens its topic. An
 * activity opened while offline still fills in once the page arrives and does not keep the
 * network-error text. An account with nothing to show gets the empty text.
 */
package com.zalnenex.listen.ui.topic_about_list;

import android.content.Intent;

import com.zalnenex.listen.ChatTestBase;
import com.zalnenex.listen.ui.topicdetail.TopicDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TopicAboutListActivityTest extends ChatTestBase {

    private static TopicAboutListActivity openAbout() {
        return open(TopicAboutListActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopicAboutListActivity.class));
    }

    @Test
    public void likesAndRepliesShowAndOpenTheirTopic() throws Exception {
        loginAs(USER);
        TopicAboutListActivity about = openAbout();
        waitUntil(() -> shows(about, "赞了你的分享"));
        assertTrue(shows(about, " 回复：抱抱，很多人都这样。"));
        assertTrue(shows(about, "三十岁了还不知道自己想要什么。"));
        assertTrue(shows(about, "Mia"));
        // The like row belongs to topic 104, which the detail screen receives as its ID extra.
        tapRow(about, "赞了你的分享");
        assertEquals("104", nextStarted(TopicDetailActivity.class).getStringExtra("ID"));
    }

    @Test
    public void openedOfflineTheListShowsOnceItsPageArrives() throws Exception {
        loginAs(USER);
        // Going offline before opening tests that the first page is still shown once it arrives,
        // and that the error text is no longer there when it does.
        goOffline();
        TopicAboutListActivity about = openAbout();
        waitUntil(() -> shows(about, "赞了你的分享"));
        assertFalse(shows(about, "网络开了小差"));
    }

    @Test
    public void nothingAboutTheUserShowsNothingThere() throws Exception {
        loginAs(INACTIVE_USER);
        TopicAboutListActivity about = openAbout();
        waitUntil(() -> shows(about, "什么也没有"));
    }
}
