/*
 * Checks the coach picker for an enterprise user. The first coach is preselected, and tapping
 * another item switches the selection and the button text. Continuing starts SelectCoachActivity
 * with the chosen coach's id. When the intent carries a current coach's id and name, choosing a
 * different coach first asks for confirmation, while choosing the same coach does not.
 */
package com.zalnenex.listen.ui.pickcoach;

import android.content.Intent;

import com.zalnenex.listen.ui.coach.BookingTestBase;
import com.zalnenex.listen.ui.selectcoach.SelectCoachActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PickCoachActivityTest extends BookingTestBase {

    @Test
    public void pickACoachAndGoOnToTheTime() throws Exception {
        loginAs(COMPANY_USER);
        PickCoachActivity activity = open(PickCoachActivity.class, new Intent(RuntimeEnvironment.getApplication(), PickCoachActivity.class));
        // The button names the preselected first coach, whose id the second test shows to be "1".
        waitUntil(() -> shows(activity, "选择王思远进行教练"));
        assertTrue(shows(activity, "十余年互联网人力资源经验") && shows(activity, "ICF国际认证教练"));

        tapItem(activity, "李婧");
        waitUntil(() -> shows(activity, "选择李婧进行教练"));
        assertTrue(shows(activity, "前外企培训经理") && shows(activity, "PCC专业认证教练"));
        tapText(activity, "选择李婧进行教练");
        // The second coach's id travels as a string extra.
        assertEquals("2", nextStarted(SelectCoachActivity.class).getStringExtra("COACH_ID"));
    }

    @Test
    public void leavingTheLastCoachIsConfirmedFirst() throws Exception {
        loginAs(COMPANY_USER);
        // as the coach-user home passes its last coach (李婧, seed booking 3)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickCoachActivity.class);
        // These extras describe the coach already booked, which makes switching to another coach
        // need confirmation.
        intent.putExtra("COACH_ID", "2");
        intent.putExtra("COACH_NAME", "李婧");
        PickCoachActivity activity = open(PickCoachActivity.class, intent);
        tapText(activity, "选择王思远进行教练");
        assertTrue(shows(activity, "你已预约李婧教练日程，若预约新的教练，则自动取消已预约日程。是否继续预约新教练？"));
        tapInXPopup(activity, "确定");
        // After the confirmation, the other coach's id "1" is passed on.
        assertEquals("1", nextStarted(SelectCoachActivity.class).getStringExtra("COACH_ID"));

        tapItem(activity, "李婧");
        // Choosing the already-booked coach goes straight on with no prompt, since the next start
        // is checked at once.
        tapText(activity, "选择李婧进行教练");
        assertEquals("2", nextStarted(SelectCoachActivity.class).getStringExtra("COACH_ID"));
    }
}
