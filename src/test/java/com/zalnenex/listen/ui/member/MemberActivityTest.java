/*
 * Drives the membership purchase screen through two payment paths. openMember logs in and opens
 * the index. It then reaches the plans either through the profile tab's rows or through
 * MemberActivity.start with the topic-detail flag, and waits until a plan name shows. The Alipay
 * path ends in a failure toast with the order left unpaid. The WeChat path only moves on when the
 * pay broadcast arrives, which then finishes the screen and opens the success page.
 */
package com.zalnenex.listen.ui.member;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.order.MoreOrderActivity;
import com.zalnenex.listen.ui.paysuccess.PaySuccessActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberActivityTest extends AppTestBase {

    @Test
    public void alipayPurchaseWithoutWalletEndsInTheFailureMessage() throws Exception {
        MemberActivity member = openMember(false);
        waitUntil(() -> shows(member, "单次体验"));
        // These are the prices and saving label for the plans seeded on the stub server.
        assertTrue(shows(member, "¥ 699") && shows(member, "立省300元") && shows(member, "¥ 999"));
        // no plan chosen yet: buying stays disabled
        assertFalse(member.findViewById(R.id.tv_buy).isEnabled());

        // Choosing a plan shows its description; the buy button is tapped only after that choice.
        tap(member, "季度会员");
        assertTrue(shows(member, "3个月内可预约3次一对一咨询，话题不限"));
        tap(member, "立即购买");
        tap(member, "支付宝支付");
        tap(member, "¥699立即购买");
        // The latest toast is null until any toast is shown, so the null check must come before
        // startsWith.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("支付失败:"));
        assertFalse(member.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // the order stays unpaid
        assertEquals(0, post("getMineInfo", new JsonObject()).getAsJsonObject("data").get("orderCount").getAsInt());
    }

    @Test
    public void wechatPurchaseReachesPaySuccessOnlyWhenWechatReportsPaid() throws Exception {
        MemberActivity member = openMember(true);
        tap(member, "年度会员");
        tap(member, "立即购买");
        tap(member, "¥1999立即购买");
        // WeChat is not installed: the PayReq gets no answer, so nothing moves on
        waitUntil(() -> !shows(member, "¥1999立即购买"));
        assertFalse(member.isFinishing());

        // what WXPayEntryActivity sends after WeChat reports the payment done
        StubServer.markPaid(USER);
        Intent paid = new Intent("COM.EXAMPLE.BROADCAST_PAY");
        // Setting the package limits delivery to this app's receivers, as an explicit in-app
        // broadcast.
        paid.setPackage(member.getPackageName());
        member.sendBroadcast(paid);
        // Idling the main looper runs the receiver before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(member.isFinishing());
        PaySuccessActivity success = openNext(PaySuccessActivity.class);
        assertTrue(shows(success, "¥1999"));
        assertTrue(shows(success, "返回话题"));
        tap(success, "查看订单");
        nextStarted(MoreOrderActivity.class);
        assertTrue(success.isFinishing());
    }

    /** Logs in and opens the plans from the profile tab's row (or as topic detail does, flagged). */
    private static MemberActivity openMember(boolean fromTopicDetail) throws Exception {
        loginAs(USER);
        IndexActivity index = open(IndexActivity.class, new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class));
        if (fromTopicDetail) {
            // Opens the plans the way topic detail does, with the flag set, and skips the profile
            // tab.
            MemberActivity.start(index, true);
        } else {
            // The tab rows are only usable after Home has loaded the activation state, the same
            // wait profileTab uses.
            waitUntil(() -> MyApplication.userActivate == 1);
            tap(index, "我的");
            tap(index, "购买会员");
        }
        MemberActivity member = openNext(MemberActivity.class);
        waitUntil(() -> shows(member, "季度会员"));
        return member;
    }
}
