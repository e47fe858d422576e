/*
 * Checks the growth tab for two kinds of user. A regular user sees totals, a conversation created
 * by a sent booking card, and diary records, each of which opens its own screen. A company user
 * sees only coach minutes. Both tests clear IM state first, so conversations left over from other
 * tests do not show up. Totals are read as the text just before their label in texts order.
 */
package com.zalnenex.listen.ui.growup;

import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.zalnenex.listen.ChatTestBase;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.im.IMActivity;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.morerecord.MoreRecordActivity;
import com.zalnenex.listen.ui.web.WebView2Activity;
import com.zalnenex.listen.utils.LWUtils;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GrowUpFragmentTest extends ChatTestBase {

    @Test
    public void growthTabShowsTotalsConversationsAndRecordsThatOpen() throws Exception {
        clearIm();
        loginAs(USER);
        IndexActivity index = openIndex();
        // a booking card sent earlier to coach 1 makes a conversation
        LWUtils.sendIMMessage("coach_1", 0, "111", "2026-01-01 10:00", "职场发展", "1", "1", "kefu_001", "user_1");
        tapTab(index, "成长");
        waitUntil(() -> shows(index, "coach_1") && shows(index, "如何写一份好简历"));
        List<String> texts = texts(index);
        // Each number sits right before its label, so indexOf(label) - 1 finds it. A missing label
        // makes indexOf return -1, and get(-2) then throws.
        assertEquals("2", texts.get(texts.indexOf("话题数") - 1));
        assertEquals("2", texts.get(texts.indexOf("教练数") - 1));
        assertEquals("120", texts.get(texts.indexOf("咨询时间/分钟") - 1));
        assertTrue(texts.contains("职场发展"));
        assertTrue(texts.contains("王思远"));

        // The record row opens the diary page with id 1, and the conversation row opens the chat
        // with coach_1.
        tapRow(index, "如何写一份好简历");
        assertTrue(nextStarted(WebView2Activity.class).getStringExtra("URL").endsWith("/h5/diary/1"));
        tapRow(index, "coach_1");
        assertEquals("coach_1", nextStarted(TUIC2CChatActivity.class).getStringExtra("chatId"));
        // The more-messages and more-records links open their list screens.
        index.findViewById(R.id.ll_more_msg).performClick();
        nextStarted(IMActivity.class);
        index.findViewById(R.id.ll_more_record).performClick();
        nextStarted(MoreRecordActivity.class);
    }

    @Test
    public void companyUserSeesCoachMinutesWithoutTopicsOrMessages() throws Exception {
        clearIm();
        loginAs(COMPANY_USER);
        IndexActivity index = openIndex();
        tapTab(index, "成长");
        waitUntil(() -> shows(index, "教练时间/分钟") && shows(index, "李婧"));
        List<String> texts = texts(index);
        assertEquals("60", texts.get(texts.indexOf("教练时间/分钟") - 1));
        // Company users see no topic count and no message list.
        assertFalse(texts.contains("话题数"));
        assertFalse(texts.contains("消息"));
    }
}
