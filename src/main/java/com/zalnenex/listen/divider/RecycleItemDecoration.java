/*
 * Separates RecyclerView items with solid bars of one colour: getItemOffsets reserves space pixels
 * under every item, and onDraw paints that strip for each laid-out child but the last, beneath the
 * item views.
 */
package com.zalnenex.listen.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private int space;
    private Paint dividerPaint;

    public RecycleItemDecoration(Context context, int space, int color) {
        this.context = context;
        this.space = space;
        dividerPaint = new Paint();
        dividerPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        // Set after the super call so it replaces the zero offset with the gap height; the last
        // item gets the gap too.
        rect.bottom = space;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Stops one short, so with five children bars go under indices 0 to 3, and the last
        // child's reserved gap stays unpainted.
        for (int index = 0; index < childCount - 1; index++) {
            View view = parent.getChildAt(index);
            canvas.drawRect(left, view.getBottom(), right, view.getBottom() + space, dividerPaint);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }
}
