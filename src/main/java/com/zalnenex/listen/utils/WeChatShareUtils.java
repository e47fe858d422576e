/*
 * Keeps one WeChat SDK handle for the process, registered under WECHAT_APPID, and uses it to check
 * WeChat support and to send webpage shares to a chat or to the timeline.
 */
package com.zalnenex.listen.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享. The result comes back to wxapi.WXEntryActivity.
 */
public class WeChatShareUtils {

    // Same placeholder as MemberActivity's WECHAT_APPID
    public static final String WECHAT_APPID = "YOUR_WECHAT_APP_ID";

    // 缩略图边长
    private static final int THUMB_SIZE = 120;

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static WeChatShareUtils weChatShareUtils;

    private IWXAPI api;

    private WeChatShareUtils(Context context) {
        // The third argument asks the SDK to check WeChat's signature.
        api = WXAPIFactory.createWXAPI(context, WECHAT_APPID, true);
        api.registerApp(WECHAT_APPID);
    }

    public static WeChatShareUtils getInstance(Context context) {
        if (weChatShareUtils == null) {
            // The application context keeps the long-lived handle from holding on to an Activity.
            weChatShareUtils = new WeChatShareUtils(context.getApplicationContext());
        }
        return weChatShareUtils;
    }

    /**
     * 微信已安装且支持分享到朋友圈
     */
    public boolean isSupportWX() {
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.TIMELINE_SUPPORTED_SDK_INT;
    }

    /**
     * 分享网页
     *
     * @param scene 0 朋友，1 朋友圈
     */
    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            // Scaled to exactly 120x120 whatever its shape, so a 240x160 image is halved in width
            // but shrunk by three quarters in height.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            msg.setThumbImage(thumbBmp);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp keeps transaction ids apart for requests made in different milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Any scene value other than 1 goes to a chat, not only 0.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // The return value only tells whether the request was handed to WeChat. The share result
        // arrives later through the callback activity.
        return api.sendReq(req);
    }
}
