/*
 * Shows a confirm/cancel popup anchored at the bottom, built from sure_appoint_layout, and dims
 * the host activity while it is open. It follows the same flow as the change popup but with fixed
 * texts. initView wires the buttons and window settings, show dims and displays, and the dismiss
 * listener restores full opacity however the popup closes.
 */
package com.zalnenex.listen.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnenex.listen.R;

public class MyPopupWindow extends PopupWindow {

    private Context mContext;
    private Activity activity;
    private OnSureAppointListener onSureAppointListener;

    public MyPopupWindow(Context context,Activity activity) {
        super(context);
        this.mContext = context;
        this.activity = activity;
        // The activity is kept for show and setAlpha, which need its content view and window.
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sure_appoint_layout, null);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirming only closes the popup; with one, onSure runs
                // first and dismiss, with its alpha reset, follows.
                if (onSureAppointListener != null) {
                    onSureAppointListener.onSure();
                }
                dismiss();
            }
        });

        setContentView(view);
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // ADJUST_RESIZE asks the window to resize for the soft keyboard instead of letting the
        // keyboard cover the popup.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full opacity that show lowered; this runs on every dismissal,
                // including taps outside the popup.
                setAlpha(1.0f);
            }
        });
    }

    public void setOnSureAppointListener(OnSureAppointListener onSureAppointListener) {
        this.onSureAppointListener = onSureAppointListener;
    }

    public void show() {
        setAlpha(0.3f);
        showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public interface OnSureAppointListener {
        void onSure();
    }


    private OnSelectBooksListener onSelectBooksListener;

    public interface OnSelectBooksListener{
        void onSelect(String number);
    }

    public void setOnSelectBooksListener(OnSelectBooksListener onSelectBooksListener) {
        this.onSelectBooksListener = onSelectBooksListener;
    }

}
