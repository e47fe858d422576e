/*
 * Hands the application context to TUIKit and binds three custom chat message types, each by its
 * businessID string, to the bean class that holds the message and the holder class that draws it
 * in the classic chat UI.
 */
package com.zalnenex.listen.utils;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBusinessUpdateMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBusinessUpdateTipBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomUpdateMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomBusinessUpdateMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomBusinessUpdateTipHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomUpdateMessageHolder;

/**
 * IM set-up at application start (MyApplication.onCreate): TUIKit's context, and the booking
 * cards LWUtils sends, by businessID.
 */
public class IMInit {

    public static void init(Context context) {
        TUIConfig.setAppContext(context);
        // The first argument must equal the businessID the sender puts in the message. A message
        // whose ID matches none of these three is not shown with these holders.
        TUIChatService.registerCustomMessage("text_book", CustomUpdateMessageBean.class, CustomUpdateMessageHolder.class);
        TUIChatService.registerCustomMessage("bus_text_book", CustomBusinessUpdateMessageBean.class, CustomBusinessUpdateMessageHolder.class);
        TUIChatService.registerCustomMessage("bus_text_tip", CustomBusinessUpdateTipBean.class, CustomBusinessUpdateTipHolder.class);
    }
}
