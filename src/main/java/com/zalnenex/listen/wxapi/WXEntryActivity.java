package com.zalnenex.listen.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnenex.listen.utils.WeChatShareUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat calls this back with the result of a share sent through WeChatShareUtils (and, as
 * WXPayEntryActivity, of a PayReq sent from MemberActivity). A completed share or payment is passed
 * on by the broadcast TopicDetailActivity or MemberActivity registers for.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeChatShareUtils.WECHAT_APPID);
        // An intent that is not a WeChat result has nothing to show.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        String action = resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX ? "COM.EXAMPLE.BROADCAST_PAY"
                : resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX ? "COM.EXAMPLE.BROADCAST_SHARE_SUCCESS" : null;
        if (action != null && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The receivers are not exported: the package keeps the broadcast in-app.
            Intent intent = new Intent(action);
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }
        finish();
    }
}
