/*
 * Checks the profile tab of the index screen against the stub server: what it shows for a personal
 * and an enterprise login, the member row, the avatar upload, logout, and rows that need a loaded
 * profile. Two helpers are shared with other tests. profileTab opens the index, waits for the
 * activation flag, taps the bar's last child and waits for profile data. mine returns the root
 * view of the fragment tagged "me", so it must only be called after that tab has been shown.
 */
package com.zalnenex.listen.ui.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selbelia.common.utils.TokenUtils;
import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.login.LoginActivity;
import com.zalnenex.listen.ui.member.MemberActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends AppTestBase {

    @Test
    public void profileTabShowsMineInfoAndAvatarChangeUploadsThenReloads() throws Exception {
        loginAs(USER);
        IndexActivity index = profileTab();
        assertTrue(shows(index, "林小满"));
        // The gender label carries two trailing spaces, so the match includes them.
        assertTrue(shows(index, "女  "));
        assertTrue(shows(index, "所属企业：星河科技有限公司"));
        assertTrue(shows(index, "服务截止到："));
        assertTrue(shows(index, " 2条未读消息"));
        mine(index).findViewById(R.id.ll_buy_member).performClick();
        nextStarted(MemberActivity.class);

        // The nickname is changed on the server only; the tab must not show it until the avatar
        // upload triggers a reload.
        JsonObject rename = new JsonObject();
        rename.addProperty("nickName", "小满");
        post("updataName", rename);
        mine(index).findViewById(R.id.iv_user_icon).performClick();
        // Granted before the gallery option is tapped, because the test then expects the picker's
        // activity-for-result to be the next start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tapText(index, "从相册选择");
        ShadowActivity.IntentForResult gallery = shadowOf(index).getNextStartedActivityForResult();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.intent.getComponent().getClassName());
        // Three bytes are enough for a real file path to hand to the picker result; the contents
        // are never read as an image here.
        File photo = new File(index.getCacheDir(), "avatar.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The picker's return is faked by dispatching a one-item result through the registry,
        // under the request code Robolectric recorded for the launch.
        index.getActivityResultRegistry().dispatchResult(gallery.requestCode, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The new nickname is a substring of the seeded one, so the check for the new name alone
        // would pass before any reload; the absence of the old name proves the refresh happened.
        waitUntil(() -> shows(index, "小满") && !shows(index, "林小满"));
        // The stub server stored an avatar path with this prefix, which shows the upload reached
        // it.
        assertTrue(StubServer.user(USER).headImage.startsWith("/img/avatar_u"));
    }

    @Test
    public void enterpriseAccountHasNoOrdersOrTopicRowsAndBuyingDoesNothing() throws Exception {
        loginAs(COMPANY_USER);
        IndexActivity index = profileTab();
        assertTrue(shows(index, "周明"));
        assertFalse(shows(index, "我的订单"));
        assertFalse(shows(index, "与我相关"));
        mine(index).findViewById(R.id.ll_buy_member).performClick();
        // The enterprise account's member row starts no activity, so the queue stays empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        loginAs(USER);
        // Kept so it can be restored after logout clears it; a request made with the old token
        // then shows whether the server also ended the session.
        String token = TokenUtils.getToken();
        IndexActivity index = profileTab();
        tapText(index, "退出登录");
        nextStarted(LoginActivity.class);
        assertTrue(index.isFinishing());
        assertEquals("", TokenUtils.getToken());
        TokenUtils.saveToken(token);
        // Polled because the logout request may reach the server after the login screen opens; 403
        // is the stub's answer for an ended session.
        waitUntil(() -> {
            try {
                return post("getMineInfo", new JsonObject()).get("code").getAsInt() == 403;
            } catch (Exception e) {
                // The lambda cannot throw a checked exception, so a failed request becomes a test
                // failure.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void feedbackAndCompanyRowsWaitForAProfile() throws Exception {
        loginAs(USER);
        IndexActivity index = open(IndexActivity.class, new Intent());
        // Waits for the same activation flag as profileTab, but ends the session before switching
        // tabs so the profile request fails.
        waitUntil(() -> MyApplication.userActivate == 1);
        // the session ends on the server, so the profile does not load and login opens over the tab
        post("logOut", new JsonObject());
        ViewGroup bar = index.findViewById(R.id.tar_view);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // The login screen opens asynchronously after the failed profile load, so the test waits
        // for any start before checking its class.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        nextStarted(LoginActivity.class);
        mine(index).findViewById(R.id.ll_feed_back).performClick();
        mine(index).findViewById(R.id.ll_company).performClick();
        // With no profile loaded, neither the feedback row nor the company row starts an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Index for the logged-in user, on its last tab (我的) once Home has loaded the activation state. */
    public static IndexActivity profileTab() {
        IndexActivity index = open(IndexActivity.class, new Intent());
        waitUntil(() -> MyApplication.userActivate == 1);
        ViewGroup bar = index.findViewById(R.id.tar_view);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // This label only appears once profile data has arrived, so returning earlier would leave
        // tests reading an empty tab.
        waitUntil(() -> shows(index, "所属企业："));
        return index;
    }

    public static View mine(IndexActivity index) {
        // findFragmentByTag returns null until the tab has been opened, and requireView throws if
        // the fragment has no view yet.
        return index.getSupportFragmentManager().findFragmentByTag("me").requireView();
    }
}
