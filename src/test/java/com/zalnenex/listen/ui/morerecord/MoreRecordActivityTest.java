/*
 * Checks the consultation records list. It covers opening offline, where the rows still appear
 * once the page arrives and no network error text remains. It also checks that tapping a row opens
 * its diary in WebView2Activity, and that a user with no records sees the empty text.
 */
package com.zalnenex.listen.ui.morerecord;

import android.content.Intent;

import com.zalnenex.listen.ChatTestBase;
import com.zalnenex.listen.ui.web.WebView2Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MoreRecordActivityTest extends ChatTestBase {

    private static MoreRecordActivity openRecords() {
        return open(MoreRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), MoreRecordActivity.class));
    }

    @Test
    public void openedOfflineTheRecordsShowOnceTheirPageArrives() throws Exception {
        loginAs(USER);
        // Going offline before opening makes the first page load fail; the wait below passes only
        // if the rows arrive later anyway.
        goOffline();
        MoreRecordActivity records = openRecords();
        waitUntil(() -> shows(records, "如何写一份好简历"));
        // The network error text must be gone once the rows are shown.
        assertFalse(shows(records, "网络开了小差"));
    }

    @Test
    public void recordsShowAndOpenTheirDiary() throws Exception {
        loginAs(USER);
        MoreRecordActivity records = openRecords();
        waitUntil(() -> shows(records, "如何写一份好简历"));
        assertTrue(shows(records, "怎样和领导提不同意见"));
        assertTrue(shows(records, "李婧"));
        tapRow(records, "怎样和领导提不同意见");
        // The second seeded record's diary URL ends with its id, 2.
        assertTrue(nextStarted(WebView2Activity.class).getStringExtra("URL").endsWith("/h5/diary/2"));
    }

    @Test
    public void noRecordsShowsNothingThere() throws Exception {
        loginAs(INACTIVE_USER);
        MoreRecordActivity records = openRecords();
        waitUntil(() -> shows(records, "什么也没有"));
    }
}
