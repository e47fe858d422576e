/*
 * Confirmation sheet that, on confirm, passes its stored type and update flag to
 * DescribeCoachTopicsActivity.save and closes; cancel only closes.
 */
package com.zalnenex.listen.view.popu;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.selectcoach.DescribeCoachTopicsActivity;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomSecondEnsurePopuWindown extends BottomPopupView implements View.OnClickListener {

    TextView tvEnsure;
    TextView tvCancel;


    /**
     * Both values are fixed at construction and are used only as arguments to save.
     */
    private final boolean isUpdate;
    private final int type;

    public BottomSecondEnsurePopuWindown(Context context, int type, boolean isUpdate) {
        super(context);
        this.type = type;
        this.isUpdate = isUpdate;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tvEnsure=findViewById(R.id.tv_ensure);
        tvCancel=findViewById(R.id.tv_cancel);
        tvEnsure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_ensure:
                // With a host of any other type, confirm has no effect and the sheet stays open.
                if(getContext() instanceof DescribeCoachTopicsActivity){
                    ((DescribeCoachTopicsActivity) getContext()).save(type,isUpdate);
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
        return R.layout.popup_second_ensure_bottom;
    }
}
