/*
 * Two-button sheet. onCreate fills the message with the given coach name and wires both buttons;
 * confirm forwards to the host activity, and cancel just closes.
 */
package com.zalnenex.listen.view.popu;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.pickcoach.PickCoachActivity;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Confirms booking a new coach while one is already booked; confirming calls
 * PickCoachActivity.startContinue.
 */
public class BottomSecondEnsureCoachPopuWindown extends BottomPopupView implements View.OnClickListener {

    TextView tvEnsure;
    TextView tvCancel;
    private final String name;
    private TextView tvContent;

    public BottomSecondEnsureCoachPopuWindown(Context context, String name) {
        super(context);
        this.name = name;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvEnsure=findViewById(R.id.tv_ensure);
        tvCancel=findViewById(R.id.tv_cancel);
        // The message goes into the view with id tv_link in this layout.
        tvContent=findViewById(R.id.tv_link);
        // The name is inserted as given between the fixed sentence parts, so a name "A" follows
        // the opening phrase directly.
        tvContent.setText("你已预约"+name+"教练日程，若预约新的教练，则自动取消已预约日程。是否继续预约新教练？");
        tvEnsure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_ensure:
                // If the host is not a PickCoachActivity, confirm does nothing and the sheet stays
                // open.
                if(getContext() instanceof PickCoachActivity){
                    ((PickCoachActivity) getContext()).startContinue();
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_second_ensure_coach_bottom;
    }
}
