/*
 * Shows a settings screen whose one wired action asks the user to confirm account cancellation in
 * a popup. Confirming passes control to the presenter's cancel request. When the presenter reports
 * success through cancelFinish, the whole process exits. Cancelling only dismisses the popup.
 */
package com.zalnenex.listen.ui.seting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnenex.listen.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.selbelia.common.mvp.base.activity.MvpActivity;

public class SettingActivity extends MvpActivity<SettingContract.View, SettingPresenter> implements SettingContract.View, View.OnClickListener {

    private LinearLayout llCancel;

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The id must exist in the layout from getLayoutId, otherwise findViewById returns null
        // and the next line throws.
        llCancel = findViewById(R.id.ll_cancel);

        llCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();

        if (viewId == R.id.ll_cancel) {
            // A new popup is built on every click, so repeated taps each create their own.
            ConfirmPopupView popup = (ConfirmPopupView) new XPopup.Builder(getContext())
                    .asCustom(new ConfirmPopupView(getContext(), 0));

            popup.setTitleContent("提示", "确定要注销账号吗?", "");

            popup.setListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // This only starts the request; whether the app exits or an error dialog
                    // appears is decided by the presenter's response handling.
                    getPresenter().cancel();
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {
                    popup.dismiss();
                }
            });
            popup.show();
        }
    }


    @Override
    public void cancelFinish() {
        // This ends the whole process rather than finishing this activity, so no earlier screen
        // remains to return to.
        System.exit(0);
    }
}
