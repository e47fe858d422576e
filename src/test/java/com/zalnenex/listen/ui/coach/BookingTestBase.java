package com.zalnenex.listen.ui.coach;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.MyApplication;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the booking tests (J22, J23, J27-J29). */
public abstract class BookingTestBase extends AppTestBase {

    /** Logs into the IM stand-in with the server's userSig, as the home tab does. */
    protected static void imLogin() throws Exception {
        JsonObject a = new JsonObject();
        a.addProperty("a", "a");
        JsonObject sig = post("getHomeUserStateInfo", a).getAsJsonObject("data").getAsJsonObject("userSig");
        MyApplication.UserIMID = sig.get("userId").getAsString();
        TUILogin.login(MyApplication.mInstance, sig.get("appId").getAsInt(), MyApplication.UserIMID, sig.get("userSig").getAsString(), null);
        waitUntil(TUILogin::isUserLogined);
    }

    /** Taps the row (the nearest ancestor with a click listener) that shows this text. */
    protected static void tapItem(Activity activity, String text) {
        waitUntil(() -> shows(activity, text));
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text in the newest popup window (MyPopupWindow is a real PopupWindow). */
    protected static void tapInPopup(Activity activity, String text) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        find(views.get(views.size() - 1), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text in the XPopup shown last (a view laid over the activity's content). */
    protected static void tapInXPopup(Activity activity, String text) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        find(content.getChildAt(content.getChildCount() - 1), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as the user, who is then a paying member, and logs into IM. */
    protected static void paidUserWithIm(String phone) throws Exception {
        loginAs(phone);
        StubServer.markPaid(phone);
        imLogin();
    }

    /** The chat card's "修改时间" intent: the implicit action with data://main/?coachId=&bookId=, resolved by the manifest. */
    protected static Intent cardIntent(String action, String coachId, String bookId, Class<?> expected) {
        Intent intent = new Intent(action, Uri.parse("data://main/?coachId=" + coachId + "&bookId=" + bookId));
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(expected.getName(), info.activityInfo.name);
        return intent;
    }

    /** "MM月dd日" of today plus days, as the server writes booking dates. */
    protected static String monthDay(int days) {
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("MM月dd日"));
    }

    /** The chat the app opened, scrolled to its newest message, once that shows this text. */
    protected static TUIC2CChatActivity openChat(String text) {
        TUIC2CChatActivity chat = openNext(TUIC2CChatActivity.class);
        RecyclerView list = chat.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.chat_message_list);
        waitUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shows(chat, text);
        });
        return chat;
    }

    /** The shown time slots (radio buttons) that are checked. */
    protected static String checkedSlots(View root) {
        StringBuilder out = new StringBuilder();
        collectChecked(root, out);
        return out.toString().trim();
    }

    private static void collectChecked(View v, StringBuilder out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof CompoundButton && ((CompoundButton) v).isChecked()) {
            out.append(((CompoundButton) v).getText()).append(' ');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectChecked(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
