/*
 * Shows a confirmation popup anchored at the bottom, built from sure_change_layout, with a title
 * and description supplied by the caller. show dims the host activity's window, and the dismiss
 * listener restores it whichever way the popup closes. The confirm button notifies an optional
 * OnSureAppointListener before closing, while cancel just closes.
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

public class ChangePopupWindow extends PopupWindow {

    private Context mContext;
    private Activity activity;
    private OnSureAppointListener onSureAppointListener;

    private String title, desc;

    public ChangePopupWindow(Context context,Activity activity, String title, String desc) {
        super(context);
        this.mContext = context;
        this.activity = activity;
        this.title = title;
        this.desc = desc;
        // Must run after title and desc are assigned, since initView copies them into the text
        // views right away.
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sure_change_layout, null);
        TextView tvTitle = view.findViewById(R.id.tv_change_title);
        TextView tvDesc = view.findViewById(R.id.tv_change_desc);
        tvTitle.setText(title);
        tvDesc.setText(desc);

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
                // The listener is optional, and with none set confirming behaves like cancel; it
                // is called before dismiss, so it runs while the window is still dimmed.
                if (onSureAppointListener != null) {
                    onSureAppointListener.onSure();
                }
                dismiss();
            }
        });

        setContentView(view);
        setFocusable(true);
        // Focusable together with outside-touchable lets a tap outside close the popup; the
        // transparent drawable leaves the layout's own backgrounds visible.
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1.0f);
            }
        });
    }

    public void setOnSureAppointListener(OnSureAppointListener onSureAppointListener) {
        this.onSureAppointListener = onSureAppointListener;
    }

    public void show() {
        // Dims the activity window to 30% opacity while the popup is up; anchoring to
        // android.R.id.content with Gravity.BOTTOM and zero offsets puts it at the window's bottom
        // edge.
        setAlpha(0.3f);
        showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void setAlpha(float alpha) {
        // Changes the activity's window attributes rather than the popup's, so the dim covers
        // everything behind the popup.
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
