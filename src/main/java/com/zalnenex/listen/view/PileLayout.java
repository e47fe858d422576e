/*
 * Measures and places its children in a single left-to-right row. Each visible child after the
 * first starts overlap pixels before the previous one ends, and children marked GONE are skipped
 * in both passes, so the measured width matches the row that onLayout draws.
 */
package com.zalnenex.listen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenex.listen.utils.DensityUtils;

/**
 * Lays its children out in one row, each one overlapping the previous by a fixed 10dp, so later
 * children (avatars of item_praise) sit on top of earlier ones.
 */
public class PileLayout extends ViewGroup {
    /**
     * Pixels from the system display density, computed once, so 10dp is 20px at density 2.
     */
    private final int overlap;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        overlap = DensityUtils.dp2px(10);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = 0;
        int visible = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Skipping GONE children here, and counting only visible ones, keeps the first visible
            // child from losing the overlap.
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Example: three 40px children at density 2 give 40 + (40 - 20) + (40 - 20) = 80px,
            // plus the horizontal padding.
            width += child.getMeasuredWidth() - (visible > 0 ? overlap : 0);
            height = Math.max(height, child.getMeasuredHeight());
            visible++;
        }
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize lets an EXACTLY spec override the content width and caps it at an AT_MOST
        // limit.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // Subtracting overlap after every child matches the measure pass, where each child but
            // the first lost overlap.
            left += child.getMeasuredWidth() - overlap;
        }
    }
}
