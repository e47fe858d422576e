/*
 * Tests the nickname editor, reached from the profile tab through MineFragmentTest's helpers.
 * Whitespace-only text disables the finish button. A 21-character name is refused with a dialog
 * and keeps the screen open. A valid name is saved on the StubServer and, once the result is
 * dispatched back to the index, shown on the profile. The second test destroys the screen before
 * the save reply arrives and checks that the reply does not reach it.
 */
package com.zalnenex.listen.ui.updata_name;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.ui.me.MineFragmentTest;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.index.IndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdataNameActivityTest extends AppTestBase {

    @Test
    public void renameFromProfileTabSavesAndShowsTheNewName() throws Exception {
        loginAs(USER);
        IndexActivity index = MineFragmentTest.profileTab();
        View mine = MineFragmentTest.mine(index);
        mine.findViewById(R.id.ll_updata).performClick();
        // The profile starts the editor for a result. Opening it with that intent lets the result
        // be routed back to the index's registry later.
        ShadowActivity.IntentForResult started = shadowOf(index).getNextStartedActivityForResult();
        UpdataNameActivity rename = open(UpdataNameActivity.class, started.intent);
        EditText name = rename.findViewById(R.id.edt_name);
        View finish = rename.findViewById(R.id.btn_finish);
        assertEquals("林小满", name.getText().toString());

        name.setText("  ");
        assertFalse(finish.isEnabled());
        // Twenty-one characters enable the button, since only blank text disables it. The
        // 20-character limit is checked on tapping finish, through the dialog.
        name.setText("一二三四五六七八九十一二三四五六七八九十一");
        assertTrue(finish.isEnabled());
        finish.performClick();
        waitUntil(() -> dialogShows("昵称不能超过20个字"));
        assertFalse(rename.isFinishing());

        name.setText("小满同学");
        finish.performClick();
        waitUntil(rename::isFinishing);
        assertEquals("小满同学", StubServer.user(USER).nickName);
        // Dispatching the editor's result to the index makes the profile show the new name.
        index.getActivityResultRegistry().dispatchResult(started.requestCode,
                shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        waitUntil(() -> find(mine, "小满同学") != null);
    }

    /** The presenter's view is gone once the screen is destroyed: a reply that comes later reaches nothing. */
    @Test
    public void aReplyAfterTheScreenClosedDoesNotReachIt() throws Exception {
        loginAs(USER);
        ActivityController<UpdataNameActivity> c = Robolectric.buildActivity(UpdataNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdataNameActivity.class)).setup();
        ((EditText) c.get().findViewById(R.id.edt_name)).setText("小满同学");
        c.get().findViewById(R.id.btn_finish).performClick();
        c.pause().stop().destroy();
        // The save still reaches the server after destroy. The sleep and idle give the late reply
        // time to run on the main thread, and RESULT_CANCELED shows the destroyed screen set no
        // result from it.
        waitUntil(() -> "小满同学".equals(StubServer.user(USER).nickName));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(c.get()).getResultCode());
    }
}
