// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat, not served here): the one-to-one chat screen.
// Extras "chatId" (the other user), "chatName" (the title), "chatType" (1). It lists the conversation's messages,
// custom ones through the holder registered for their businessID, and sends typed text.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TUIC2CChatActivity extends AppCompatActivity {
    private static final String TAG = "TUIC2CChatActivity";

    private final List<TUIMessageBean> messages = new ArrayList<>();
    private String chatId;
    private RecyclerView messageList;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra("chatId");
        setTitle(getIntent().getStringExtra("chatName"));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The title bar: the other user's name.
        TextView title = new TextView(this);
        title.setText(getTitle());
        title.setPadding(24, 24, 24, 24);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageList = new RecyclerView(this);
        messageList.setId(R.id.chat_message_list);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(new MessageAdapter());
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(this);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(this);
        input.setId(R.id.chat_message_input);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setId(R.id.chat_send_btn);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        inputBar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads only here and after a send succeeds, so a message stored while this
        // screen is open shows up only then, while the real chat page adds incoming messages as
        // they arrive.
        loadMessages();
    }

    private void loadMessages() {
        // The whole conversation is loaded in one call and the whole list is redrawn, while the
        // real chat page loads history page by page as the user scrolls up.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, Integer.MAX_VALUE, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                // The history comes newest first; the list shows the oldest at the top.
                List<V2TIMMessage> oldestFirst = new ArrayList<>(v2TIMMessages);
                Collections.reverse(oldestFirst);
                messages.clear();
                for (V2TIMMessage message : oldestFirst) {
                    messages.add(ChatMessageParser.parseMessage(message));
                }
                messageList.getAdapter().notifyDataSetChanged();
                if (!messages.isEmpty()) {
                    messageList.scrollToPosition(messages.size() - 1);
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "load messages failed " + code + ":" + desc);
            }
        });
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        input.setText("");
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        V2TIMManager.getMessageManager().sendMessage(message, chatId, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                loadMessages();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("发送失败 " + code + ":" + desc);
            }
        });
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return TUIChatService.getViewType(messages.get(position).getClass());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // View type 0 covers every message class with no registered custom type, text and
            // unsupported alike. In this stub each one is a bare line of text with no avatar or
            // bubble, unlike the real chat page.
            if (viewType == 0) {
                TextView text = new TextView(context);
                text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                text.setPadding(24, 16, 24, 16);
                return new RecyclerView.ViewHolder(text) {
                };
            }
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(24, 16, 24, 16);
            FrameLayout frame = new FrameLayout(context);
            frame.setId(R.id.msg_content_fl);
            row.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            try {
                return TUIChatService.getHolderClass(viewType).getConstructor(View.class).newInstance(row);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create the holder of view type " + viewType, e);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TUIMessageBean bean = messages.get(position);
            int gravity = bean.getV2TIMMessage().isSelf() ? Gravity.END : Gravity.START;
            if (holder instanceof MessageContentHolder) {
                ((LinearLayout) holder.itemView).setGravity(gravity);
                ((MessageContentHolder) holder).layoutVariableViews(bean, position);
            } else {
                TextView text = (TextView) holder.itemView;
                text.setGravity(gravity);
                text.setText(bean.onGetDisplayString());
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
