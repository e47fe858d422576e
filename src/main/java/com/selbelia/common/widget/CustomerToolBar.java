/*
 * A title bar that inflates its own layout, reads XML attributes for left, center and right text,
 * icons, visibility flags and colors, and pushes them into the child views through the same public
 * setters code can call later. Its height is enlarged by the status bar height and its first child
 * is shifted down by that amount, so the content sits below the status bar. Left icon or title
 * taps run a back callback or else finish the hosting Activity. Right icon or title taps run an
 * optional right callback.
 */
package com.selbelia.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbelia.common.R;
import com.selbelia.common.utils.StatusBarHelper;

public class CustomerToolBar extends LinearLayout implements View.OnClickListener {
    private TextView leftTitleTextView;
    private ImageView leftIconImageView;
    private TextView centerTitleTextView;
    private ImageView rightIconImageView;
    private TextView rightTitleTextView;
    private String leftTitle;
    /**
     * Visibility fields hold the raw XML integer; the setters map 0 to GONE and any other value to
     * VISIBLE, so with the default of 0 an element is hidden unless the attribute is given.
     */
    private int leftTitleVisible;
    /**
     * Drawable resource id, 0 when the attribute is absent; the setter then leaves the layout's
     * own image.
     */
    private int leftIconDrawable;
    private int leftIconVisible;
    private String centerTitle;
    private int centerTitleVisible;
    private String rightTitle;
    private int rightTitleVisible;
    private int rightIconDrawable;
    private int rightIconVisible;
    private int leftTitleColor;
    private int centerTitleColor;
    private int rightTitleColor;
    /**
     * A null left callback makes back taps finish the Activity; a null right callback makes right
     * taps do nothing.
     */
    private Runnable leftRunnable;
    private Runnable rightRunnable;
    /**
     * Read once at construction and reused by both onMeasure and onLayout.
     */
    private int statusBarHeight;

    public CustomerToolBar(Context context) {
        this(context, null);
    }

    public CustomerToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        statusBarHeight = StatusBarHelper.getStatusbarHeight(context);

        LayoutInflater.from(context).inflate(R.layout.customer_toolbar,this);
        // With the one-argument constructor attrs is null, so every read below falls back to its
        // default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomerToolBar);
        leftTitle = typedArray.getString(R.styleable.CustomerToolBar_left_title);
        leftTitleVisible = typedArray.getInt(R.styleable.CustomerToolBar_left_title_visible,0);
        leftIconDrawable = typedArray.getResourceId(R.styleable.CustomerToolBar_left_icon,0);
        leftIconVisible = typedArray.getInt(R.styleable.CustomerToolBar_left_icon_visible,0);
        centerTitle = typedArray.getString(R.styleable.CustomerToolBar_title);
        centerTitleVisible = typedArray.getInt(R.styleable.CustomerToolBar_title_visible,0);
        rightTitle= typedArray.getString(R.styleable.CustomerToolBar_right_title);
        rightTitleVisible = typedArray.getInt(R.styleable.CustomerToolBar_right_title_visible,0);
        rightIconDrawable = typedArray.getResourceId(R.styleable.CustomerToolBar_right_icon,0);
        rightIconVisible = typedArray.getInt(R.styleable.CustomerToolBar_right_icon_visible,0);
        // Text colors default to black when not given in XML.
        leftTitleColor = typedArray.getColor(R.styleable.CustomerToolBar_left_title_color,Color.BLACK);
        centerTitleColor = typedArray.getColor(R.styleable.CustomerToolBar_title_color,Color.BLACK);
        rightTitleColor = typedArray.getColor(R.styleable.CustomerToolBar_right_title_color,Color.BLACK);

