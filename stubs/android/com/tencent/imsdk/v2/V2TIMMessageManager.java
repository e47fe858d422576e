// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, native, not served here): creates messages, sends them
// into the in-process store of V2TIMManager and reads a one-to-one history back.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        // The description and extension are dropped here, because this stub's V2TIMCustomElem
        // keeps only the data, while the real SDK's custom elem also returns them through
        // getDescription and getExtension.
        return new V2TIMMessage(new V2TIMCustomElem(data));
    }

    /** Only one-to-one messages: groupID must be null. */
    public void sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // This stub ignores priority, onlineUserOnly and offlinePushInfo, while the real SDK uses
        // them for message priority, online-only delivery and offline push.
        V2TIMManager manager = V2TIMManager.getInstance();
        String sender = manager.getLoginUser();
        if (sender == null) {
            V2TIMManager.runOnMain(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "sdk not logged in"));
            return;
        }
        if (message == null || TextUtils.isEmpty(receiver) || groupID != null) {
            V2TIMManager.runOnMain(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invalid message or receiver"));
            return;
        }
        boolean newConversation;
        synchronized (manager.messages) {
            newConversation = V2TIMManager.getConversationManager().findLastMessage(sender, receiver) == null;
            message.onSent(sender, receiver, System.currentTimeMillis() / 1000);
            manager.messages.add(message);
        }
        V2TIMManager.runOnMain(() -> callback.onSuccess(message));
        V2TIMManager.getConversationManager().notifyChanged(receiver, message, newConversation);
    }

    /** The messages between the logged-in user and userID, newest first, older than lastMsg when it is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String self = manager.getLoginUser();
        if (self == null) {
            V2TIMManager.runOnMain(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "sdk not logged in"));
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (manager.messages) {
            int end = lastMsg == null ? manager.messages.size() : manager.messages.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                V2TIMMessage message = manager.messages.get(i);
                if (V2TIMConversationManager.isBetween(message, self, userID)) {
                    result.add(message);
                }
            }
        }
        V2TIMManager.runOnMain(() -> callback.onSuccess(result));
    }
}
