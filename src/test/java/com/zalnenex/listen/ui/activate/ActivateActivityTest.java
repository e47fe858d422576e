/*
 * Checks the screen that an inactive user reaches from the home screen. A tab tap finishes
 * IndexActivity and starts ActivateActivity, whose buttons open the service chat or log out. The
 * second test checks that its back button starts the home screen again only when the tab gate
 * closed it, and not when the home start card opened it over the home screen.
 */
package com.zalnenex.listen.ui.activate;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.selbelia.common.utils.TokenUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActivateActivityTest extends AppTestBase {

    @Test
    public void inactiveUserIsSentHereChatsWithServiceAndLogsOut() throws Exception {
        loginAs(INACTIVE_USER);
        Application app = RuntimeEnvironment.getApplication();
        IndexActivity index = open(IndexActivity.class, new Intent(app, IndexActivity.class));
        // the home tab brings the service IM id (banner) and the IM login (user state)
        waitUntil(() -> "kefu_001".equals(MyApplication.SERVICE_IMID)
                && "user_4".equals(V2TIMManager.getInstance().getLoginUser()));
        // Tapping 成长 finishes IndexActivity and queues ActivateActivity, which openNext then
        // starts.
        tap(index, "成长");
        assertTrue(index.isFinishing());
        ActivateActivity activate = openNext(ActivateActivity.class);
        assertTrue(shows(activate, "您的账号尚未激活，请联系客服激活"));

        tap(activate, "联系客服");
        // 联系客服 starts the chat after a delay, hence the wait; its chatId is the kefu_001 loaded
        // earlier as SERVICE_IMID.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("kefu_001", nextStarted(TUIC2CChatActivity.class).getStringExtra("chatId"));

        // 退出登录 must start LoginActivity and nothing after it, finish this screen and clear the
        // saved token.
        tap(activate, "退出登录");
        nextStarted(LoginActivity.class);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(activate.isFinishing());
        assertEquals("", TokenUtils.getToken());
    }

    @Test
    public void closingReopensIndexOnlyWhenTheTabGateClosedIt() throws Exception {
        loginAs(INACTIVE_USER);
        Application app = RuntimeEnvironment.getApplication();
        IndexActivity index = open(IndexActivity.class, new Intent(app, IndexActivity.class));
        View startCard = index.findViewById(R.id.img_start);
        // The start card has no click listener at first, so the click waits until one is set.
        waitUntil(startCard::hasOnClickListeners);
        // the home start card opens it over the home screen
        startCard.performClick();
        ActivateActivity overHome = openNext(ActivateActivity.class);
        overHome.findViewById(com.selbelia.common.R.id.iv_back_icon).performClick();
        assertTrue(overHome.isFinishing());
        // Closing the screen opened over home starts nothing, since the home screen is still
        // there.
        assertNull(shadowOf(app).getNextStartedActivity());

        // the tab gate closed the home screen, so closing brings it back
        tap(index, "我的");
        ActivateActivity fromGate = openNext(ActivateActivity.class);
        fromGate.findViewById(com.selbelia.common.R.id.iv_back_icon).performClick();
        // nextStarted fails unless IndexActivity is the activity started next.
        nextStarted(IndexActivity.class);
    }
}
