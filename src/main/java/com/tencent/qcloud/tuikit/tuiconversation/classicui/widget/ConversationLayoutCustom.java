/*
 * Vertical container that builds one conversation list view when constructed and lets an outside
 * presenter fill it. setPresenter must come before initDefault or clearUnreadStatusOfFoldItem,
 * because both call the presenter directly and would throw on null. initDefault then hands the
 * list view to the presenter and starts the first load.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationCustomPresenter;

/**
 * Conversation list block of the growth tab: a ConversationListLayout fed by a ConversationCustomPresenter.
 */
public class ConversationLayoutCustom extends LinearLayout {
    private ConversationListLayout conversationList;
    private ConversationCustomPresenter presenter;

    public ConversationLayoutCustom(Context context) {
        super(context);
        init();
    }

    public ConversationLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationLayoutCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors end here, so the list exists before any other method runs.
     */
    private void init() {
        setOrientation(VERTICAL);
        conversationList = new ConversationListLayout(getContext());
        // The list sits in the tab's scroll view and scrolls with it.
        conversationList.setNestedScrollingEnabled(false);
        addView(conversationList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPresenter(ConversationCustomPresenter presenter) {
        this.presenter = presenter;
    }

    public void initDefault() {
        // This must be set before loading, because the load callback writes into whichever layout
        // the presenter holds and drops the rows when it holds none.
        presenter.setConversationListLayout(conversationList);
        presenter.loadConversation();
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void clearUnreadStatusOfFoldItem() {
        presenter.clearUnreadStatusOfFoldItem();
    }
}
