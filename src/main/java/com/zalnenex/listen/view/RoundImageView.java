/*
 * Shows content clipped to a rectangle whose four corners each have their own radius. The radii
 * are read from XML and applied whenever the inherited roundPath and borderPath are rebuilt from
 * the current size.
 */
package com.zalnenex.listen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zalnenex.listen.R;

public class RoundImageView extends AbsRoundImageView {

    /**
     * Corner radii are in pixels; 0, the default when an attribute or the whole AttributeSet is
     * absent, gives a square corner.
     */
    private float leftTopRadius;

    private float rightTopRadius;

    private float rightBottomRadius;

    private float leftBottomRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Calls the overriding initAttrs, which reads the base attributes first and then the
        // corner radii.
        initAttrs(attrs);
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {
        super.initAttrs(attrs);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            leftTopRadius = ta.getDimension(R.styleable.RoundImageView_topLeftRadius, 0);
            rightTopRadius = ta.getDimension(R.styleable.RoundImageView_topRightRadius, 0);
            rightBottomRadius = ta.getDimension(R.styleable.RoundImageView_bottomRightRadius, 0);
            leftBottomRadius = ta.getDimension(R.styleable.RoundImageView_bottomLeftRadius, 0);
            ta.recycle();
        }
    }

    @Override
    protected void initRoundPath() {
        roundPath.reset();
        int w = getWidth();
        int h = getHeight();
        // Each radius is capped at half the shorter side, e.g. 80px on a 300x120 view becomes 60.
        // The fields keep the configured radii, so a later larger size gets them back.
        float leftTop = Math.min(leftTopRadius, Math.min(w, h) * .5f);
        float rightTop = Math.min(rightTopRadius, Math.min(w, h) * .5f);
        float rightBottom = Math.min(rightBottomRadius, Math.min(w, h) * .5f);
        float leftBottom = Math.min(leftBottomRadius, Math.min(w, h) * .5f);
        RectF rect = new RectF(0, 0, w, h);
        // The array holds an x and a y radius per corner, clockwise from top-left, in the order
        // Path.addRoundRect expects.
        roundPath.addRoundRect(rect, new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom}, Path.Direction.CW);
    }

    @Override
    protected void initBorderPath() {
        borderPath.reset();
        // The border rectangle is pulled in by 0.35 of the border width on every side, e.g. a 10px
        // border on a 200x100 view gives a rect from 3.5, 3.5 to 196.5, 96.5.
        float borderInset = borderWidth * 0.35f;
        int w = getWidth();
        int h = getHeight();
        // The same cap is repeated here, so this path is bounded as well.
        float leftTop = Math.min(leftTopRadius, Math.min(w, h) * .5f);
        float rightTop = Math.min(rightTopRadius, Math.min(w, h) * .5f);
        float rightBottom = Math.min(rightBottomRadius, Math.min(w, h) * .5f);
        float leftBottom = Math.min(leftBottomRadius, Math.min(w, h) * .5f);
        RectF rect = new RectF(borderInset, borderInset, w - borderInset, h - borderInset);
        borderPath.addRoundRect(rect, new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom}, Path.Direction.CW);
    }
}
