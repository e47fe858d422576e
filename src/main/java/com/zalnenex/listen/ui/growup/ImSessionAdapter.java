/*
 * Binds ConversationInfo items to conversation_list_item_layout rows. Each row gets the avatar
 * loaded with GlideUtils, the title, a subtitle taken from the last message, and the last-message
 * time.
 */
package com.zalnenex.listen.ui.growup;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnenex.listen.R;
import com.selbelia.common.image.GlideUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;

import java.util.List;

public class ImSessionAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {
    public ImSessionAdapter(@Nullable List<ConversationInfo> data) {
        super(R.layout.conversation_list_item_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ConversationInfo info) {
        // Glide loads into the inner profile_icon ImageView found inside the ConversationIconView,
        // not into the icon view itself.
        ConversationIconView view = holder.getView(R.id.conversation_icon);
        ImageView imgHead = view.findViewById(R.id.profile_icon);
        GlideUtils.load(getContext(), imgHead, info.getIconPath());
        holder.setText(R.id.conversation_title, info.getTitle());
        // The subtitle shows the last message's cloud custom data, and stays empty for a
        // conversation with no last message yet.
        holder.setText(R.id.conversation_last_msg, info.getLastMessage() == null ? "" : info.getLastMessage().getCloudCustomData());
        // The time is the raw value from getLastMessageTime turned into a string by concatenation,
        // with no date formatting.
        holder.setText(R.id.conversation_time, info.getLastMessageTime() + "");
    }
}
