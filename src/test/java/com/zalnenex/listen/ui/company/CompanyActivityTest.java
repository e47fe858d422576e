/*
 * Follows the company row on the 我的 tab for the seeded user into CompanyActivity and then on to a
 * chat. The intent that reaches CompanyActivity must hold the adviser's IM id and an image URL.
 * The image must then load, and 联系顾问 must open a chat with that adviser.
 */
package com.zalnenex.listen.ui.company;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.index.IndexActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CompanyActivityTest extends AppTestBase {

    @Test
    public void companyRowShowsTheCompanyImageAndChatsWithTheAdviser() throws Exception {
        loginAs(USER);
        Application app = RuntimeEnvironment.getApplication();
        IndexActivity index = open(IndexActivity.class, new Intent(app, IndexActivity.class));
        // Activation and the IM login as user_1 are awaited together, so the later taps run with
        // both in place.
        waitUntil(() -> MyApplication.userActivate == 1 && "user_1".equals(V2TIMManager.getInstance().getLoginUser()));
        tap(index, "我的");
        waitUntil(() -> shows(index, "所属企业：星河科技有限公司"));
        tap(index, "所属企业");

        Intent intent = nextStarted(CompanyActivity.class);
        assertEquals("kefu_001", intent.getStringExtra("IM_ID"));
        assertTrue(intent.getStringExtra("H5_IMAGE").endsWith("/img/company_page.png"));
        // The captured intent is used to open CompanyActivity, since under Robolectric a start is
        // only recorded, not launched.
        CompanyActivity company = open(CompanyActivity.class, intent);
        ImageView image = company.findViewById(R.id.img_company);
        waitUntil(() -> image.getDrawable() != null);

        tap(company, "联系顾问");
        // The chat starts after an asynchronous step. Peeking leaves the intent in place for
        // nextStarted to consume.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("kefu_001", nextStarted(TUIC2CChatActivity.class).getStringExtra("chatId"));
    }
}
