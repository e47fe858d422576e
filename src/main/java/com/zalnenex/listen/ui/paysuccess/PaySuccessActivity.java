/*
 * Shows the amount just paid and offers two ways out: viewing orders, or, when the launching
 * intent says the payment started from the topic detail screen, going back there. The MONEY and
 * FROM_TOPIC_DETAIL extras are read once in onCreate and decide which buttons appear. onClick
 * routes both buttons, and this screen finishes in either case.
 */
package com.zalnenex.listen.ui.paysuccess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.order.MoreOrderActivity;
import com.zalnenex.listen.ui.topicdetail.TopicDetailActivity;
import com.selbelia.common.mvp.base.activity.MvpActivity;

public class PaySuccessActivity extends MvpActivity<PaySuccessContract.View, PaySuccessPresenter> implements PaySuccessContract.View,View.OnClickListener {


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public PaySuccessPresenter createPresenter() {
        return new PaySuccessPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String money=getIntent().getStringExtra("MONEY");
        boolean fromTopicDetail=getIntent().getBooleanExtra("FROM_TOPIC_DETAIL",false);
        TextView tvMoney=findViewById(R.id.tv_money);
        // A missing MONEY extra is concatenated as the text "¥null".
        tvMoney.setText("¥"+money);
        TextView tvLookOrder=findViewById(R.id.tv_look_order);
        tvLookOrder.setOnClickListener(this);
        TextView tvToTopic=findViewById(R.id.tv_to_topic_detail);
        // The topic-detail button gets a listener only when the flag is true. Otherwise it is
        // removed from the layout with GONE, so its click case cannot fire.
        if(fromTopicDetail){
            TopicDetailActivity.changePay();
            tvToTopic.setVisibility(View.VISIBLE);
            tvToTopic.setOnClickListener(this);
        }else{
            tvToTopic.setVisibility(View.GONE);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_look_order:
                Intent intent=new Intent(this, MoreOrderActivity.class);
                startActivity(intent);
                // Finishing after starting the order list keeps this screen off the back stack.
                finish();
                break;
            case R.id.tv_to_topic_detail:
                // Only finishing returns to whichever activity lies beneath in the back stack.
                finish();
                break;
        }
    }
}
