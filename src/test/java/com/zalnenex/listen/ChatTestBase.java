package com.zalnenex.listen;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.view.TarBar.TarBarItem;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the growth, list, message and chat tests (J30-J37). */
public abstract class ChatTestBase extends AppTestBase {

    /** Empties the IM stand-in's message store, which lives as long as the test JVM. */
    protected static void clearIm() throws Exception {
        Field messages = V2TIMManager.class.getDeclaredField("messages");
        messages.setAccessible(true);
        List<?> list = (List<?>) messages.get(V2TIMManager.getInstance());
        synchronized (list) {
            list.clear();
        }
    }

    /** The device reports no network, as a screen opened offline finds it (the stub server still answers). */
    protected static void goOffline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Logs in through the API, then into IM with the server's userSig, as the home screens do. */
    protected static String imLoginAs(String phone) throws Exception {
        loginAs(phone);
        JsonObject a = new JsonObject();
        a.addProperty("a", "a");
        JsonObject sig = post("getHomeUserStateInfo", a).getAsJsonObject("data").getAsJsonObject("userSig");
        String userId = sig.get("userId").getAsString();
        MyApplication.UserIMID = userId;
        TUILogin.login(RuntimeEnvironment.getApplication(), sig.get("appId").getAsInt(), userId, sig.get("userSig").getAsString(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return userId;
    }

    /** Opens the main screen of a logged-in user and waits until its home tab has loaded the user state. */
    protected static IndexActivity openIndex() {
        IndexActivity index = open(IndexActivity.class, new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class));
        waitUntil(() -> MyApplication.userActivate == 1);
        return index;
    }

    /** Taps the bottom tab with this title. */
    protected static void tapTab(IndexActivity index, String title) {
        View v = find(index.findViewById(R.id.tar_view), title);
        while (!(v instanceof TarBarItem)) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the paged list to its end and drags it further up, as a user asks for the next page. */
    protected static void pullUp(android.app.Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View refresh = activity.findViewById(R.id.refreshLayout);
        drag(refresh, true);
    }

    /** Taps the list row (the RecyclerView item) that shows this text, waiting for it first. */
    protected static void tapRow(android.app.Activity activity, String text) {
        waitUntil(() -> shows(activity, text));
        View v = find(activity.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
