package com.zalnenex.listen.ui.updata_name;

import android.view.View;
import android.widget.EditText;

import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.ui.me.MineFragmentTest;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.index.IndexActivity;

import org.junit.Test;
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
        ShadowActivity.IntentForResult started = shadowOf(index).getNextStartedActivityForResult();
        UpdataNameActivity rename = open(UpdataNameActivity.class, started.intent);
        EditText name = rename.findViewById(R.id.edt_name);
        View finish = rename.findViewById(R.id.btn_finish);
        assertEquals("林小满", name.getText().toString());

        name.setText("  ");
        assertFalse(finish.isEnabled());
        name.setText("一二三四五六七八九十一二三四五六七八九十一");
        assertTrue(finish.isEnabled());
        finish.performClick();
        waitUntil(() -> dialogShows("昵称不能超过20个字"));
        assertFalse(rename.isFinishing());

        name.setText("小满同学");
        finish.performClick();
        waitUntil(rename::isFinishing);
        assertEquals("小满同学", StubServer.user(USER).nickName);
        index.getActivityResultRegistry().dispatchResult(started.requestCode,
                shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        waitUntil(() -> find(mine, "小满同学") != null);
    }
}
