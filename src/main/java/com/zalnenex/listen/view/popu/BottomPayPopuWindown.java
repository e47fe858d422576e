/*
 * Bottom purchase sheet that lets the user pick one of two payment options and then asks the host
 * activity to pay. Tapping an option row swaps the two check icons and sets payMethod, which
 * callers read. The pay button forwards to MemberActivity.pay only when the popup was created with
 * such a context.
 */
package com.zalnenex.listen.view.popu;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.member.MemberActivity;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomPayPopuWindown extends BottomPopupView implements View.OnClickListener {


    LinearLayout llWeixin;
    LinearLayout llzhifubao;
    ImageView imgWeixin;
    ImageView imgZhifubao;
    Context context;
    TextView tvPay;
    private String price;
    /**
     * Set to 1 by the ll_weixin row and 2 by the ll_zhifubao row, and starts at 1 before any tap.
     */
    public int payMethod=1;

    public BottomPayPopuWindown(Context context, String price) {
        super(context);
        this.context=context;
        this.price=price;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llWeixin=findViewById(R.id.ll_weixin);
        llzhifubao=findViewById(R.id.ll_zhifubao);
        imgWeixin=findViewById(R.id.img_weixn);
        imgZhifubao=findViewById(R.id.img_zhifubao);
        tvPay=findViewById(R.id.tv_pay);
        // The price is shown as given after a currency sign, so a price of "99" gives ¥99 followed
        // by the purchase label.
        tvPay.setText("¥"+price+"立即购买");
        llWeixin.setOnClickListener(this);
        llzhifubao.setOnClickListener(this);
        tvPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_weixin:
                imgWeixin.setImageResource(R.mipmap.ic_check_select);
                imgZhifubao.setImageResource(R.mipmap.check_unselect);
                payMethod=1;
                break;
            case R.id.ll_zhifubao:
                imgWeixin.setImageResource(R.mipmap.check_unselect);
                imgZhifubao.setImageResource(R.mipmap.ic_check_select);
                payMethod=2;
                break;
            case R.id.tv_pay:
                // With any other host context the pay button does nothing, and in neither case is
                // the sheet dismissed here.
                if( context instanceof MemberActivity){
                    ((MemberActivity) context).pay();
                }
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_nomal_pay_bottom;
    }
}