        // Recycled only after every attribute has been copied into fields, since the array must
        // not be read afterwards.
        typedArray.recycle();
        leftTitleTextView = findViewById(R.id.tv_back_title);
        leftIconImageView = findViewById(R.id.iv_back_icon);
        centerTitleTextView = findViewById(R.id.tv_page_title);
        rightIconImageView = findViewById(R.id.right_icon);
        rightTitleTextView = findViewById(R.id.right_title);
        // Must run after the findViewById calls because every setter dereferences a child view.
        init();
        leftTitleTextView.setOnClickListener(this);
        leftIconImageView.setOnClickListener(this);
        rightIconImageView.setOnClickListener(this);
        rightTitleTextView.setOnClickListener(this);
        // Any id given in XML is replaced, so this bar can always be found by R.id.toolbar.
        if (getId() != R.id.toolbar) {
            setId(R.id.toolbar);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured normally first; the width is then forced to the spec size and the
        // status bar height is added, e.g. content measured at 48 px with a 24 px status bar gives
        // 72 px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Extra height leaves room for the status bar above the content
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getMeasuredHeight() + statusBarHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only the first child is moved: it starts statusBarHeight from the top and fills the
        // rest, e.g. bounds 0 to 72 place it from 24 to 72.
        View view =getChildAt(0);
        if (view != null) {
            view.layout(0,statusBarHeight,r - l,b - t);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Applies the stored attribute values through the public setters so XML and code follow the
     * same rules for zero ids and visibility flags.
     */
    private void init(){
        setLeftIconDrawable(leftIconDrawable);
        setLeftTitle(leftTitle);
        setCenterTitle(centerTitle);
        setRightIconDrawable(rightIconDrawable);
        setRightTitle(rightTitle);
        setLeftTitleVisible(leftTitleVisible);
        setLeftIconVisible(leftIconVisible);
        setCenterTitleVisible(centerTitleVisible);
        setRightTitleVisible(rightTitleVisible);
        setRightIconVisible(rightIconVisible);
        setLeftTitleColor(leftTitleColor);
        setCenterTitleColor(centerTitleColor);
        setRightTitleColor(rightTitleColor);
    }
    /**
     * Passing 0 is ignored, so an icon cannot be cleared through this method.
     */
    public void setLeftIconDrawable(int leftIconDrawable) {
        if (leftIconDrawable != 0) {
            leftIconImageView.setImageResource(leftIconDrawable);
        }
    }

    public void setLeftTitle(String leftTitle) {
        leftTitleTextView.setText(leftTitle);
    }

    public void setCenterTitle(String centerTitle) {
        centerTitleTextView.setText(centerTitle);
    }

    public void setRightTitle(String rightTitle) {
        rightTitleTextView.setText(rightTitle);
    }

    public void setRightIconDrawable(int rightIconDrawable) {
        if (rightIconDrawable != 0) {
            rightIconImageView.setImageResource(rightIconDrawable);
        }
    }
    /**
     * Any nonzero value shows the title; only 0 hides it.
     */
    public void setLeftTitleVisible(int leftTitleVisible) {
        leftTitleTextView.setVisibility(leftTitleVisible == 0 ? GONE : VISIBLE);
    }

    public void setLeftIconVisible(int leftIconVisible) {
        leftIconImageView.setVisibility(leftIconVisible == 0 ? GONE : VISIBLE);
    }

    public void setCenterTitleVisible(int centerTitleVisible) {
        centerTitleTextView.setVisibility(centerTitleVisible == 0 ? GONE : VISIBLE);
    }

    public void setRightTitleVisible(int rightTitleVisible) {
        rightTitleTextView.setVisibility(rightTitleVisible == 0 ? GONE : VISIBLE);
    }

    public void setRightIconVisible(int rightIconVisible) {
        rightIconImageView.setVisibility(rightIconVisible ==0 ? GONE : VISIBLE);
    }

    public void setLeftTitleColor(int leftTitleColor) {
        leftTitleTextView.setTextColor(leftTitleColor);
    }

    public void setCenterTitleColor(int centerTitleColor) {
        centerTitleTextView.setTextColor(centerTitleColor);
    }

    public void setRightTitleColor(int rightTitleColor) {
        rightTitleTextView.setTextColor(rightTitleColor);
    }

    @Override
    public void onClick(View v) {
        // One listener serves four views, so the clicked view's id decides which side handled the
        // tap.
        int id = v.getId();
        if (id == R.id.iv_back_icon || id == R.id.tv_back_title) {
            if (leftRunnable != null) leftRunnable.run();
            else {
                Context context = getContext();
                // When the context is not an Activity, a back tap without a callback does nothing.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.finish();
                }
            }
        } else if (id == R.id.right_title || id == R.id.right_icon) {
            if (rightRunnable != null) rightRunnable.run();
        }
    }

    /**
     * Passing null restores the default behavior of finishing the Activity.
     */
    public void setBackClick(Runnable runnable) {
        leftRunnable = runnable;
    }

    public void setRightClick(Runnable runnable) {
        rightRunnable = runnable;
    }
}
