/*
 * Checks IMActivity for the user's chats. Started with a booking, it lists the conversation
 * created by a sent booking card and opens its chat. It also offers 修改预约时间, which starts
 * CoachActivity to rebook. Started with null, it offers no update.
 */
package com.zalnenex.listen.ui.im;

import android.app.Activity;
import android.content.Intent;

import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.zalnenex.listen.ChatTestBase;
import com.zalnenex.listen.model.coach.AppointResult;
import com.zalnenex.listen.ui.coach.CoachActivity;
import com.zalnenex.listen.utils.LWUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class IMActivityTest extends ChatTestBase {

    @Test
    public void conversationsOpenTheirChatAndUpdateOpensTheBookingsTimes() throws Exception {
        clearIm();
        imLoginAs(USER);
        // Sending the booking card to coach_2 creates the conversation that the list shows.
        LWUtils.sendIMMessage("coach_2", 0, "201", "2026-01-01 20:00", "沟通表达", "2", "2", "kefu_001", "user_1");
        // The id and the instructor id are both 2, so appointId and instructorId in the update
        // intent are both 2.
        AppointResult booking = new AppointResult();
        booking.setId("2");
        booking.setInstructorId("2");
        // started from a screen, as the booking flow would
        IMActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), booking);
        IMActivity messages = openNext(IMActivity.class);

        tapRow(messages, "coach_2");
        assertEquals("coach_2", nextStarted(TUIC2CChatActivity.class).getStringExtra("chatId"));
        tapText(messages, "修改预约时间");
        Intent update = nextStarted(CoachActivity.class);
        assertEquals("2", update.getStringExtra("appointId"));
        assertEquals("2", update.getStringExtra("instructorId"));
        // The default is false, so this passes only when updateTime was set to true.
        assertTrue(update.getBooleanExtra("updateTime", false));
    }

    @Test
    public void openedWithoutABookingAsTheGrowthTabDoesOffersNoUpdate() throws Exception {
        clearIm();
        imLoginAs(USER);
        IMActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), null);
        IMActivity messages = openNext(IMActivity.class);
        // find returns null when no view shows that text.
        assertNull(find(messages.getWindow().getDecorView(), "修改预约时间"));
    }
}
