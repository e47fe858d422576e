// Stand-in for XPopup (com.lxj.xpopup, not served here): a full-screen pager of images with an
// "n/total" indicator; a tap on an image closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.interfaces.ImageLoader;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each image in a plain ImageView inside a ViewPager2, so the pinch zoom that the library's
 * viewer offers is absent here; a tap closes the viewer, and a long press passes the image's index
 * to the listener.
 */
public class ImageViewerPopupView extends BasePopupView {
    private static final int INFINITE_ROUNDS = 1000;

    private final List<Object> urls = new ArrayList<>();
    private final int startPosition;
    private final boolean isInfinite;
    private final int bgColor;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final ImageLoader imageLoader;
    private final OnImageViewerLongPressListener longPressListener;
    private boolean showIndicator = true;

    /**
     * srcView is where the real library animates from; this stand-in shows without animation.
     */
    public ImageViewerPopupView(Context context, ImageView srcView, int position, List<?> urls, boolean isInfinite,
                                int bgColor, OnSrcViewUpdateListener srcViewUpdateListener,
                                ImageLoader imageLoader, OnImageViewerLongPressListener longPressListener) {
        super(context);
        if (urls != null) {
            this.urls.addAll(urls);
        }
        this.startPosition = position;
        this.isInfinite = isInfinite && this.urls.size() > 1;
        this.bgColor = bgColor;
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.imageLoader = imageLoader;
        this.longPressListener = longPressListener;
    }

    public ImageViewerPopupView isShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    @Override
    protected View createPopupContent() {
        FrameLayout box = new FrameLayout(getContext());
        box.setBackgroundColor(bgColor);
        box.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ViewPager2 pager = new ViewPager2(getContext());
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView iv = new ImageView(parent.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(iv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                int realPosition = realPosition(position);
                ImageView iv = (ImageView) holder.itemView;
                if (imageLoader != null) {
                    imageLoader.loadImage(realPosition, urls.get(realPosition), iv);
                }
                iv.setOnClickListener(v -> dismiss());
                iv.setOnLongClickListener(v -> {
                    if (longPressListener == null) {
                        return false;
                    }
                    longPressListener.onLongPressed(ImageViewerPopupView.this, realPosition);
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return isInfinite ? urls.size() * INFINITE_ROUNDS : urls.size();
            }
        });
        box.addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView indicator = new TextView(getContext());
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams indicatorLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorLp.bottomMargin = dp(30);
        indicator.setVisibility(showIndicator && urls.size() > 1 ? VISIBLE : GONE);
        box.addView(indicator, indicatorLp);

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int realPosition = realPosition(position);
                indicator.setText((realPosition + 1) + "/" + urls.size());
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, realPosition);
                }
            }
        });
        if (!urls.isEmpty()) {
            int start = Math.max(0, Math.min(startPosition, urls.size() - 1));
            indicator.setText((start + 1) + "/" + urls.size());
            pager.setCurrentItem(isInfinite ? urls.size() * (INFINITE_ROUNDS / 2) + start : start, false);
        }
        return box;
    }

    private int realPosition(int position) {
        return urls.isEmpty() ? 0 : position % urls.size();
    }
}
