/*
 * Builds a title bar by inflating widget_title_bar into itself and filling its back, title and
 * right text views from XML attributes. init runs once from the constructor and reads every
 * attribute before the TypedArray is recycled. The child views exist only after the inflate, so
 * the public setters and getters work only after construction. By default the back view finishes
 * the hosting Activity, unless setLeftListener supplies a handler or setBackListener replaces the
 * click listener outright.
 */
package com.zalnenex.listen.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.zalnenex.listen.R;
import com.zalnenex.listen.utils.StringUtils;

/**
 * 自定义带标题栏的控件
 */
public class KLTittleBar extends LinearLayoutCompat {

    public static final String TAG = "KLTittleBar";

    public RelativeLayout contentView;
    public TextView mTvBack;
    public TextView mTvTitle;
    public TextView right_text;

    public Drawable extRightIcon;
    public Drawable extLeftIcon;

    public Context mContext;
    private OnClickListener leftListener;
    public boolean isHideLeft;

    public KLTittleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;

        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // defStyle is always 0 here, since the only constructor passes 0, so values come only from
        // the XML attributes and the theme.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.KLTittleBar, defStyle, 0);

        Drawable rootDrawable = a.getDrawable(R.styleable.KLTittleBar_root_background);
        Drawable backLeftDrawable = a.getDrawable(R.styleable.KLTittleBar_back_left_icon);
        extLeftIcon = a.getDrawable(R.styleable.KLTittleBar_ext_left_icon);

        extRightIcon = a.getDrawable(R.styleable.KLTittleBar_ext_right_icon);

        String title = a.getString(R.styleable.KLTittleBar_tittle_text);
        int titleColor = a.getColor(R.styleable.KLTittleBar_tittle_text_color, Color.BLACK);
        int titleTextSize = 0;
        // Without the attribute the size stays 0, which later means keeping the layout's own text
        // size; getDimension yields pixels, which are applied below with COMPLEX_UNIT_PX.
        if (a.hasValue(R.styleable.KLTittleBar_tittle_text_size)) {
            titleTextSize = (int) a.getDimension(R.styleable.KLTittleBar_tittle_text_size, 16);
        }

        String rightText = a.getString(R.styleable.KLTittleBar_right_text);

        String leftText = a.getString(R.styleable.KLTittleBar_back_text);

        int rightTextSize = 0;
        if (a.hasValue(R.styleable.KLTittleBar_right_text_size)) {
            rightTextSize = (int) a.getDimension(R.styleable.KLTittleBar_right_text_size, 16);
        }


        int rightTextColor = a.getColor(R.styleable.KLTittleBar_right_text_color, ContextCompat.getColor(mContext, R.color.white));
        isHideLeft = a.getBoolean(R.styleable.KLTittleBar_is_hide_left, false);

        a.recycle();

        // Inflating with attachToRoot true adds the layout's views as children of this bar, so the
        // findViewById calls below can resolve them.
        LayoutInflater.from(mContext).inflate(R.layout.widget_title_bar, this, true);

        contentView = findViewById(R.id.contentView);
        mTvBack = findViewById(R.id.pub_tv_back);
        mTvTitle = findViewById(R.id.pub_tv_title);
        right_text = findViewById(R.id.pub_tv_ext);

        if (rootDrawable != null) {
            contentView.setBackground(rootDrawable);
        }
        setTitle(title, titleColor);
        if (titleTextSize > 0) {
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        if (extRightIcon != null) {
            right_text.setCompoundDrawablesWithIntrinsicBounds(null, null, extRightIcon, null);
        }
        if (extLeftIcon != null) {
            // The extra left icon is placed on the right edge of the back view.
            mTvBack.setCompoundDrawablesWithIntrinsicBounds(null, null, extLeftIcon, null);
        }

        right_text.setText(rightText);
        right_text.setTextColor(rightTextColor);
        if (rightTextSize > 0) {
            right_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }
        if (isHideLeft) {
            mTvBack.setVisibility(GONE);
        } else {
            if (!StringUtils.isEmpty(leftText)) {
                mTvBack.setText(leftText);
            }
        }
        // setCompoundDrawablesWithIntrinsicBounds replaces all four drawables, so when
        // back_left_icon is set it also clears the extra left icon placed above; the padding of 20
        // is in pixels.
        if (backLeftDrawable != null) {
            mTvBack.setCompoundDrawablesWithIntrinsicBounds(backLeftDrawable, null, null, null);
            mTvBack.setCompoundDrawablePadding(20);
        }

        // leftListener is read at click time, so setLeftListener takes effect whenever it is
        // called; the default branch assumes mContext is an Activity, and hides the keyboard
        // before finishing it.
        mTvBack.setOnClickListener(view -> {
            if (leftListener == null) {
                hideKeyboard((Activity) mContext);
                ((Activity) mContext).finish();
            } else {
                leftListener.onClick(view);
            }
        });
    }

    private void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Each step is guarded: nothing is hidden when the input method is inactive, when nothing
        // has focus, or when the focused view has no window token.
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * 设置事件
     */
    public void setBackListener(OnClickListener listener) {
        // This replaces the listener set in init, so afterwards neither leftListener nor the
        // default finish runs.
        mTvBack.setOnClickListener(listener);
    }

    /**
     * 右侧点击事件
     */
    public void setRightListener(OnClickListener listener) {
        right_text.setOnClickListener(listener);
    }


    /**
     * 设置标题以及标题颜色
     */
    public void setTitle(String title, int color) {
        mTvTitle.setText(title);
        mTvTitle.setTextColor(color);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTitle(int title) {
        mTvTitle.setText(mContext.getResources().getText(title));
    }

    /**
     * 返回标题控件
     *
     * @return textview
     */
    public TextView getTitle() {
        return mTvTitle;
    }


    /**
     * 设置右侧文字内容
     */
    public void setRightText(String text) {
        right_text.setText(text);
    }

    /**
     * 获取右侧文字内容
     */
    public String getRightText() {
        if (right_text == null)
            return "";
        // Text made only of whitespace is reported as an empty string.
        String r = right_text.getText().toString().trim();
        if (!StringUtils.isEmpty(r))
            return r;
        return "";
    }

    /**
     * 返回当前的返回控件
     *
     * @return back
     */
    public TextView getBack() {
        return mTvBack;
    }

    /**
     * 隐藏返回建
     */
    public void hideBack() {
        mTvBack.setVisibility(GONE);
    }

    /**
     * 隐藏右侧icon
     */
    public void hideRightIcon() {
        right_text.setVisibility(GONE);
    }

    public static int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * This only feeds the default back click handler from init, and has no effect once
     * setBackListener has replaced that handler.
     */
    public void setLeftListener(OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

}
