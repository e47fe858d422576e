/*
 * Checks the topic-description step of a coach booking. In the first test, an empty description is
 * blocked, confirming saves the booking, the screen finishes, and the chat opens with a card that
 * ends in the topic, the time, change-time and the description. In the second test, a booking made
 * through the API is rescheduled from the chat card's intent through SelectCoachActivity. There
 * the description comes prefilled, skip keeps the stored title, and the new card has no
 * description.
 */
package com.zalnenex.listen.ui.selectcoach;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.coach.BookingTestBase;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DescribeCoachTopicsActivityTest extends BookingTestBase {

    @Test
    public void describeAndConfirmBooksAndOpensTheChat() throws Exception {
        loginAs(COMPANY_USER);
        imLogin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DescribeCoachTopicsActivity.class);
        intent.putExtra("PROID", freeSlot("2", 0, 1));
        intent.putExtra("IS_UPDATE", false);
        DescribeCoachTopicsActivity activity = open(DescribeCoachTopicsActivity.class, intent);
        activity.findViewById(R.id.btn_ensure).performClick();
        // An empty description stops with a toast before any confirmation popup.
        assertEquals("请输入描述内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edt_content)).setText("新团队的周会总是冷场");
        tapText(activity, "确定");
        assertTrue(shows(activity, "确认提交本次预约吗？"));
        tapInXPopup(activity, "确定");
        // the chat opens a second after the booking is saved
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return activity.isFinishing();
        });
        TUIC2CChatActivity chat = openChat("新团队的周会总是冷场");
        List<String> t = texts(chat);
        assertEquals("coach_2", chat.getIntent().getStringExtra("chatId"));
        // The last five texts on screen form the new booking card.
        assertEquals(List.of("沟通表达", monthDay(1) + " 15:00-16:00", "修改时间", "新团队的周会总是冷场", "发送"), t.subList(t.size() - 5, t.size()));
    }

    @Test
    public void changeTheTimeFromTheChatCardAndSkipTheDescription() throws Exception {
        loginAs(COMPANY_USER);
        imLogin();
        // The existing booking is saved with its description under absContent, so it can be
        // prefilled later.
        String bookId = book("businessAppointSave", freeSlot("2", 0, 0), "absContent", "想聊聊周会");
        SelectCoachActivity select = open(SelectCoachActivity.class,
                cardIntent("android.intent.action.business_coach", "2", bookId, SelectCoachActivity.class));
        waitUntil(() -> shows(select, "15:00-16:00"));
        assertTrue(shows(select, "修改咨询时间"));
        tapText(select, "15:00-16:00");
        tapText(select, "下一步");
        DescribeCoachTopicsActivity activity = openNext(DescribeCoachTopicsActivity.class);
        // When rescheduling, the stored description is loaded into the field.
        waitUntil(() -> shows(activity, "想聊聊周会"));

        ((EditText) activity.findViewById(R.id.edt_content)).setText("换个话题");
        // Skip ignores the text just typed, so the stored title stays "想聊聊周会".
        tapText(activity, "跳过");
        tapInXPopup(activity, "确定");
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Advances past the one-second delay before the chat opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TUIC2CChatActivity chat = openChat(monthDay(1) + " 15:00-16:00");
        List<String> t = texts(chat);
        // The rescheduled card ends with the new time and the advisor button; no description is
        // shown.
        assertEquals(List.of(monthDay(1) + " 15:00-16:00", "联系顾问", "发送"), t.subList(t.size() - 3, t.size()));
        assertFalse(shows(chat, "换个话题"));
        JsonObject q = new JsonObject();
        q.addProperty("appointId", bookId);
        // The server still has the original title, which confirms the skipped text was never sent.
        assertEquals("想聊聊周会", post("getAppiontTitle", q).getAsJsonObject("data").get("appointmentTitle").getAsString());
    }
}
