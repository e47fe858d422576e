/*
 * Checks the home screen for company coach users. A user with a past coach sees that coach, the
 * type 3 tabs and the consulted hours, and each pick or booking button passes either that coach's
 * id or none. A new paid user with no coach starts picking, books through businessAppointSave, and
 * then sees the booked coach.
 */
package com.zalnenex.listen.ui.home;

import android.content.Intent;

import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.pickcoach.PickCoachActivity;
import com.zalnenex.listen.ui.selectcoach.SelectCoachActivity;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HomeCoachFragmentTest extends AppTestBase {

    private static final String NEW_COMPANY_USER = "13800000006";

    @Test
    public void coachUserSeesLastCoachAndPicksAgain() throws Exception {
        loginAs(COMPANY_USER);
        IndexActivity index = open(IndexActivity.class, new Intent());
        // Both texts show at once: the last coach is known, yet no upcoming booking exists.
        waitUntil(() -> shows(index, "李婧") && shows(index, "还没有预约教练"));
        assertTrue(texts(index).containsAll(java.util.Arrays.asList("教练", "成长", "我的", "沟通表达", "已咨询1小时")));
        assertFalse(shows(index, "还没有教练"));

        tapText(index, "选择其他教练");
        Intent other = nextStarted(PickCoachActivity.class);
        // Choosing another coach still passes the current coach, 2, along with the coach's name.
        assertEquals("2", other.getStringExtra("COACH_ID"));
        assertEquals("李婧", other.getStringExtra("COACH_NAME"));
        index.findViewById(R.id.img_yuyue).performClick();
        assertEquals("2", nextStarted(SelectCoachActivity.class).getStringExtra("COACH_ID"));
        tapText(index, "去选择教练");
        // 去选择教练 starts picking with no coach preselected.
        assertNull(nextStarted(PickCoachActivity.class).getStringExtra("COACH_ID"));
    }

    @Test
    public void coachUserWithoutSessionsStartsPickingThenSeesBooking() throws Exception {
        StubServer.markPaid(NEW_COMPANY_USER);
        loginAs(NEW_COMPANY_USER);
        IndexActivity index = open(IndexActivity.class, new Intent());
        waitUntil(() -> shows(index, "还没有教练"));
        tapText(index, "开始选择教练");
        nextStarted(PickCoachActivity.class);

        // The last two arguments are null here, where the personal booking through appointSave
        // passes topicId and 101.
        book("businessAppointSave", freeSlot("2", 1, 0), null, null);

        IndexActivity booked = open(IndexActivity.class, new Intent());
        // the coach and the hours come from two replies, in either order
        waitUntil(() -> shows(booked, "教练 李婧") && shows(booked, "已咨询0小时"));
    }
}
