// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat, not served here): a message of a type with no
// registered bean; it shows the no_support_msg text.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public class UnsupportedMessageBean extends TUIMessageBean {
    @Override
    public String onGetDisplayString() {
        return TUIChatService.getAppContext().getString(R.string.no_support_msg);
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
    }
}
