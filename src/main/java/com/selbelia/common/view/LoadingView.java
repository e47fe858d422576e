/*
 * Indeterminate spinner usable from code or XML. The shorter constructors chain to the
 * three-argument one with the platform progressBarStyle, so every path ends in
 * setIndeterminate(true).
 */
package com.selbelia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Description : 加载中的转圈
 */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
