/*
 * Turns the custom element of an IM message into a booking-update payload that
 * CustomUpdateMessageHolder renders. onProcessMessage decodes the element's bytes as JSON into a
 * CustomUpdateMessage kept in a field, and it also sets the extra string to the payload text or,
 * when nothing parsed, to the unsupported-message resource string. Every getter reads that field
 * and returns "" when it is null, except getText, which falls back to the extra. The getters
 * reflect the payload only after onProcessMessage has run.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomUpdateMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomUpdateMessageBean extends TUIMessageBean {
    private CustomUpdateMessage message;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset. Empty data skips parsing and
        // leaves the field as it was.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                message = new Gson().fromJson(data, CustomUpdateMessage.class);
            } catch (Exception e) {
                // A parse failure is only logged. The field stays null, so the fallback branch
                // below sets the unsupported-message text.
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        if (message != null) {
            setExtra(message.text);
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public String getText() {
        if (message != null) {
            return this.message.text;
        }
        // No payload means the extra holds the unsupported-message string, so the display string
        // shows that text rather than nothing.
        return getExtra();
    }

    public String getTitle() {
        if (message != null) {
            return message.getTitle();
        }
        return "";
    }

    public String getBookMsgType() {
        if (message != null) {
            return message.getBookMsgType();
        }
        return "";
    }

    public String getDate() {
        if (message != null) {
            return message.getDate();
        }
        return "";
    }

    public String getCoachId() {
        if (message != null) {
            return message.getCoachId();
        }
        return "";
    }

    public String getTopicId() {
        if (message != null) {
            return message.getTopicId();
        }
        return "";
    }
    public String getBookId() {
        if (message != null) {
            return message.getBookId();
        }
        return "";
    }
    public String getCustomerImId(){
        if (message != null) {
            return message.getCustomerImId();
        }
        return "";
    }
}
