/*
 * Checks that the company screen's adviser button opens a one-to-one IM chat with the id passed as
 * IM_ID. It also checks that sending a typed message shows the message in the chat and empties the
 * input box.
 */
package com.zalnenex.listen.utils;

import android.content.Intent;
import android.widget.EditText;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.zalnenex.listen.ChatTestBase;
import com.zalnenex.listen.ui.company.CompanyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J37: LWUtils.openImChat, here from the company page's "联系顾问" (the company's adviser). */
public class OpenImChatTest extends ChatTestBase {

    @Test
    public void chatOpensWithTheNameAndShowsASentMessage() throws Exception {
        clearIm();
        imLoginAs(USER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyActivity.class);
        intent.putExtra("IM_ID", "kefu_001");
        CompanyActivity company = open(CompanyActivity.class, intent);
        tapText(company, "联系顾问");
        // The chat screen is started through the IM SDK rather than queued at once, so the test
        // waits for it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        TUIC2CChatActivity chat = openNext(TUIC2CChatActivity.class);
        // The first text on the chat screen is expected to be the IM id passed in as IM_ID.
        assertEquals("kefu_001", texts(chat).get(0));

        EditText input = chat.findViewById(R.id.chat_message_input);
        input.setText("你好，想咨询一下续费");
        tapText(chat, "发送");
        waitUntil(() -> shows(chat, "你好，想咨询一下续费"));
        // A successful send is expected to leave the input box empty.
        assertEquals("", input.getText().toString());
    }
}
