/*
 * Builds a small centered HUD dialog in code: a rounded translucent panel holding a spinner, a
 * text glyph for success or error, and an optional label. Callers chain create, the setters and
 * show. The setters only change the views, so they work before or after show. With auto dismiss
 * on, show posts a delayed dismiss on a main-thread handler, and each show restarts that delay.
 * dismiss first cancels any pending post.
 */
package com.selbelia.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.selbelia.common.utils.SizeUtils;

/**
 * Description : 提示框, 加载中/成功/失败 + 文字
 */
public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE, SUCCESS, ERROR
    }

    /**
     * How long an auto-dismissing HUD stays on screen.
     */
    private static final long AUTO_DISMISS_DELAY = 1500;

    private final Context context;
    private final Dialog dialog;
    private final ProgressBar progressBar;
    private final TextView iconView;
    private final TextView labelView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissRunnable = this::dismiss;
    /**
     * Read only inside show, so changing it later does not cancel a dismiss that is already
     * posted.
     */
    private boolean autoDismiss;

    private KProgressHUD(Context context) {
        this.context = context;
        // 16dp converted with the device density, giving 32px at density 2.0.
        int padding = SizeUtils.dip2px(context, 16);

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        container.setMinimumWidth(SizeUtils.dip2px(context, 100));
        container.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // ARGB color: black with partial alpha, so the panel is translucent.
        background.setColor(Color.parseColor("#B0000000"));
        background.setCornerRadius(SizeUtils.dip2px(context, 10));
        container.setBackground(background);

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // A fixed 40dp square for the spinner, whatever the default ProgressBar size is.
        container.addView(progressBar, new LinearLayout.LayoutParams(SizeUtils.dip2px(context, 40), SizeUtils.dip2px(context, 40)));

        iconView = new TextView(context);
        iconView.setTextColor(Color.WHITE);
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        iconView.setGravity(Gravity.CENTER);
        container.addView(iconView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        labelView = new TextView(context);
        labelView.setTextColor(Color.WHITE);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        labelView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParams.topMargin = SizeUtils.dip2px(context, 8);
        container.addView(labelView, labelParams);

        dialog = new Dialog(context);
        // Must be requested before setContentView; Dialog throws if a feature is requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(container);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background and zero dim remove the default dialog frame and
            // the darkened screen, leaving only the rounded panel visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
            window.setGravity(Gravity.CENTER);
        }
        // Starts as a bare spinner, with no glyph and the label hidden.
        setStyle(Style.SPIN_INDETERMINATE);
        setLabel(null);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        progressBar.setVisibility(style == Style.SPIN_INDETERMINATE ? View.VISIBLE : View.GONE);
        iconView.setVisibility(style == Style.SPIN_INDETERMINATE ? View.GONE : View.VISIBLE);
        // Any style other than SUCCESS gets the cross. For the spinner style the glyph view is
        // GONE, so its text is never seen.
        iconView.setText(style == Style.SUCCESS ? "✓" : "✕");
        return this;
    }

    public KProgressHUD setLabel(String label) {
        labelView.setText(label);
        // Null or "" hides the label, so the panel shrinks to the spinner or glyph alone.
        labelView.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        // Controls whether the back key can close the dialog.
        dialog.setCancelable(cancellable);
        return this;
    }

    /**
     * When true, show() closes the HUD again after a short delay.
     */
    public KProgressHUD setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public KProgressHUD show() {
        // A window cannot be added for an activity that is going away.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return this;
        }
        // Calling show on a HUD that is already visible does not show it again, but still restarts
        // the auto-dismiss delay below.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        if (autoDismiss) {
            // Removing first keeps one pending dismiss at most. After two quick show calls, the
            // HUD closes 1500 ms after the second call, not the first.
            handler.removeCallbacks(dismissRunnable);
            handler.postDelayed(dismissRunnable, AUTO_DISMISS_DELAY);
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        // Cancelled even when the activity is destroyed, so the handler no longer holds this HUD.
        handler.removeCallbacks(dismissRunnable);
        // The window of a destroyed activity is already gone.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
