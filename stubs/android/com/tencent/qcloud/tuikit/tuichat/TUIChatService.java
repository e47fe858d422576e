// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat, not served here): the application context and
// the registry of custom message types (businessID -> message bean class and view holder class).
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;

import java.util.ArrayList;
import java.util.List;

public class TUIChatService {
    private static final List<String> businessIds = new ArrayList<>();
    private static final List<Class<? extends TUIMessageBean>> beanClasses = new ArrayList<>();
    private static final List<Class<? extends MessageContentHolder>> holderClasses = new ArrayList<>();

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    public static synchronized void registerCustomMessage(String businessId, Class<? extends TUIMessageBean> beanClass,
                                                          Class<? extends MessageContentHolder> holderClass) {
        int index = businessIds.indexOf(businessId);
        if (index >= 0) {
            beanClasses.set(index, beanClass);
            holderClasses.set(index, holderClass);
        } else {
            businessIds.add(businessId);
            beanClasses.add(beanClass);
            holderClasses.add(holderClass);
        }
    }

    /** The bean class registered for this businessID, or null. */
    public static synchronized Class<? extends TUIMessageBean> getMessageBeanClass(String businessId) {
        int index = businessIds.indexOf(businessId);
        return index >= 0 ? beanClasses.get(index) : null;
    }

    /** 1 + the index of the custom type whose bean class this is; 0 when it is no registered custom type. */
    public static synchronized int getViewType(Class<?> beanClass) {
        return beanClasses.indexOf(beanClass) + 1;
    }

    /** The holder class of a view type from getViewType (not 0). */
    public static synchronized Class<? extends MessageContentHolder> getHolderClass(int viewType) {
        return holderClasses.get(viewType - 1);
    }
}
