/*
 * Status bar helpers. One makes the bar transparent with dark icons, with content drawn beneath
 * it. The other reads the bar's height from the platform dimension, or returns 0 when there is
 * none.
 */
package com.selbelia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Description : 状态栏工具
 */
public class StatusBarHelper {

    /**
     * Transparent status bar with dark icons; the content is laid out under it (CustomerToolBar
     * adds the status bar height).
     */
    public static void setStatusBarLightMode(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag draws its own tint, so it is cleared;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusbarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
