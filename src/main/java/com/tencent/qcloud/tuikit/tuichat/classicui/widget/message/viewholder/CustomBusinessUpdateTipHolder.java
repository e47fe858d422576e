/*
 * Shows a CustomBusinessUpdateTipBean as a single line of text taken from getMessage. Any other
 * bean type leaves the TextView untouched.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBusinessUpdateTipBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomBusinessUpdateTipHolder extends MessageContentHolder {
    public CustomBusinessUpdateTipHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_custom_business_update_tip;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgContentFrame.setClickable(true);
        TextView tvMessage = msgContentFrame.findViewById(R.id.tv_message);
        if (msg != null && msg instanceof CustomBusinessUpdateTipBean) {
            CustomBusinessUpdateTipBean data = (CustomBusinessUpdateTipBean) msg;
            // With no parsed payload, getMessage returns "", so the line is shown empty.
            tvMessage.setText("" + data.getMessage());
        }
    }

    public void getIMName(String name){

    }
}
