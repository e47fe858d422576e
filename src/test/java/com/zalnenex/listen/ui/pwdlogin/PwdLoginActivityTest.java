/*
 * Checks password login. A successful login saves token and type and opens the index. Short input
 * and an unticked agreement are stopped, and the eye toggles the password's visibility. The login
 * is routed to settle, register or an error dialog depending on the account. The links open
 * register or code login and close the screen. typeAndLogin fills the form and clicks; waitForNext
 * captures the asynchronous next start.
 */
package com.zalnenex.listen.ui.pwdlogin;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.selbelia.common.utils.TokenUtils;
import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.login.LoginActivity;
import com.zalnenex.listen.ui.register.RegisterActivity;
import com.zalnenex.listen.ui.settle.SettleActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PwdLoginActivityTest extends AppTestBase {

    private static PwdLoginActivity openPwdLogin() {
        return open(PwdLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), PwdLoginActivity.class));
    }

    /**
     * Fills both fields, ticks the agreement only when asked, and clicks login; checking the
     * outcome is left to the caller.
     */
    private static void typeAndLogin(PwdLoginActivity a, String phone, String password, boolean agree) {
        ((EditText) a.findViewById(R.id.et_phoneNumber)).setText(phone);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        if (agree) {
            a.findViewById(R.id.ll_check).performClick();
        }
        a.findViewById(R.id.login).performClick();
    }

    @Test
    public void passwordLoginSavesTokenAndTypeThenOpensIndex() {
        PwdLoginActivity a = openPwdLogin();
        typeAndLogin(a, COMPANY_USER, PASSWORD, true);
        // The login request answers asynchronously, so the test waits for the screen to finish
        // before checking the start.
        waitUntil(a::isFinishing);
        nextStarted(IndexActivity.class);
        assertFalse(TokenUtils.getToken().isEmpty());
        // The stored token type for the company account is 3.
        assertEquals(3, TokenUtils.getTokenType().intValue());
    }

    @Test
    public void shortInputAndUncheckedAgreementAreStoppedAndTheEyeShowsThePassword() {
        PwdLoginActivity a = openPwdLogin();
        EditText pwd = a.findViewById(R.id.et_password);
        ((EditText) a.findViewById(R.id.et_phoneNumber)).setText(USER);
        // A five-character password keeps the login button disabled.
        pwd.setText("12345");
        assertFalse(a.findViewById(R.id.login).isEnabled());
        // With valid input but the agreement unticked, the click only shows a toast and the screen
        // stays open.
        typeAndLogin(a, USER, PASSWORD, false);
        assertTrue(a.findViewById(R.id.login).isEnabled());
        assertEquals("请先阅读并同意隐私政策和用户协议", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.rl_eyes).performClick();
        // Masking with TYPE_MASK_VARIATION drops the class bits, so only the variation is
        // compared; each eye click flips between visible and hidden.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pwd.getInputType() & InputType.TYPE_MASK_VARIATION);
        a.findViewById(R.id.rl_eyes).performClick();
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, pwd.getInputType() & InputType.TYPE_MASK_VARIATION);
    }

    @Test
    public void loginRoutesBySettleRegisterOrWrongPassword() {
        typeAndLogin(openPwdLogin(), NEW_USER, PASSWORD, true);
        Intent toSettle = waitForNext(SettleActivity.class);
        // A new account gets its token only in the settle intent; nothing is saved locally yet.
        assertFalse(toSettle.getStringExtra("TOKEN").isEmpty());
        assertTrue(TokenUtils.getToken().isEmpty());

        // This number has no account on the stub server, so login routes to registration.
        typeAndLogin(openPwdLogin(), "13912345678", PASSWORD, true);
        waitForNext(RegisterActivity.class);

        PwdLoginActivity wrong = openPwdLogin();
        typeAndLogin(wrong, USER, "654321", true);
        waitUntil(() -> dialogShows("手机号或密码错误"));
        assertFalse(wrong.isFinishing());
        // A wrong password shows a dialog and leaves the saved token empty.
        assertTrue(TokenUtils.getToken().isEmpty());
    }

    @Test
    public void linksOpenRegisterOrCodeLoginAndClose() {
        PwdLoginActivity a = openPwdLogin();
        tapText(a, "注册");
        nextStarted(RegisterActivity.class);
        assertTrue(a.isFinishing());

        PwdLoginActivity b = openPwdLogin();
        tapText(b, "验证码登录");
        nextStarted(LoginActivity.class);
        assertTrue(b.isFinishing());
    }

    /** Runs the looper until the app has started an activity, which must be of the given class. */
    private static Intent waitForNext(Class<?> cls) {
        // A one-element array lets the lambda keep the intent, because getNextStartedActivity
        // removes it from the queue when it returns it.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}
