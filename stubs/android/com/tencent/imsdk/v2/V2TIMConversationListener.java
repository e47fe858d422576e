// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, native, not served here): told when a message starts or
// changes a conversation of the logged-in user.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
