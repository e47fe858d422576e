/*
 * Renders a CustomBusinessUpdateMessageBean as a bubble with a title, a date and two action
 * labels, and wires their clicks. layoutVariableViews fills the layout from the bean's getters.
 * The right label either launches a screen through an implicit intent that carries coachId and
 * bookId in a data URI (booking type "0") or looks up the adviser's profile and then opens a
 * one-to-one chat. The left label launches a topic detail screen by id. The listeners capture the
 * bean and read its fields at click time, so missing ids are reported by toasts then rather than
 * at bind time.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBusinessUpdateMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.ArrayList;
import java.util.List;

public class CustomBusinessUpdateMessageHolder extends MessageContentHolder {
    public CustomBusinessUpdateMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_custom_business_update_message;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgContentFrame.setClickable(true);
        TextView tvLeft = msgContentFrame.findViewById(R.id.tv_left);
        TextView tvRight = msgContentFrame.findViewById(R.id.tv_right);
        TextView tvAppointTime = msgContentFrame.findViewById(R.id.tv_appoint_time);
        TextView tvTitle = msgContentFrame.findViewById(R.id.tv_title);
        TextView tvUpdate = msgContentFrame.findViewById(R.id.tv_updata);
        // Other bean types leave the views as they are, with no text set and no listeners
        // attached.
        if (msg != null && msg instanceof CustomBusinessUpdateMessageBean) {
            CustomBusinessUpdateMessageBean data = (CustomBusinessUpdateMessageBean) msg;
            final String msgType = data.getBookMsgType();
            tvTitle.setText("" + data.getTitle());
            tvAppointTime.setText("" + data.getDate());
            // The bean returns "" rather than null when it has no payload, so in that case the
            // label stays visible. The empty id is caught later by the left listener's toast.
            if (data.getTopicId() != null) {
                tvLeft.setVisibility(View.VISIBLE);
            } else {
                tvLeft.setVisibility(View.GONE);
            }
            // Both branches hide tvUpdate, so the booking type changes only the right label's text
            // and, below, what a click does.
            if ("0".equals(msgType)) {
                tvRight.setText("修改时间");
                tvUpdate.setVisibility(View.GONE);
            } else {
                tvRight.setText("联系顾问");
                tvUpdate.setVisibility(View.GONE);
            }
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0".equals(msgType)) {
                        String coachId = data.getCoachId();
                        String bookid = data.getBookId();
                        // Both ids must be non-empty. If either one is missing, the click shows a
                        // toast and launches nothing.
                        if (!TextUtils.isEmpty(bookid) && !TextUtils.isEmpty(coachId)) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.business_coach");
                            Uri uri = Uri.parse("data://main/?coachId=" + coachId + "&bookId=" + bookid);
                            intent.setData(uri);
                            // The start uses the application context rather than an Activity, so
                            // Android requires a new task for it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            TUIChatService.getAppContext().startActivity(intent);

                        } else {
                            ToastUtil.toastShortMessage("预约信息有误,请检查");
                        }
                    } else {
                        if (!TextUtils.isEmpty(data.getCustomerImId())) {
                            List<String> ids = new ArrayList<>();
                            ids.add(data.getCustomerImId());
                            // The profile lookup only supplies a nickname for the chat title. The
                            // chat opens only in onSuccess; onError shows why it did not.
                            V2TIMManager.getInstance().getUsersInfo(ids, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                                @Override
                                public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                                    Bundle param = new Bundle();
                                    param.putInt("chatType", 1);
                                    param.putString("chatId", data.getCustomerImId());
                                    // Only one id was requested, so the nickname is taken from the
                                    // first entry in the list.
                                    param.putString("chatName", v2TIMUserFullInfos.get(0).getNickName());
                                    TUICore.startActivity("TUIC2CChatActivity", param);
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    ToastUtil.toastShortMessage(desc);
                                }
                            });
                        } else {
                            ToastUtil.toastShortMessage("顾问ID不存在,请检查");
                        }
                    }
                }
            });
            // Bound on every call, so a recycled holder's listener always reads the bean that is
            // currently bound.
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String id = data.getTopicId();
                    if (!TextUtils.isEmpty(id)) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.topicdetail");
                        Uri uri = Uri.parse("data://main/?ID=" + id);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        TUIChatService.getAppContext().startActivity(intent);

                    } else {
                        ToastUtil.toastShortMessage("话题不存在,请检查");
                    }
                }
            });
        }
    }

    public void getIMName(String name){

    }
}
