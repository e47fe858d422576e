/*
 * Checks the index screen's bottom bar. Its tabs follow the saved token type. Tapping a tab other
 * than home sends a guest to login and an inactive user to activation, and the index finishes in
 * both cases, while an active user stays. tabs reads the titles in order from tar_view, and tapTab
 * clicks the title's parent item and drains the main looper.
 */
package com.zalnenex.listen.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selbelia.common.utils.TokenUtils;
import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.activate.ActivateActivity;
import com.zalnenex.listen.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IndexActivityTest extends AppTestBase {

    private static IndexActivity openIndex() {
        return open(IndexActivity.class, new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class));
    }

    private static List<String> tabs(Activity a) {
        // texts lists the bar's titles in view order, which is the tab order.
        return texts(a.findViewById(R.id.tar_view));
    }

    /** Taps the tab item (the TarBarItem holding the title), as a finger on the bar does. */
    private static void tapTab(Activity a, String title) {
        ((View) find(a.findViewById(R.id.tar_view), title).getParent()).performClick();
        // Runs the tab switch and any work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsFollowTheSavedTokenType() {
        // With no saved type, all four tabs show.
        assertEquals(Arrays.asList("首页", "教练团", "成长", "我的"), tabs(openIndex()));
        TokenUtils.saveTokenType(2);
        // Type 2 keeps only 首页 and 我的.
        assertEquals(Arrays.asList("首页", "我的"), tabs(openIndex()));
        TokenUtils.saveTokenType(3);
        // Type 3 shows the coach layout with three tabs.
        assertEquals(Arrays.asList("教练", "成长", "我的"), tabs(openIndex()));
    }

    @Test
    public void otherTabsNeedATokenThenAnActivatedUser() throws Exception {
        IndexActivity guest = openIndex();
        tapTab(guest, "我的");
        nextStarted(LoginActivity.class);
        // The index finishes when it hands off to login.
        assertTrue(guest.isFinishing());

        loginAs(INACTIVE_USER);
        IndexActivity inactive = openIndex();
        // Waits for the home data before tapping, so the tap comes after this user's state has
        // loaded.
        waitUntil(() -> shows(inactive, "完成测评"));
        tapTab(inactive, "成长");
        // The default is false, so this passes only when IS_FINISH is true.
        assertTrue(nextStarted(ActivateActivity.class).getBooleanExtra("IS_FINISH", false));
        assertTrue(inactive.isFinishing());

        loginAs(USER);
        IndexActivity user = openIndex();
        // userActivate must be 1 before the tap, so the tab check sees an activated user.
        waitUntil(() -> MyApplication.userActivate == 1);
        tapTab(user, "我的");
        waitUntil(() -> shows(user, "林小满"));
        assertFalse(user.isFinishing());
    }
}
