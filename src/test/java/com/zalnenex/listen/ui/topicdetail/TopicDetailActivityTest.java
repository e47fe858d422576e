/*
 * Drives TopicDetailActivity against the StubServer. It covers detail and comment loading, comment
 * paging, comments and replies, likes, favourites, shares, the domain introduction, coach
 * consulting, and the login and activation gates on each action. home repeats what the home tab
 * does before a detail opens: it logs in, stores the activate flag in MyApplication and logs into
 * the IM SDK, because several actions read that state. Helpers find views by their shown text and
 * climb parents. touch climbs to the nearest clickable view; row climbs to the direct child of a
 * RecyclerView. Server replies arrive asynchronously, so checks wait on the resulting text.
 */
package com.zalnenex.listen.ui.topicdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.activate.ActivateActivity;
import com.zalnenex.listen.ui.coach.CoachActivity;
import com.zalnenex.listen.ui.login.LoginActivity;
import com.zalnenex.listen.ui.member.MemberActivity;
import com.zalnenex.listen.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TopicDetailActivityTest extends AppTestBase {

    /**
     * Returns only once the title view has text, so the detail has arrived. Comments may still be
     * loading, which is why tests also wait on a comment.
     */
    private static TopicDetailActivity openTopic(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class);
        intent.putExtra("ID", id);
        TopicDetailActivity a = open(TopicDetailActivity.class, intent);
        waitUntil(() -> ((TextView) a.findViewById(R.id.tv_topic_title)).length() > 0);
        return a;
    }

    /** What the home tab does before a topic is opened: reads the user state, keeps activate, logs into IM. */
    private static void home(String phone) throws Exception {
        loginAs(phone);
        // post calls the StubServer directly, outside the app; the reply's data carries activate
        // and the IM signature fields.
        JsonObject state = post("getHomeUserStateInfo", new JsonObject()).getAsJsonObject("data");
        MyApplication.userActivate = state.get("activate").getAsInt();
        JsonObject sig = state.getAsJsonObject("userSig");
        TUILogin.login(RuntimeEnvironment.getApplication(), sig.get("appId").getAsInt(),
                sig.get("userId").getAsString(), sig.get("userSig").getAsString(), null);
        // IM login completes asynchronously and is waited for, so later steps start from a
        // logged-in IM state.
        waitUntil(TUILogin::isUserLogined);
    }

    /** A finger on the view: the touch lands on the nearest clickable view around it. */
    private static void touch(View v) {
        // Climbs to the first clickable ancestor, where a real touch on this view would be
        // handled.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(TopicDetailActivity a, String text) {
        waitUntil(() -> shows(a, text));
        touch(find(a.getWindow().getDecorView(), text));
    }

    /** The list row (outer comment, or reply inside it) that shows this text. */
    private static View row(TopicDetailActivity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        // Stops at the view whose parent is a RecyclerView. For a reply inside a comment's nested
        // list, that is the reply row, not the outer comment.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Scrolls to the end of the page and drags it up, as a user loads more. */
    private static void pullUp(TopicDetailActivity a) {
        ((NestedScrollView) a.findViewById(R.id.nscv)).fullScroll(View.FOCUS_DOWN);
        // Scrolling the NestedScrollView to the bottom first puts the drag at the end of the page,
        // as a user loading more would.
        shadowOf(Looper.getMainLooper()).idle();
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        drag(refresh, true);
    }

    private static List<String> comments(TopicDetailActivity a) {
        // Only texts inside the comment list, in display order, so index comparisons show order.
        return texts(a.findViewById(R.id.recyclerView));
    }

    private static void send(TopicDetailActivity a, String text) {
        ((EditText) a.findViewById(R.id.edt_input)).setText(text);
        touch(a, "发送");
    }

    @Test
    public void deepLinkShowsDetailAndCommentsAndRepliesExpandUntilTheLastPage() throws Exception {
        home(USER);
        Intent link = new Intent("android.intent.action.topicdetail", Uri.parse("data://main/?ID=101"));
        assertEquals(TopicDetailActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        TopicDetailActivity a = open(TopicDetailActivity.class, link);
        waitUntil(() -> shows(a, "在现在的公司学不到新东西了"));
        List<String> t = texts(a);
        assertEquals("工作三年，要不要跳槽？", t.get(1));
        assertEquals("#职场发展", t.get(2));
        assertTrue(t.containsAll(List.of("相关教练", "王思远", "李婧", "23", "5")));
        // The count shows 6 comments for the topic, while the first load shows fewer rows, as the
        // hidden reply below proves.
        assertEquals("6", ((TextView) a.findViewById(R.id.tv_comment_count)).getText().toString());
        // newest first; the coach's reply carries the coach tag, the users' comments none
        List<String> c = comments(a);
        assertTrue(c.indexOf("先看看市场行情再决定。") < c.indexOf("我觉得三年是个坎，值得认真想想。"));
        assertEquals(List.of("阿杰", "先看看市场行情再决定。"), c.subList(0, 2));
        assertEquals("教练", c.get(c.indexOf("王思远") + 1));
        assertFalse(c.contains("同感，我去年也是这样，后来还是走了。"));

        // The first expand loads one more reply but keeps the button because more remain. The
        // second expand loads the rest and removes the button. The count of 1 for the shown reply
        // proves pages are appended without repeating rows.
        touch(a, "展开更多回复");
        waitUntil(() -> shows(a, "同感，我去年也是这样，后来还是走了。"));
        assertTrue(shows(a, "展开更多回复"));
        touch(a, "展开更多回复");
        waitUntil(() -> !shows(a, "展开更多回复"));
        assertEquals(1, comments(a).stream().filter("同感，我去年也是这样，后来还是走了。"::equals).count());
    }

    @Test
    public void commentsPageOnFromTheLastUnId() throws Exception {
        home(USER);
        // Posts 11 comments on topic 102 through the API. The first page shows the newest ten, 11
        // down to 2, and loading more from the last unId brings comment 1.
        for (int i = 1; i <= 11; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("content", "第" + i + "条");
            b.addProperty("isZan", 0);
            b.addProperty("operateType", 0);
            b.addProperty("topicId", 102);
            post("sendCommentAndZan", b);
        }
        TopicDetailActivity a = openTopic("102");
        waitUntil(() -> shows(a, "第11条"));
        assertTrue(shows(a, "第2条"));
        assertFalse(shows(a, "第1条"));

        pullUp(a);
        waitUntil(() -> shows(a, "第1条"));
        List<String> c = comments(a);
        // Exactly 11 numbered comments after paging, so none was repeated across pages.
        assertEquals(11, c.stream().filter(s -> s.matches("第\\d+条")).count());
        assertTrue(c.indexOf("第2条") < c.indexOf("第1条"));
    }

    @Test
    public void newCommentGoesOnTopReplyToTheHeadOfItsParentAndLikeCopiesThumbs() throws Exception {
        home(USER);
        TopicDetailActivity a = openTopic("101");
        waitUntil(() -> shows(a, "先看看市场行情再决定。"));

        // Tapping the placeholder opens the input; send then fills edt_input and taps the send
        // button.
        touch(a, "说点什么...");
        send(a, "新评论一");
        waitUntil(() -> comments(a).contains("新评论一"));
        // The new comment goes to the top with the poster's nickname before it, ahead of the
        // comments already loaded.
        assertEquals(List.of("林小满", "新评论一"), comments(a).subList(0, 2));
        // the shifted rows show their own replies only
        assertEquals(1, Collections.frequency(comments(a), "走了之后后悔吗？"));

        // The reply link found inside this row targets its comment. The new reply lands right
        // after the poster's name within the row, at the head of that comment's replies.
        touch(find(row(a, "先看看市场行情再决定。"), "回复"));
        send(a, "回复一");
        waitUntil(() -> comments(a).contains("回复一"));
        List<String> r = texts(row(a, "先看看市场行情再决定。"));
        assertEquals("回复一", r.get(r.indexOf("林小满") + 1));

        // The unliked comment goes from 0 to 1. The other comment, already at 2 and liked by this
        // user, drops to 1 on tap, so the button toggles the user's own like.
        View liked = row(a, "先看看市场行情再决定。");
        liked.findViewById(R.id.img_zan).performClick();
        // Rows are looked up again inside the wait because the list may rebind them after the
        // update.
        waitUntil(() -> "1".equals(((TextView) row(a, "先看看市场行情再决定。").findViewById(R.id.tv_count_zan)).getText().toString()));
        View unliked = row(a, "我觉得三年是个坎，值得认真想想。");
        assertEquals("2", ((TextView) unliked.findViewById(R.id.tv_count_zan)).getText().toString());
        unliked.findViewById(R.id.img_zan).performClick();
        waitUntil(() -> "1".equals(((TextView) row(a, "我觉得三年是个坎，值得认真想想。").findViewById(R.id.tv_count_zan)).getText().toString()));
    }

    @Test
    public void replyAndLikeOnAReplyStayInItsThread() throws Exception {
        home(USER);
        TopicDetailActivity a = openTopic("101");
        waitUntil(() -> shows(a, "走了之后后悔吗？"));

        // tv_ask on a reply row answers that reply. The answer stays in the same outer thread,
        // placed ahead of the reply it answers, and its row reads "回复 ", then the replied-to
        // author, then the text.
        touch(row(a, "走了之后后悔吗？").findViewById(R.id.tv_ask));
        send(a, "不后悔");
        waitUntil(() -> comments(a).contains("不后悔"));
        List<String> thread = texts(row(a, "在现在的公司学不到新东西了"));
        assertTrue(thread.indexOf("不后悔") < thread.indexOf("走了之后后悔吗？"));
        assertEquals(List.of("回复 ", "Mia", "不后悔"), texts(row(a, "不后悔")).subList(1, 4));

        // A reply's own like button counts on that reply row, from 0 to 1.
        row(a, "可以先列出你最看重的三件事").findViewById(R.id.img_zan).performClick();
        waitUntil(() -> "1".equals(((TextView) row(a, "可以先列出你最看重的三件事").findViewById(R.id.tv_count_zan)).getText().toString()));
    }

    @Test
    public void emptyTextIsRefusedAndTheFirstCommentOfATopicShows() throws Exception {
        home(USER);
        TopicDetailActivity a = openTopic("103");
        touch(a, "说点什么...");
        // Empty text only raises a toast and sends nothing. Topic 103 has no comments, so the
        // first one appears at the top.
        send(a, "");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        send(a, "沙发");
        waitUntil(() -> comments(a).contains("沙发"));
        assertEquals(List.of("林小满", "沙发"), comments(a).subList(0, 2));
    }

    @Test
    public void heartTogglesFavouriteAndCount() throws Exception {
        home(USER);
        TopicDetailActivity a = openTopic("101");
        ImageView heart = a.findViewById(R.id.img_heart);
        TextView count = a.findViewById(R.id.tv_collect_count);
        // The drawable's source resource tells which heart icon is shown: the unfilled one before
        // the tap.
        assertEquals(R.mipmap.ic_un_prese, shadowOf(heart.getDrawable()).getCreatedFromResId());

        touch(heart);
        // Favouriting raises 23 to 24, and a freshly opened detail also reads 24, so the server
        // stored it. A second tap on the first screen returns to 23.
        waitUntil(() -> "24".equals(count.getText().toString()));
        assertEquals(R.mipmap.ic_prese, shadowOf(heart.getDrawable()).getCreatedFromResId());
        TopicDetailActivity again = openTopic("101");
        assertEquals("24", ((TextView) again.findViewById(R.id.tv_collect_count)).getText().toString());

        touch(heart);
        waitUntil(() -> "23".equals(count.getText().toString()));
        assertEquals(R.mipmap.ic_un_prese, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareOffersWeChatAndASuccessfulShareCountsOneMore() throws Exception {
        home(USER);
        TopicDetailActivity a = openTopic("101");
        TextView shares = a.findViewById(R.id.tv_share_count);
        assertEquals("5", shares.getText().toString());
        touch(a, "分享");
        // The share sheet offers both targets. Choosing friends with no WeChat app installed gives
        // the SDK's unsupported toast and closes the sheet.
        assertTrue(shows(a, "朋友圈"));
        touch(a, "微信好友");
        // no WeChat app here: the real SDK reports it missing
        assertEquals("手机上微信版本不支持分享功能", ShadowToast.getTextOfLatestToast());
        assertFalse(shows(a, "朋友圈"));

        // WeChat answers a completed share to the app's entry activity (checksum as the SDK computes it)
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // An OK response is written into extras by the SDK's own toBundle, then the message extras
        // the entry activity reads are added.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent reply = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", 0x28000000)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, 0x28000000, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX);
        // The entry activity finishes itself after handling the reply. The app then counts one
        // more share, 5 to 6, which a reopened detail also shows.
        assertTrue(open(WXEntryActivity.class, reply).isFinishing());
        waitUntil(() -> "6".equals(shares.getText().toString()));
        assertEquals("6", ((TextView) openTopic("101").findViewById(R.id.tv_share_count)).getText().toString());
    }

    @Test
    public void domainNameOpensItsIntroduction() throws Exception {
        home(USER);
        TopicDetailActivity a = openTopic("101");
        // The domain tag opens the domain's introduction text on this screen, with the tag shown
        // again near the end of the page's texts.
        touch(a, "#职场发展");
        waitUntil(() -> shows(a, "求职、晋升、转岗与职业规划，帮你看清下一步。"));
        List<String> t = texts(a);
        assertEquals("#职场发展", t.get(t.size() - 2));
    }

    @Test
    public void askCoachOpensMemberUntilPaidThenBookingThenTheBookedChat() throws Exception {
        home(USER);
        // An unpaid account is sent to MemberActivity flagged as coming from topic detail. After
        // markPaid the same button opens CoachActivity for topic 101. Once a booking exists, the
        // detail shows it and the button opens the booked coach's chat, coach_1.
        touch(openTopic("101"), "咨询教练");
        assertTrue(nextStarted(MemberActivity.class).getBooleanExtra("FROM_TOPIC_DETAIL", false));

        StubServer.markPaid(USER);
        touch(openTopic("101"), "咨询教练");
        assertEquals("101", nextStarted(CoachActivity.class).getStringExtra("topicId"));

        // Books directly on the StubServer with topicId 101, so the reopened detail finds a
        // booking.
        book("appointSave", freeSlot("1", 0, 0), "topicId", "101");
        TopicDetailActivity booked = openTopic("101");
        waitUntil(() -> shows(booked, "已预约王思远"));
        touch(booked, "咨询教练");
        // The chat starts only after an asynchronous step, so the test waits for a started
        // activity before taking it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("coach_1", nextStarted(TUIC2CChatActivity.class).getStringExtra("chatId"));

        // a coach card's own chat button talks to that coach
        touch(find(row(booked, "李婧"), "咨询"));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("coach_2", nextStarted(TUIC2CChatActivity.class).getStringExtra("chatId"));
    }

    @Test
    public void actionsNeedALoginThenAnActivatedAccount() throws Exception {
        // Without a login, commenting, favouriting, replying and coach chat each open
        // LoginActivity, and the input bar stays hidden.
        TopicDetailActivity guest = openTopic("101");
        waitUntil(() -> shows(guest, "先看看市场行情再决定。"));
        touch(guest, "说点什么...");
        nextStarted(LoginActivity.class);
        touch(guest.findViewById(R.id.img_heart));
        nextStarted(LoginActivity.class);
        touch(find(row(guest, "先看看市场行情再决定。"), "回复"));
        nextStarted(LoginActivity.class);
        touch(find(row(guest, "王思远"), "咨询"));
        nextStarted(LoginActivity.class);
        assertFalse(guest.findViewById(R.id.ll_input).isShown());

        // INACTIVE_USER is logged in but not activated. Sharing, asking the coach and liking each
        // open ActivateActivity, and the share sheet never appears.
        home(INACTIVE_USER);
        TopicDetailActivity inactive = openTopic("101");
        waitUntil(() -> shows(inactive, "先看看市场行情再决定。"));
        touch(inactive, "分享");
        nextStarted(ActivateActivity.class);
        inactive.findViewById(R.id.tv_ask_cocha).performClick();
        nextStarted(ActivateActivity.class);
        row(inactive, "先看看市场行情再决定。").findViewById(R.id.img_zan).performClick();
        nextStarted(ActivateActivity.class);
        assertFalse(shows(inactive, "朋友圈"));
    }
}
