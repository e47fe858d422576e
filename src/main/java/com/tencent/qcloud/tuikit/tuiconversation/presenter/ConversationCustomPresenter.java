package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationUtils;

import java.util.List;

/**
 * Loads the conversation list (first 100) into a ConversationLayoutCustom's list.
 */
public class ConversationCustomPresenter {
    // Only the newest presenter listens, so recreated presenters do not pile up listeners.
    private static V2TIMConversationListener conversationListener;

    private ConversationListLayout conversationListLayout;

    public void setConversationListener() {
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        }
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                loadConversation();
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                loadConversation();
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    /**
     * Type 1 shows folded conversations as one fold item. The IM stand-in folds no conversation,
     * so every type lists the same rows.
     */
    public void setShowType(int showType) {
    }

    public void setConversationListLayout(ConversationListLayout conversationListLayout) {
        this.conversationListLayout = conversationListLayout;
    }

    public void loadConversation() {
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                if (conversationListLayout != null) {
                    conversationListLayout.setDataSource(ConversationUtils.convertV2TIMConversationList(v2TIMConversationResult.getConversationList()));
                }
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("GTAG", "getConversationList" + code + ":" + desc);
            }
        });
    }

    /**
     * The IM stand-in keeps no fold items and no unread counts, so this only reloads the list.
     */
    public void clearUnreadStatusOfFoldItem() {
        loadConversation();
    }
}
