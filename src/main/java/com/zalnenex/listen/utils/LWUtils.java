/*
 * Wraps the IM SDK for the app. Three senders fill a CustomUpdateMessage, serialize it with Gson
 * and send it as a custom message to one receiver. They differ in the business ID ("text_book",
 * "bus_text_book" or "bus_text_tip") and in which fields they set. openImChat looks up one user's
 * profile so the chat opens titled with that user's nickname. Send results are only logged under
 * the GTAG tag, and callers receive nothing back.
 */
package com.zalnenex.listen.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.selbelia.common.utils.TokenUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomUpdateMessage;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;

import java.util.ArrayList;
import java.util.List;

public class LWUtils {


    /**
     * Sends a booking message to toId. bookMsgType is stored as its decimal string, for example 2
     * becomes "2". title fills both text and title, and the remaining arguments are copied into
     * the matching fields.
     */
    public static void sendIMMessage(String toId,
                                     int bookMsgType,
                                     String topicId,
                                     String date,
                                     String title,
                                     String coachId,
                                     String bookId,
                                     String customerImId,
                                     String imId){
        CustomUpdateMessage baseUpdateMessage=new CustomUpdateMessage();
        baseUpdateMessage.setBusinessID("text_book");
        baseUpdateMessage.setText(title);
        baseUpdateMessage.setTitle(title);
        baseUpdateMessage.setDate(date);
        baseUpdateMessage.setTopicId(topicId);
        baseUpdateMessage.setBookMsgType(bookMsgType+"");
        baseUpdateMessage.setCustomerImId(customerImId);
        baseUpdateMessage.setBookId(bookId);
        baseUpdateMessage.setCoachId(coachId);
        baseUpdateMessage.setImId(imId);


        Log.i("GTAG",baseUpdateMessage.toString());


        // The Gson JSON of the whole object becomes the custom payload. text is also passed with
        // its bytes, so title must not be null here, because text.getBytes() would throw.
        V2TIMMessage v2TIMMessage = ChatMessageBuilder.buildCustomMessage(new Gson().toJson(baseUpdateMessage),baseUpdateMessage.text, baseUpdateMessage.text.getBytes()).getV2TIMMessage();
        // Sent to the single receiver toId with no group ID, priority 1, false for the SDK's
        // onlineUserOnly flag and an empty offline push info.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, toId, null, 1, false, new V2TIMOfflinePushInfo(), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Log.i("GTAG", "发送成功");
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("GTAG","errMsg"+desc);
            }
        });
    }




    /**
     * Asks the SDK for the profile of this single id, and opens the chat only after the lookup
     * succeeds.
     */
    public static void openImChat(String imId){

        List<String> imIds=new ArrayList<>();
        imIds.add(imId);
        V2TIMManager.getInstance().getUsersInfo(imIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                ConversationInfo info=new ConversationInfo();
                // Takes the first entry, which is the profile of the one id requested, and uses
                // its nickname as the chat title.
                info.setTitle(v2TIMUserFullInfos.get(0).getNickName());
                info.setId(imId);
                //默认聊天
                TUIConversationUtils.startChatActivity(info);

                // Token type 3 hides the add, audio and emoji options, and every other type shows
                // them. These flags live in the shared chat config, so they stay in force for
                // later chats until this runs again.
                if(TokenUtils.getTokenType()==3){
                    TUIChatConfigs.getConfigs().getGeneralConfig().setShowAdd(false);
                    TUIChatConfigs.getConfigs().getGeneralConfig().setShowAudio(false);
                    TUIChatConfigs.getConfigs().getGeneralConfig().setShowEmji(false);
                }else {
                    TUIChatConfigs.getConfigs().getGeneralConfig().setShowAdd(true);
                    TUIChatConfigs.getConfigs().getGeneralConfig().setShowAudio(true);
                    TUIChatConfigs.getConfigs().getGeneralConfig().setShowEmji(true);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // A failed lookup shows the SDK's error description as a toast, and no chat is
                // opened.
                ToastUtil.toastShortMessage(desc);
            }
        });

    }
    /**
     * Builds the same fields as sendIMMessage, but tags the message "bus_text_book".
     */
    public static void businessSendIMMessage(String toId,
                                     int bookMsgType,
                                     String topicId,
                                     String date,
                                     String title,
                                     String coachId,
                                     String bookId,
                                     String customerImId,
                                     String imId){
        CustomUpdateMessage baseUpdateMessage=new CustomUpdateMessage();
        baseUpdateMessage.setBusinessID("bus_text_book");
        baseUpdateMessage.setText(title);
        baseUpdateMessage.setTitle(title);
        baseUpdateMessage.setDate(date);
        baseUpdateMessage.setBookMsgType(bookMsgType+"");
        baseUpdateMessage.setCoachId(coachId);
        baseUpdateMessage.setTopicId(topicId);
        baseUpdateMessage.setBookId(bookId);
        baseUpdateMessage.setCustomerImId(customerImId);
        baseUpdateMessage.setImId(imId);


        Log.i("GTAG",baseUpdateMessage.toString());


        // The same payload construction and non-null title requirement as in sendIMMessage apply
        // here.
        V2TIMMessage v2TIMMessage = ChatMessageBuilder.buildCustomMessage(new Gson().toJson(baseUpdateMessage),baseUpdateMessage.text, baseUpdateMessage.text.getBytes()).getV2TIMMessage();
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, toId, null, 1, false, new V2TIMOfflinePushInfo(), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Log.i("GTAG", "发送成功");
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("GTAG","errMsg"+desc);
            }
        });
    }


    /**
     * Sends a tip tagged "bus_text_tip". It carries the message text and sets no date or booking
     * message type.
     */
    public static void businessSendIMTipMessage(String toId,
                                                String topicId,
                                                String message,
                                                String title,
                                                String coachId,
                                                String bookId,
                                                String customerImId,
                                                String imId){
        CustomUpdateMessage baseUpdateMessage=new CustomUpdateMessage();
        baseUpdateMessage.setBusinessID("bus_text_tip");
        baseUpdateMessage.setText(title);
        baseUpdateMessage.setTitle(title);
        baseUpdateMessage.setMessage(message);
        baseUpdateMessage.setCoachId(coachId);
        baseUpdateMessage.setTopicId(topicId);
        baseUpdateMessage.setBookId(bookId);
        baseUpdateMessage.setCustomerImId(customerImId);
        baseUpdateMessage.setImId(imId);


        Log.i("GTAG",baseUpdateMessage.toString());


        // text again holds title, so a null title throws before anything is sent.
        V2TIMMessage v2TIMMessage = ChatMessageBuilder.buildCustomMessage(new Gson().toJson(baseUpdateMessage),baseUpdateMessage.text, baseUpdateMessage.text.getBytes()).getV2TIMMessage();
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, toId, null, 1, false, new V2TIMOfflinePushInfo(), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Log.i("GTAG", "发送成功");
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("GTAG","errMsg"+desc);
            }
        });
    }

}
