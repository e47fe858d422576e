/*
 * Checks the coach tab for a logged-in user who is not marked paid. It covers the intro texts,
 * three coach cards with their own background tints, and where the member button, a card's appoint
 * button and the card itself lead. cardColor reads a card's tint from its GradientDrawable
 * background.
 */
package com.zalnenex.listen.ui.coach;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.member.MemberActivity;
import com.zalnenex.listen.ui.web.WebView2Activity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "h1000dp")
public class CoachNoPayFragmentTest extends AppTestBase {

    @Test
    public void unpaidUserSeesIntroAndCoachesAndGoesToMember() throws Exception {
        loginAs(USER);
        IndexActivity index = CoachGroupFragmentTest.openCoachTab();
        waitUntil(() -> shows(index, "一对一顾问咨询"));
        assertTrue(shows(index, "资深顾问陪你梳理问题，找到方向"));
        assertTrue(shows(index, "开通会员即可预约"));
        RecyclerView coaches = index.findViewById(R.id.rv_trains);
        // The stub server supplies three coaches.
        assertEquals(3, coaches.getAdapter().getItemCount());
        assertTrue(shows(index, "王思远"));
        // each card keeps its own tint
        assertEquals(0xFFFFF6E5, cardColor(coaches, 0));
        // The second card's tint differs from the first card's.
        assertEquals(0xFFEAF1FF, cardColor(coaches, 1));

        tapText(index, "购买会员");
        // The default is true, so this passes only when the extra is present and set to false.
        assertFalse(nextStarted(MemberActivity.class).getBooleanExtra("FROM_TOPIC_DETAIL", true));
        // Unpaid cards take the tap on tv_appoint. Position 1 is coach 2, as the instructorId and
        // URL below show.
        coaches.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_appoint).performClick();
        assertEquals("2", nextStarted(CoachActivity.class).getStringExtra("instructorId"));
        coaches.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(nextStarted(WebView2Activity.class).getStringExtra("URL").endsWith("/h5/coach/2"));
    }

    /**
     * Assumes rl_item's background is a GradientDrawable with a color state list; any other
     * background makes the cast fail.
     */
    private static int cardColor(RecyclerView list, int position) {
        View card = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_item);
        return ((GradientDrawable) card.getBackground()).getColor().getDefaultColor();
    }
}
