/*
 * Drives the in-app web page screen under Robolectric and checks its app-side behaviour. The first
 * test opens the page from the index screen and confirms the login token is added to the URL. It
 * then calls the page's JavaScript bridge object directly to see which screens each call starts
 * and with which extras. The second test checks which key presses make the WebView go back in its
 * history.
 */
package com.zalnenex.listen.ui.web;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.selbelia.common.utils.TokenUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.coach.CoachActivity;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.topicdetail.TopicDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebView2ActivityTest extends AppTestBase {

    @Test
    public void pageGetsTheTokenAndItsBridgeOpensTheAppScreens() throws Exception {
        loginAs(USER);
        Application app = RuntimeEnvironment.getApplication();
        IndexActivity index = open(IndexActivity.class, new Intent(app, IndexActivity.class));
        // The IM login finishes asynchronously after the index screen opens; waiting for the
        // logged-in user here means the later androidOpenIM call runs with IM already signed in.
        waitUntil(() -> "user_1".equals(V2TIMManager.getInstance().getLoginUser()));

        WebView2Activity.start(index, BASE_URL + "h5/survey?token=");
        WebView2Activity page = openNext(WebView2Activity.class);
        WebView web = page.findViewById(R.id.web_view);
        // The URL passed in ends with an empty token= parameter, and the page must load it with
        // the current token appended: a token of abc gives .../h5/survey?token=abc.
        assertEquals(BASE_URL + "h5/survey?token=" + TokenUtils.getToken(), shadowOf(web).getLastLoadedUrl());
        // what the page's JS calls as JavaObj.*
        WebView2Activity.JSInterface js = (WebView2Activity.JSInterface) shadowOf(web).getJavascriptInterface("JavaObj");

        // Each of these two calls is expected to queue its screen at once, with the id in the
        // extra that screen reads: ID for a topic, instructorId for a coach.
        js.androidOpenTopicDetail("101");
        assertEquals("101", nextStarted(TopicDetailActivity.class).getStringExtra("ID"));

        js.androidOpenAppointment("2");
        assertEquals("2", nextStarted(CoachActivity.class).getStringExtra("instructorId"));

        js.androidOpenIM("coach_1");
        // Opening the chat goes through the IM SDK and is not queued at once like the two screens
        // above, so the test waits until an activity is queued before taking it.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("coach_1", nextStarted(TUIC2CChatActivity.class).getStringExtra("chatId"));

        // empty ids and other operation types do nothing
        js.androidOpenTopicDetail("");
        js.androidOpenAppointment("");
        js.androidOpenIM("");
        js.androidOperationByType(1);
        // This is checked only after all four calls, so a screen started by any one of them fails
        // the test.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(page.isFinishing());

        js.androidOperationByType(0);
        // isFinishing turns true once finish() has been called, which shows that type 0 closes the
        // page.
        assertTrue(page.isFinishing());
    }

    /**
     * onKeyDown is called directly rather than through a real key dispatch, so its return value is
     * what shows whether the screen consumed the key.
     */
    @Test
    public void onlyTheBackKeyGoesBackInThePage() throws Exception {
        // Opened straight from an intent whose URL extra names the page to load, without going
        // through start().
        WebView2Activity page = open(WebView2Activity.class, new Intent(RuntimeEnvironment.getApplication(), WebView2Activity.class)
                .putExtra("URL", BASE_URL + "h5/coach/1"));
        WebView web = page.findViewById(R.id.web_view);
        // the page has gone on from its first page to a second one
        shadowOf(web).pushEntryToHistory(BASE_URL + "h5/coach/1");
        // Two history entries give the WebView an earlier page to go back to before the keys
        // arrive.
        shadowOf(web).pushEntryToHistory(BASE_URL + "h5/coach/2");
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(0, shadowOf(web).getGoBackInvocations());
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }
}
