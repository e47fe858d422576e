/*
 * Checks registration. A valid form opens settle with the new token and type, and the server
 * stores the password. Input checks run in this order: a length gate, then the agreement, then the
 * password match, and all of them stop before any request. A phone that is already registered
 * shows the server's message.
 */
package com.zalnenex.listen.ui.register;

import android.content.Intent;
import android.widget.EditText;

import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.settle.SettleActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AppTestBase {

    /**
     * The stub server has no account for this number until the first test registers it.
     */
    private static final String PHONE = "13912345678";

    private static RegisterActivity openRegister() {
        return open(RegisterActivity.class, new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
    }

    private static void type(RegisterActivity a, String phone, String pwd, String confirm) {
        ((EditText) a.findViewById(R.id.et_phoneNumber)).setText(phone);
        ((EditText) a.findViewById(R.id.et_authCode)).setText(pwd);
        ((EditText) a.findViewById(R.id.confirm_password)).setText(confirm);
    }

    private static void agreeAndRegister(RegisterActivity a) {
        a.findViewById(R.id.ll_check).performClick();
        a.findViewById(R.id.login).performClick();
    }

    @Test
    public void registerOpensSettleWithTheNewToken() {
        RegisterActivity a = openRegister();
        type(a, PHONE, PASSWORD, PASSWORD);
        agreeAndRegister(a);
        Intent[] next = new Intent[1];
        // Same capture as waitForNext: the intent is kept because getNextStartedActivity removes
        // it from the queue.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(SettleActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(next[0].getStringExtra("TOKEN").isEmpty());
        // The TYPE extra is 1 for a newly registered account; the default of 0 would mean it was
        // missing.
        assertEquals(1, next[0].getIntExtra("TYPE", 0));
        assertEquals(PASSWORD, StubServer.user(PHONE).password);
    }

    @Test
    public void shortInputUncheckedAgreementAndMismatchAreStopped() {
        RegisterActivity a = openRegister();
        type(a, PHONE, PASSWORD, "12345");
        assertFalse(a.findViewById(R.id.login).isEnabled());
        // Seven characters enable the button even though they differ from the password; the
        // mismatch is only checked on click.
        type(a, PHONE, PASSWORD, "1234567");
        assertTrue(a.findViewById(R.id.login).isEnabled());
        a.findViewById(R.id.login).performClick();
        assertEquals("请先阅读并同意隐私政策和用户协议", ShadowToast.getTextOfLatestToast());
        agreeAndRegister(a);
        // The mismatch is only reported once the agreement is ticked, which shows the agreement is
        // checked first.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        // No user exists, so none of the stopped attempts reached the server.
        assertNull(StubServer.user(PHONE));
    }

    @Test
    public void aRegisteredPhoneShowsTheServerMessage() {
        RegisterActivity a = openRegister();
        type(a, USER, PASSWORD, PASSWORD);
        agreeAndRegister(a);
        // The server's duplicate-phone message is shown as a toast and nothing is started.
        waitUntil(() -> "该手机号已注册，请直接登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
