/*
 * Checks the splash flow over three launches. The first launch shows a guide with a plain skip
 * button that opens IndexActivity. The next launch shows a countdown skip label that drops by one
 * each second and opens IndexActivity by itself. A splash left during the countdown starts nothing
 * afterwards. Time is advanced by idling the main looper for set durations, not by sleeping.
 */
package com.zalnenex.listen.ui.splash;

import android.os.Looper;

import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.ui.index.IndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void firstLaunchShowsGuideUntilSkipThenPosterCountsDown() throws Exception {
        SplashActivity first = (SplashActivity) launchApp();
        waitUntil(() -> shows(first, "跳过"));
        assertEquals("跳过", texts(first).get(0));
        tapText(first, "跳过");
        nextStarted(IndexActivity.class);
        assertTrue(first.isFinishing());

        SplashActivity second = (SplashActivity) launchApp();
        waitUntil(() -> shows(second, "5s跳过"));
        // The label starts at 5s, and one second of looper time takes it to 4s. Five more seconds
        // pass the end, so the timer opens the index without a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("4s跳过", texts(second).get(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        nextStarted(IndexActivity.class);
        assertTrue(second.isFinishing());

        // leaving during the countdown opens nothing after the screen is gone
        ActivityController<SplashActivity> third = Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil(() -> shows(third.get(), "5s跳过"));
        third.get().onBackPressed();
        third.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
