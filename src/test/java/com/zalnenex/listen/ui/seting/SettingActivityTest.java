/*
 * Checks account deletion from settings. It opens the settings screen the way the profile tab's
 * button starts it, but through a subclass whose cancelFinish only records the call. A first
 * confirmation is cancelled and the account stays on the stub server. A second one is confirmed,
 * which removes the account and triggers cancelFinish.
 */
package com.zalnenex.listen.ui.seting;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.ui.me.MineFragmentTest;
import com.zalnenex.listen.R;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class SettingActivityTest extends AppTestBase {

    /**
     * The settings screen as the app opens it, except that the last step after a successful
     * deletion, System.exit(0), is recorded instead of ending the test JVM.
     */
    public static class ExitRecordingSettingActivity extends SettingActivity {
        /**
         * Set only by cancelFinish; the test waits on it to know deletion finished.
         */
        boolean exited;

        @Override
        public void cancelFinish() {
            exited = true;
        }
    }

    @Test
    public void deleteAccountAsksFirstThenRemovesTheAccountAndExits() throws Exception {
        loginAs(USER);
        MineFragmentTest.mine(MineFragmentTest.profileTab()).findViewById(R.id.img_setting).performClick();
        // The subclass is opened with the intent the profile tab actually started, so it gets the
        // same extras.
        ExitRecordingSettingActivity setting = open(ExitRecordingSettingActivity.class, nextStarted(SettingActivity.class));

        setting.findViewById(R.id.ll_cancel).performClick();
        waitUntil(() -> shows(setting, "确定要注销账号吗?"));
        tapText(setting, "取消");
        assertFalse(shows(setting, "确定要注销账号吗?"));
        // Cancelling the dialog leaves the server account in place.
        assertNotNull(StubServer.user(USER));

        setting.findViewById(R.id.ll_cancel).performClick();
        // The dialog's buttons are located through the cancel text's parent; the confirm button is
        // its second child.
        ViewGroup buttons = (ViewGroup) find(setting.getWindow().getDecorView(), "取消").getParent();
        TextView confirm = (TextView) buttons.getChildAt(1);
        // Checking the text before clicking catches a change in button order, which would
        // otherwise click the wrong one.
        assertEquals("确定", confirm.getText().toString());
        confirm.performClick();
        // The deletion request is asynchronous, so the test waits for cancelFinish before checking
        // that the account is gone.
        waitUntil(() -> setting.exited);
        assertNull(StubServer.user(USER));
    }
}
