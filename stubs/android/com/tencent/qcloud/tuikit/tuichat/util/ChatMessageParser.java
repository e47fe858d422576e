// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat, not served here): turns a V2TIMMessage into
// its bean: text, the bean registered for a custom message's businessID, or UnsupportedMessageBean.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.UnsupportedMessageBean;

public class ChatMessageParser {
    private static final String TAG = "ChatMessageParser";

    public static TUIMessageBean parseMessage(V2TIMMessage v2TIMMessage) {
        TUIMessageBean bean = null;
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            bean = new TextMessageBean();
        } else if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            Class<? extends TUIMessageBean> beanClass = TUIChatService.getMessageBeanClass(getBusinessId(v2TIMMessage));
            if (beanClass != null) {
                try {
                    bean = beanClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    TUIChatLog.e(TAG, "cannot create " + beanClass.getName() + ": " + e);
                }
            }
        }
        // Image, sound, video, file and face messages also end up here as UnsupportedMessageBean,
        // unlike TUIChat's parser, which builds a bean for each of those types.
        if (bean == null) {
            bean = new UnsupportedMessageBean();
        }
        bean.setV2TIMMessage(v2TIMMessage);
        return bean;
    }

    /** The "businessID" of a custom message's JSON data, or null. */
    public static String getBusinessId(V2TIMMessage v2TIMMessage) {
        try {
            JsonElement id = JsonParser.parseString(new String(v2TIMMessage.getCustomElem().getData()))
                    .getAsJsonObject().get("businessID");
            return id == null || id.isJsonNull() ? null : id.getAsString();
        } catch (RuntimeException e) {
            TUIChatLog.e(TAG, "no businessID: " + e);
            return null;
        }
    }
}
