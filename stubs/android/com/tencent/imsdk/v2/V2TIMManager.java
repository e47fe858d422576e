// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, native, not served here): login, user profiles and the
// in-process store of messages, which lives as long as the process. Callbacks run on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();

    /** Every message sent in this process, oldest first. */
    final List<V2TIMMessage> messages = new ArrayList<>();
    private volatile String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            runOnMain(() -> callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty"));
            return;
        }
        loginUser = userID;
        runOnMain(callback::onSuccess);
    }

    /** The logged-in user's id, or null before login. */
    public String getLoginUser() {
        return loginUser;
    }

    /** The store keeps no profiles, so a user's nickname is the user id. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (loginUser == null) {
            runOnMain(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "sdk not logged in"));
            return;
        }
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String userID : userIDList == null ? new ArrayList<String>() : userIDList) {
            if (TextUtils.isEmpty(userID)) {
                runOnMain(() -> callback.onError(ERR_INVALID_PARAMETERS, "invalid userID"));
                return;
            }
            infos.add(new V2TIMUserFullInfo(userID, userID));
        }
        if (infos.isEmpty()) {
            runOnMain(() -> callback.onError(ERR_INVALID_PARAMETERS, "userIDList is empty"));
            return;
        }
        runOnMain(() -> callback.onSuccess(infos));
    }
}
