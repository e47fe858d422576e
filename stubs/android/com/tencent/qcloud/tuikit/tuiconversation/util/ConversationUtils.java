// Stand-in for TUIKit's TUIConversation (com.tencent.qcloud.tuikit.tuiconversation, not served here): turns the
// IM SDK's conversations into list rows.
package com.tencent.qcloud.tuikit.tuiconversation.util;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationUtils {
    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversations) {
        List<ConversationInfo> infos = new ArrayList<>();
        for (V2TIMConversation conversation : conversations) {
            ConversationInfo info = new ConversationInfo();
            // Takes the user ID even for groups, unlike TUIConversation, which uses the group ID
            // there.
            info.setId(conversation.getUserID());
            info.setTitle(conversation.getShowName());
            info.setLastMessage(conversation.getLastMessage());
            if (conversation.getLastMessage() != null) {
                info.setLastMessageTime(conversation.getLastMessage().getTimestamp());
            }
            infos.add(info);
        }
        return infos;
    }
}
