// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, native, not served here): the logged-in user's
// one-to-one conversations, read from the in-process message store, newest first.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new ArrayList<>();

    V2TIMConversationManager() {
    }

    static boolean isBetween(V2TIMMessage message, String self, String peer) {
        return (self.equals(message.getSender()) && peer.equals(message.getReceiver()))
                || (peer.equals(message.getSender()) && self.equals(message.getReceiver()));
    }

    V2TIMMessage findLastMessage(String self, String peer) {
        List<V2TIMMessage> messages = V2TIMManager.getInstance().messages;
        synchronized (messages) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (isBetween(messages.get(i), self, peer)) {
                    return messages.get(i);
                }
            }
        }
        return null;
    }

    /** nextSeq is the index of the first conversation of the page, 0 for the first page. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String self = manager.getLoginUser();
        if (self == null) {
            V2TIMManager.runOnMain(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "sdk not logged in"));
            return;
        }
        Set<String> peers = new LinkedHashSet<>();
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (manager.messages) {
            for (int i = manager.messages.size() - 1; i >= 0; i--) {
                V2TIMMessage message = manager.messages.get(i);
                String peer = null;
                if (self.equals(message.getSender())) {
                    peer = message.getReceiver();
                } else if (self.equals(message.getReceiver())) {
                    peer = message.getSender();
                }
                if (peer != null && peers.add(peer)) {
                    // Both the id and the show name are the peer's user id here, while the real
                    // SDK shows a remark or nickname when one exists.
                    all.add(new V2TIMConversation(peer, peer, message));
                }
            }
        }
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        List<V2TIMConversation> page = new ArrayList<>(all.subList(from, to));
        // The result carries no next seq or finished flag, unlike the real
        // V2TIMConversationResult, so the next page's nextSeq is this nextSeq plus count, and a
        // short page means the end.
        V2TIMConversationResult result = new V2TIMConversationResult(page);
        V2TIMManager.runOnMain(() -> callback.onSuccess(result));
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    void notifyChanged(String peer, V2TIMMessage lastMessage, boolean newConversation) {
        List<V2TIMConversation> changed = Collections.singletonList(new V2TIMConversation(peer, peer, lastMessage));
        List<V2TIMConversationListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (V2TIMConversationListener listener : copy) {
            if (newConversation) {
                V2TIMManager.runOnMain(() -> listener.onNewConversation(changed));
            } else {
                V2TIMManager.runOnMain(() -> listener.onConversationChanged(changed));
            }
        }
    }
}
