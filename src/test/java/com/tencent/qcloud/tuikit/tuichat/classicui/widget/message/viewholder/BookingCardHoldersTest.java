/*
 * Drives the chat screen of a one-to-one conversation under Robolectric to check the booking cards
 * that LWUtils sends into it and what their buttons start. Each test clears the IM message store
 * and logs in before sending cards, so only this test's cards show. openChat opens the
 * conversation, tapOnCard climbs from a card's title to its message frame before clicking a
 * button, and sent pops the next started intent and checks which activity the manifest resolves it
 * to. The second test checks that a card without its booking id only shows a toast.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.zalnenex.listen.ChatTestBase;
import com.zalnenex.listen.ui.coach.CoachActivity;
import com.zalnenex.listen.ui.selectcoach.SelectCoachActivity;
import com.zalnenex.listen.ui.topicdetail.TopicDetailActivity;
import com.zalnenex.listen.utils.LWUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J35: the booking cards (text_book, bus_text_book, bus_text_tip) in the chat screen, and their buttons. */
public class BookingCardHoldersTest extends ChatTestBase {

    /** The chat with this user, as TUIConversationUtils.startChatActivity opens it. */
    private static TUIC2CChatActivity openChat(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TUIC2CChatActivity.class);
        intent.putExtra("chatType", 1);
        intent.putExtra("chatId", userId);
        intent.putExtra("chatName", userId);
        // open runs the activity through setup, so its views exist on return, but the messages can
        // arrive later; callers wait for a text before reading the screen.
        return open(TUIC2CChatActivity.class, intent);
    }

    /** Taps the button with this text on the card that shows the given title. */
    private static void tapOnCard(TUIC2CChatActivity chat, String cardTitle, String button) {
        // Waiting first matters because the message list fills in after the chat opens; without it
        // find returns null and the climb below fails.
        waitUntil(() -> shows(chat, cardTitle));
        View card = find(chat.getWindow().getDecorView(), cardTitle);
        // Several cards share button labels such as 修改时间, so the search climbs from the title to
        // the enclosing msg_content_fl and looks for the button only inside that card.
        while (card.getId() != R.id.msg_content_fl) {
            card = (View) card.getParent();
        }
        find(card, button).performClick();
        // Idling the main looper runs what the click posted, so the started intent or toast is
        // recorded before the caller checks it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The implicit intent the card sent, checked to resolve to the given screen. */
    private static Intent sent(String action, Class<?> screen) {
        // getNextStartedActivity removes the intent from the queue, so successive calls check
        // started activities in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        // The card's intent names an action and no class, so only the manifest's resolution shows
        // which screen it would open.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(screen.getName(), target.activityInfo.name);
        return intent;
    }

    @Test
    public void bookingCardsShowAndTheirButtonsOpenTheirScreens() throws Exception {
        clearIm();
        imLoginAs(USER);
        // The arguments reappear in the checks below: 111 as the topic ID, 1 and 5 as coachId and
        // bookId, and kefu_001 as the chat that 联系顾问 opens.
        LWUtils.sendIMMessage("coach_1", 0, "111", "2026-01-01 14:00", "职场发展", "1", "5", "kefu_001", "user_1");
        LWUtils.sendIMMessage("coach_1", 1, "111", "2026-01-03 14:00", "求职面试", "1", "5", "kefu_001", "user_1");
        TUIC2CChatActivity chat = openChat("coach_1");
        // The later card's title is awaited before the earlier card's time and the 预约时间已修改 text
        // are asserted.
        waitUntil(() -> shows(chat, "求职面试"));
        assertTrue(shows(chat, "2026-01-01 14:00"));
        assertTrue(shows(chat, "预约时间已修改"));

        tapOnCard(chat, "职场发展", "修改时间");
        // For the first card, "1" and "5" (the sixth and seventh arguments of sendIMMessage) end
        // up in the data URI as coachId=1 and bookId=5.
        assertEquals("data://main/?coachId=1&bookId=5", sent("android.intent.action.coach", CoachActivity.class).getDataString());
        tapOnCard(chat, "职场发展", "查看话题");
        // 查看话题 passes the topic in the ID query parameter, here 111 from the third argument.
        assertEquals("111", sent("android.intent.action.topicdetail", TopicDetailActivity.class).getData().getQueryParameter("ID"));
        tapOnCard(chat, "求职面试", "联系顾问");
        // The adviser chat is started after a delay, so the test waits for any started activity
        // before nextStarted checks its class and chatId.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("kefu_001", nextStarted(TUIC2CChatActivity.class).getStringExtra("chatId"));

        // The business variants pass null as the topic, and the check below expects their cards to
        // have no 查看话题 button.
        LWUtils.businessSendIMMessage("coach_2", 0, null, "2026-01-05 10:00", "沟通表达", "2", "7", "kefu_001", "user_1");
        LWUtils.businessSendIMTipMessage("coach_2", null, "想聊聊新晋管理者如何开好周会", "沟通表达", "2", "7", "kefu_001", "user_1");
        TUIC2CChatActivity business = openChat("coach_2");
        waitUntil(() -> shows(business, "想聊聊新晋管理者如何开好周会"));
        assertFalse(shows(business, "查看话题"));
        // This card is found by its time and uses another action, which resolves to
        // SelectCoachActivity with coachId=2 and bookId=7.
        tapOnCard(business, "2026-01-05 10:00", "修改时间");
        assertEquals("data://main/?coachId=2&bookId=7", sent("android.intent.action.business_coach", SelectCoachActivity.class).getDataString());
    }

    @Test
    public void aCardWithoutItsBookingSaysTheBookingIsWrong() throws Exception {
        clearIm();
        imLoginAs(USER);
        // bookId is null here while the other fields are set, so 修改时间 has no booking to change.
        LWUtils.sendIMMessage("coach_3", 0, "301", "2026-01-02 09:30", "情绪与压力", "3", null, "kefu_001", "user_1");
        TUIC2CChatActivity chat = openChat("coach_3");
        tapOnCard(chat, "情绪与压力", "修改时间");
        assertEquals("预约信息有误,请检查", ShadowToast.getTextOfLatestToast());
        // After the toast no activity may be queued; getNextStartedActivity returns null when none
        // was started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
