// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): a row of the
// adapter's title views (scrolling, or sharing the width in adjust mode) with its indicator on top.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Only adjust mode, skim-over and the adapter can be set here; the library's CommonNavigator also
 * offers settings such as scroll pivot, follow-touch and indicator-on-top, which this stub lacks.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    private final List<View> titleViews = new ArrayList<>();
    private int selectedIndex;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * true: the titles share the whole width; false: they keep their own width and scroll.
     */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (adapter != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Titles here change only when a page is selected, never while the pager passes over them,
     * so there is nothing for skim-over to switch.
     */
    public void setSkimOver(boolean skimOver) {
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        titleViews.clear();
        indicator = null;
        scrollView = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        LinearLayout titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = adapter.getTitleView(context, i);
            if (!(titleView instanceof View)) {
                continue;
            }
            View view = (View) titleView;
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView(view, lp);
            titleViews.add(view);
        }

        FrameLayout frame = new FrameLayout(context);
        frame.addView(titleContainer, new LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        IPagerIndicator pagerIndicator = adapter.getIndicator(context);
        if (pagerIndicator instanceof View) {
            final View indicatorView = (View) pagerIndicator;
            frame.addView(indicatorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            indicator = pagerIndicator;
            indicator.onTitleViewsChanged(new ArrayList<>(titleViews));
            // The library hands its indicator position data measured from the laid-out titles;
            // here the indicator gets the title views themselves and is only redrawn when their
            // layout changes.
            titleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> indicatorView.invalidate());
        }

        if (adjustMode) {
            addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        selectedIndex = Math.max(0, Math.min(selectedIndex, titleViews.size() - 1));
        applySelection();
    }

    /**
     * Titles and indicator switch at once on selection; the library's navigator also follows
     * scroll offsets, sliding its indicator and giving titles enter and leave updates while a page
     * is dragged.
     */
    public void onPageSelected(int position) {
        selectedIndex = position;
        applySelection();
    }

    private void applySelection() {
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = (IPagerTitleView) titleViews.get(i);
            if (i == selectedIndex) {
                titleView.onSelected(i, count);
            } else {
                titleView.onDeselected(i, count);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(selectedIndex);
        }
        if (scrollView != null && selectedIndex >= 0 && selectedIndex < count) {
            final HorizontalScrollView scroller = scrollView;
            final View selected = titleViews.get(selectedIndex);
            // Brings the selected title to the middle once it has been laid out.
            scroller.post(() -> scroller.smoothScrollTo(
                    selected.getLeft() - (scroller.getWidth() - selected.getWidth()) / 2, 0));
        }
    }
}
