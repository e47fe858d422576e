/*
 * Horizontal tab bar that builds its children from a TarBarAdapter and gives each child an equal
 * share of the width. setTarBarAdapter registers this view as the adapter's listener and triggers
 * a rebuild. The rebuild removes all children, adds each non-null item with a click handler, and
 * clicks the items the adapter marks selected. A click deselects every tracked item, selects the
 * clicked one and reports it to the TarItemClick listener. A thin line is drawn across the top
 * after the children.
 */
package com.zalnenex.listen.view.TarBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class TarView extends ViewGroup implements TarBarAdapter.OnDataChangedListener {

    private static final String TAG = "TarView";
    private Paint paint ;
    private TarBarAdapter tarBarAdapter ;

    private TarItemClick tarItemClick;

    /**
     * Holds every item added by any rebuild, and reset deselects all of them.
     */
    private Set<TarBarItem> tarBarItems = new HashSet<>() ;

    public TarBarAdapter getTarBarAdapter() {
        return tarBarAdapter;
    }

    public TarItemClick getTarItemClick() {
        return tarItemClick;
    }

    public void setTarItemClick(TarItemClick tarItemClick) {
        this.tarItemClick = tarItemClick;
    }

    /**
     * The adapter must be non-null. Set the click listener first, because the initial selection
     * goes through performClick, whose handler does nothing while no TarItemClick is set.
     */
    public void setTarBarAdapter(TarBarAdapter tarBarAdapter) {
        this.tarBarAdapter = tarBarAdapter;
        this.tarBarAdapter.setOnDataChangedListener(this);
        this.tarBarAdapter.notifyDataChanged();
    }

    public TarView(Context context) {
        this(context, null);
    }

    public TarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // onDraw is skipped, but dispatchDraw still runs, so the top line is drawn there.
        setWillNotDraw(true);
        init(context) ;
    }

    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG) ;
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so it sits on top of them, one pixel below the top edge.
        canvas.drawLine(0 , 1 , getWidth() , 1 , paint) ;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        widthSize -= getPaddingLeft() ;
        widthSize -= getPaddingRight() ;

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int count = getChildCount() ;
        // Equal split of the padded width. A width of 1080 with 20 padding on each side and 4
        // items gives 1040 / 4 = 260. Integer division leaves any remainder unused on the right,
        // and zero children avoids a division by zero.
        int itemWidth = count == 0 ? 0 : widthSize / count ;
        int measuredHeight = 0;

        // 统计padding
        int paddingVertical = getPaddingTop() + getPaddingBottom() ;
        for (int i = 0; i < count; i++) {
            View childAt = getChildAt(i);
            // Children may be as tall as the full available height, because the vertical padding
            // is not subtracted here.
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize , MeasureSpec.AT_MOST);
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
            childAt.measure(childWidthMeasureSpec , childHeightMeasureSpec);

            // The bar height is the tallest child plus the top and bottom padding, and with no
            // children it stays 0.
            measuredHeight = Math.max(measuredHeight, childAt.getMeasuredHeight() + paddingVertical);
        }

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec) , measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        int startX = getPaddingLeft() ;
        int measuredHeight = getMeasuredHeight() ;

        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);

            int measuredWidth = childAt.getMeasuredWidth() ;
            int paddingTop = getPaddingTop() ;

            // Children sit side by side from the left padding, each filling the height between the
            // top and bottom padding.
            childAt.layout(startX , paddingTop , startX + measuredWidth , measuredHeight - getPaddingBottom());
            startX += measuredWidth ;
        }
    }

    @Override
    public void onChanged() {

        changeAdapter();
    }

    private void changeAdapter() {
        // 清空之前的数据
        removeAllViews();

        TarBarAdapter tarBarAdapter = getTarBarAdapter();
        for (int i = 0, count = tarBarAdapter.getCount(); i < count; i++) {

            TarBarItem item = tarBarAdapter.getItem(i);
            boolean selected = tarBarAdapter.isSelected(i);


            if (item != null) {
                addView(item);
                tarBarItems.add(item) ;

                // The handler captures the position i, so clicks report the adapter index.
                item.setOnClickListener(new ViewItemClick(i, item, this));

                if (selected) {
                    // The selection only takes effect when a TarItemClick is set, because the
                    // handler returns early otherwise.
                    item.performClick();
                }
            }
        }

        postInvalidate();
    }

    private void reset() {
        for (TarBarItem tarBarItem: tarBarItems) {
            tarBarItem.setSelected(false);
        }
    }

    static class ViewItemClick implements OnClickListener{
        private int position ;
        private TarBarItem tarBarItem ;
        /**
         * Weak reference, so the listener does not keep the bar alive. If the bar has been
         * collected, the click is ignored.
         */
        private WeakReference<TarView> tarViewWeakReference ;

        public ViewItemClick(int position, TarBarItem tarBarItem, TarView tarView) {
            this.position = position;
            this.tarBarItem = tarBarItem ;
            tarViewWeakReference = new WeakReference<>(tarView) ;
        }

        @Override
        public void onClick(View v) {
            TarView tarView = tarViewWeakReference.get();

            if (tarView != null) {
                TarItemClick tarItemClick = tarView.getTarItemClick();
                if (tarItemClick != null) {
                    // 重置
                    tarView.reset();

                    tarItemClick = tarView.getTarItemClick() ;
                    // Deselecting every tracked item first and then selecting this one leaves
                    // exactly one tracked item selected before the listener is told.
                    tarBarItem.setSelected(true);
                    tarItemClick.onItemClick(tarBarItem, position);
                }
            }
        }
    }
}
