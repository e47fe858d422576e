/*
 * Bottom share sheet for a topic with two targets, friend and circle. A tap closes the sheet and
 * calls funHandleShare with 0 or 1. That method checks the share utility's support, builds a link
 * from topicId, decodes the logo bitmap and hands the title, introduction and image to shareUrl.
 * Without support, a short toast is shown instead.
 */
package com.zalnenex.listen.view.popu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnenex.listen.R;
import com.zalnenex.listen.model.TopicDetail;
import com.zalnenex.listen.utils.WeChatShareUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.selbelia.common.utils.ToastUtils;
import com.tencent.liteav.base.ContextUtils;

public class BottomSharePopuWindown extends BottomPopupView implements View.OnClickListener {


    private LinearLayout llWxFriend;
    private LinearLayout llWxCircle;
    private TopicDetail topicDetail;
    /**
     * Field initializers run after super(context) returns, so getContext() already has the
     * constructor's context here.
     */
    WeChatShareUtils weChatShareUtils = WeChatShareUtils.getInstance(getContext());

    private String topicId;

    public BottomSharePopuWindown(Context context, TopicDetail topicDetail, String topicId) {
        super(context);
        this.topicDetail = topicDetail;
        this.topicId = topicId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llWxFriend=findViewById(R.id.ll_weixin_friend);
        llWxFriend.setOnClickListener(this);
        llWxCircle=findViewById(R.id.ll_weixin_circle);
        llWxCircle.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_weixin_circle:
                dismiss();
                // The sheet is dismissed before sharing, so it closes whatever the share outcome.
                funHandleShare(1);
                break;
            case R.id.ll_weixin_friend:
                dismiss();
                funHandleShare(0);
                break;

        }

    }

    /**
     *
     * @param friendAndZone 0表示朋友，1表示朋友圈
     */
    private void funHandleShare(int friendAndZone){
        boolean isSupport = weChatShareUtils.isSupportWX();
        if(isSupport){
            // A null topicDetail skips sharing silently, with no toast.
            if(topicDetail!=null){
                String content = topicDetail.getIntroduce();

                String title = topicDetail.getTitle();
                // The link is a fixed prefix plus topicId, so topicId "42" ends the path with /42.
                String url = "https://h5.share.example/h5/gambitDetails/"+topicId;
                // Decoded again from the logo resource on every share.
                Bitmap sharePhoto = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_rect_logo);
                weChatShareUtils.shareUrl(url, title, sharePhoto, content, friendAndZone);
            }
        }else {

            // Uses the application context rather than the popup's context.
            ToastUtils.showToastShortMessage(ContextUtils.getApplicationContext(),"手机上微信版本不支持分享功能");

        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_nomal_share_bottom;
    }
}
