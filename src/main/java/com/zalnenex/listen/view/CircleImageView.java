/*
 * Shows content clipped to a circle: onMeasure makes the view square, and the two path builders
 * fill the roundPath and borderPath fields inherited from AbsRoundImageView with a circle centred
 * in the view.
 */
package com.zalnenex.listen.view;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public class CircleImageView extends AbsRoundImageView {
    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the shared attributes through the inherited initAttrs once the superclass
        // constructor has run.
        super.initAttrs(attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces a square using the larger measured side, e.g. 100x60 becomes 100x100, as far as
        // the parent's limits allow.
        int finalSize = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(resolveSize(finalSize, widthMeasureSpec), resolveSize(finalSize, heightMeasureSpec));
    }

    @Override
    protected void initRoundPath() {
        roundPath.reset();
        int width = getWidth();
        int height = getHeight();
        // The radius is half the shorter side, so a 100x60 view gets a 30px circle centred at (50,
        // 30).
        float radius = Math.min(width, height) * 0.5f;
        roundPath.addCircle(width * 0.5f, height * 0.5f, radius, Path.Direction.CW);
    }

    @Override
    protected void initBorderPath() {
        borderPath.reset();
        // Shrinking the radius by half the border width keeps a stroke centred on this path inside
        // the view, e.g. a 4px border on a 100px side gives radius 48.
        float borderInset = borderWidth * 0.5f;
        int width = getWidth();
        int height = getHeight();
        float radius = Math.min(width, height) * 0.5f;
        borderPath.addCircle(width * 0.5f, height * 0.5f, radius - borderInset, Path.Direction.CW);
    }
}
