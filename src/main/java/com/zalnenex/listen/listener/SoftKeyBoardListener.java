/*
 * On each global layout of the activity's decor view, the visible window frame is measured again
 * and compared with the stored height. The first layout only records the height. Later ones call
 * keyBoardShow or keyBoardHide with the size of the change and then store the new height. Callers
 * use setListener, which builds the watcher and attaches the callback in one step, since the
 * setter is private.
 */
package com.zalnenex.listen.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the visible height of the activity window: a shrink of more than 200px means the soft
 * keyboard came up, a growth of more than 200px means it went down.
 */
public class SoftKeyBoardListener {
    private View rootView;
    // Visible height seen on the last layout, 0 before the first one.
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        // The decor view's tree observer fires on every layout pass of the window, including those
        // the keyboard causes.
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // For example, 1800 stored and 1000 now gives 800 > 200, so keyBoardShow(800) runs
                // and 1000 is stored.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        // The callback is optional, and the stored height is updated whether or
                        // not one is set.
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // A change of 200px or less in either direction reports nothing and keeps the old
                // height. For example, going from 1800 to 1700 and then to 1550 reports a show of
                // 250 against the stored 1800.
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * The watcher is not stored anywhere. It stays reachable through the layout listener for as
     * long as the decor view's observer holds that listener.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }
}
