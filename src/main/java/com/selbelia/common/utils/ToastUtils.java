/*
 * Shows a short Toast with the given message on the supplied context.
 */
package com.selbelia.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToastShortMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
