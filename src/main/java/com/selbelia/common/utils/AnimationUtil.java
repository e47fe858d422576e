/*
 * Rotates a view about its centre by half a turn and back, each over 200 ms with a decelerating
 * curve. Because fillAfter keeps the end angle, showAnimation leaves the view turned until
 * dismissAnimation turns it back.
 */
package com.selbelia.common.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 旋转动画
 */
public class AnimationUtil {

    public static void showAnimation(Context context, View view) {
        RotateAnimation mShowAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mShowAnimation.setFillAfter(true);
        mShowAnimation.setDuration(200);
        mShowAnimation.setInterpolator(new DecelerateInterpolator());
        view.startAnimation(mShowAnimation);
    }

    public static void dismissAnimation(Context context, View view) {
        // Starts at 180 and ends at 0, so it undoes the turn left by showAnimation; started on its
        // own, the view jumps to 180 first.
        RotateAnimation mHiddenAction = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mHiddenAction.setFillAfter(true);
        mHiddenAction.setDuration(200);
        mHiddenAction.setInterpolator(new DecelerateInterpolator());
        view.startAnimation(mHiddenAction);
    }
}
