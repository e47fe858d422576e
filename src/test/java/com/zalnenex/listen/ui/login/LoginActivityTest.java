/*
 * Checks the code login screen against the stub server. It covers the send-code countdown, the
 * input and agreement guards, and where a login leads for a known user, a user not yet settled, an
 * unknown phone and a wrong code. It also covers the links to the agreements, registration,
 * password login and skipping. requestAndTypeCode reads the uuid from the code reply and asks
 * StubServer for the code sent with it, so no test hard-codes a code. waitForNext consumes the
 * next started activity once one appears and checks its class.
 */
package com.zalnenex.listen.ui.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.selbelia.common.utils.TokenUtils;
import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.pwdlogin.PwdLoginActivity;
import com.zalnenex.listen.ui.register.RegisterActivity;
import com.zalnenex.listen.ui.settle.SettleActivity;
import com.zalnenex.listen.ui.web.WebView2Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {

    private static LoginActivity openLogin() {
        return open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /**
     * setText fires the field's text listeners, just as typing does, so the login button's enabled
     * state updates.
     */
    private static void type(LoginActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types the phone, taps "获取验证码", waits for the reply and types the code the server sent. */
    private static void requestAndTypeCode(LoginActivity a, String phone) {
        type(a, R.id.et_phoneNumber, phone);
        tapText(a, "获取验证码");
        // The uuid is set when the code reply arrives; until then codeFor has nothing to look up.
        waitUntil(() -> a.getUuid() != null);
        type(a, R.id.et_authCode, StubServer.codeFor(a.getUuid()));
    }

    private static void agreeAndLogin(LoginActivity a) {
        // ll_check toggles the agreement box, and login is stopped while it is unchecked.
        a.findViewById(R.id.ll_check).performClick();
        a.findViewById(R.id.login).performClick();
    }

    @Test
    public void codeLoginSavesTokenAndTypeThenOpensIndex() {
        LoginActivity a = openLogin();
        requestAndTypeCode(a, USER);
        // The countdown starts at 60 seconds.
        assertTrue(shows(a, "60s后重新获取"));
        assertFalse(a.findViewById(R.id.tv_sendCode).isEnabled());
        // After 58 of the 60 seconds, the label is still counting down and the button stays
        // disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertTrue(shows(a, "s后重新获取"));
        assertFalse(a.findViewById(R.id.tv_sendCode).isEnabled());
        // Three more seconds bring the total to 61, so the label resets and the button is enabled
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shows(a, "获取验证码"));
        assertTrue(a.findViewById(R.id.tv_sendCode).isEnabled());

        agreeAndLogin(a);
        // The screen finishes once the login reply is handled, and IndexActivity is the next
        // start.
        waitUntil(a::isFinishing);
        nextStarted(IndexActivity.class);
        assertFalse(TokenUtils.getToken().isEmpty());
        // A regular user gets token type 1 saved.
        assertEquals(1, TokenUtils.getTokenType().intValue());
    }

    @Test
    public void emptyPhoneShortInputAndUncheckedAgreementAreStopped() {
        LoginActivity a = openLogin();
        tapText(a, "获取验证码");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // With no uuid, no code request went out for the empty phone.
        assertNull(a.getUuid());

        type(a, R.id.et_phoneNumber, USER);
        type(a, R.id.et_authCode, "12345");
        // A 5-digit code keeps login disabled, and 6 digits enable it.
        assertFalse(a.findViewById(R.id.login).isEnabled());
        type(a, R.id.et_authCode, "123456");
        assertTrue(a.findViewById(R.id.login).isEnabled());
        a.findViewById(R.id.login).performClick();
        // With the agreement unchecked, the tap only shows a toast, so no token is saved.
        assertEquals("请先阅读并同意隐私政策和用户协议", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertTrue(TokenUtils.getToken().isEmpty());
    }

    @Test
    public void loginRoutesBySettleRegisterOrWrongCode() {
        LoginActivity settle = openLogin();
        requestAndTypeCode(settle, NEW_USER);
        agreeAndLogin(settle);
        // A user still to settle goes to SettleActivity, with the token and type 1 passed along,
        // while the token itself is not saved yet.
        Intent toSettle = waitForNext(SettleActivity.class);
        assertFalse(toSettle.getStringExtra("TOKEN").isEmpty());
        assertEquals(1, toSettle.getIntExtra("TYPE", 0));
        assertTrue(TokenUtils.getToken().isEmpty());

        LoginActivity unknown = openLogin();
        // An unknown phone routes to registration.
        requestAndTypeCode(unknown, "13912345678");
        agreeAndLogin(unknown);
        waitForNext(RegisterActivity.class);

        LoginActivity wrong = openLogin();
        requestAndTypeCode(wrong, USER);
        // Types a code certain to differ from the one sent: 111111 if the server sent 000000,
        // otherwise 000000.
        type(wrong, R.id.et_authCode, "000000".equals(StubServer.codeFor(wrong.getUuid())) ? "111111" : "000000");
        agreeAndLogin(wrong);
        waitUntil(() -> dialogShows("验证码错误或已过期"));
        assertFalse(wrong.isFinishing());
        assertTrue(TokenUtils.getToken().isEmpty());
    }

    @Test
    public void linksOpenRegisterPasswordLoginIndexAndAgreements() {
        LoginActivity a = openLogin();
        tapText(a, "《隐私政策》");
        assertEquals("https://h5.app.example/h5/agreement/privacy", nextStarted(WebView2Activity.class).getStringExtra("URL"));
        tapText(a, "注册");
        nextStarted(RegisterActivity.class);
        tapText(a, "密码登录");
        nextStarted(PwdLoginActivity.class);
        assertTrue(a.isFinishing());

        LoginActivity skip = openLogin();
        // Skipping login opens the index and finishes the screen.
        tapText(skip, "暂不登录");
        nextStarted(IndexActivity.class);
        assertTrue(skip.isFinishing());
    }

    /** Runs the looper until the app has started an activity, which must be of the given class. */
    private static Intent waitForNext(Class<?> cls) {
        // A one-slot array lets the lambda store the intent it read, because captured locals must
        // be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each poll looks at a new start.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Only the class name is compared, which leaves the extras for the caller to check.
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}
