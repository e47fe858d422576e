/*
 * Lets the user pick a membership plan and pay for it through WeChat Pay or Alipay. The presenter
 * loads the plans into a list; tapping one selects it, stores its id and discounted price, and
 * enables the buy button, which opens a bottom pay popup. pay() sends the popup's chosen method
 * and the stored plan id to the presenter, and the order comes back to paySuccess. Method 1 sends
 * a WeChat request; any other method runs the Alipay SDK on a worker thread, which reports back
 * through mHandler. Either a successful Alipay result or a pay broadcast opens the success screen
 * with the price and closes this one.
 */
package com.zalnenex.listen.ui.member;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.AlipayResult;
import com.zalnenex.listen.model.MemberBean;
import com.zalnenex.listen.model.PayBean;
import com.zalnenex.listen.ui.paysuccess.PaySuccessActivity;
import com.zalnenex.listen.view.popu.BottomPayPopuWindown;
import com.lxj.xpopup.XPopup;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.mvp.base.activity.MvpActivity;
import com.selbelia.common.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

public class MemberActivity extends MvpActivity<MemberContract.View, MemberPresenter> implements MemberContract.View, OnItemClickListener, View.OnClickListener {
    /**
     * Used both to register with the WeChat API and as the appId of every payment request, so the
     * two uses must stay the same.
     */
    private static final String WECHAT_APPID = "YOUR_WECHAT_APP_ID";

    private RecyclerView rcv;
    private MemberAdapter memberAdapter;
    private TextView tvBuy;
    private BottomPayPopuWindown sharePopup;
    /**
     * Set by the last list tap; both stay null until a plan is chosen.
     */
    private String priceId, price;
    private PayBroadcastReceiver payBroadcastReceiver;

    private IWXAPI api;
    /**
     * Read from the launching intent and carried unchanged to the success screen.
     */
    private boolean isFromTopicDetail;

    @Override
    public MemberPresenter createPresenter() {
        return new MemberPresenter(this);
    }

    public static void start(Context context,boolean isFromTopicDetail) {
        Intent intent = new Intent(context, MemberActivity.class);
        intent.putExtra("FROM_TOPIC_DETAIL",isFromTopicDetail);
        context.startActivity(intent);
    }

    /**
     * Receives the Alipay result from the worker thread. The handler is created with the activity,
     * so startSuccess and the toast run on the main thread; message code 100 is the only one
     * handled.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                @SuppressWarnings("unchecked")
                AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
                /**
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = alipayResult.getResult();// 同步返回需要验证的信息
                String resultStatus = alipayResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    startSuccess();
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    ToastUtils.showToastShortMessage(getContext(), "支付失败:" + resultInfo);
                }
            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payBroadcastReceiver = new PayBroadcastReceiver();
        //  实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("COM.EXAMPLE.BROADCAST_PAY");
        // The receiver is not exported, so only broadcasts sent from inside the app with this
        // action reach it, and each such broadcast is treated as a successful payment.
        ContextCompat.registerReceiver(this, payBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);


        api = WXAPIFactory.createWXAPI(getContext(), WECHAT_APPID);
        api.registerApp(WECHAT_APPID);

        isFromTopicDetail=getIntent().getBooleanExtra("FROM_TOPIC_DETAIL",false);

        rcv = findViewById(R.id.member_rcv);
        tvBuy = findViewById(R.id.tv_buy);
        tvBuy.setOnClickListener(this);
        // The button stays disabled until onItemClick records a plan, so the popup cannot open
        // with a null price.
        tvBuy.setEnabled(false);
        tvBuy.setTextColor(getResources().getColor(R.color.color_4D000000));


        getPresenter().getBuyMemberList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payBroadcastReceiver != null) {
            // This pairs with the registration in onCreate, so the receiver does not outlive the
            // activity.
            unregisterReceiver(payBroadcastReceiver);

        }

    }

    private void initRecyclerView(List<MemberBean> list) {
        rcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        memberAdapter = new MemberAdapter(list);
        rcv.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Every selection is cleared before the tapped row is marked, so only one plan stays
        // selected. Tapping row 2 of three leaves rows 0 and 1 false and row 2 true, and stores
        // row 2's id and discounted price.
        List<?> data = adapter.getData();
        if (data != null) {
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    ((MemberBean) data.get(i)).setSelect(false);
                }
            }
        }
        ((MemberBean) data.get(position)).setSelect(true);
        priceId = ((MemberBean) data.get(position)).getId();
        price = ((MemberBean) data.get(position)).getDiscountedPrice();
        // Redraws every row, because the previously selected row can be anywhere in the list.
        memberAdapter.notifyDataSetChanged();
        tvBuy.setEnabled(true);
        tvBuy.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public void showBuyMemberList(BaseDateResponse<List<MemberBean>> bean) {
        // A null response or null data leaves the list empty and the buy button disabled.
        if (bean != null && bean.getData() != null) {
            initRecyclerView(bean.getData());

        }
    }

    public void pay() {
        // Without a popup there is no chosen pay method, so nothing is sent.
        if (sharePopup != null) {
            getPresenter().pay(sharePopup.payMethod, priceId);

        }

    }

    @Override
    public void paySuccess(BaseDateResponse<PayBean> value, int payType) {


        // Handled only while the popup exists: it is dismissed first, and a response without data
        // stops here.
        if (sharePopup != null) {
            sharePopup.dismiss();
            PayBean data = value.getData();
            if (data == null) {
                return;
            }
            if (payType == 1) {
                //微信支付

                PayReq request = new PayReq();
                // The app id must match the one registered in onCreate; the package value is the
                // fixed string that the WeChat SDK expects for app payments.
                request.appId = WECHAT_APPID;
                request.partnerId = data.getPartnerId();
                request.prepayId = data.getPrepayId();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = data.getNonceStr();
                request.timeStamp = data.getTimestamp();
                request.sign = data.getSign();
                // Nothing returns to this method; in this class, success on this path arrives only
                // through PayBroadcastReceiver.
                api.sendReq(request);

            } else {

                String orderInfo = data.getAlipayOrderInfo();
                // An empty order string leaves nothing to hand to Alipay, so no payment starts.
                if (TextUtils.isEmpty(orderInfo)) {
                    return;
                }


                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(MemberActivity.this);
                        // payV2 blocks until the Alipay flow ends, which is why it runs on its own
                        // thread; its map result is posted with code 100.
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = 100;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_list_layout;
    }

    public void startSuccess() {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        // Passes the chosen plan's discounted price and the entry flag, then finishes, so that
        // going back skips the purchase screen.
        intent.putExtra("MONEY", price);
        intent.putExtra("FROM_TOPIC_DETAIL",isFromTopicDetail);

        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_buy:
                // A new popup is built on each tap and carries the selected price; pay() later
                // reads its payMethod.
                sharePopup = (BottomPayPopuWindown) new XPopup.Builder(getContext())
                        .asCustom(new BottomPayPopuWindown(this, price));
                sharePopup.show();
                break;
        }
    }

    public class PayBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every matching broadcast opens the success screen, whatever extras it carries.
            startSuccess();

        }
    }
}
