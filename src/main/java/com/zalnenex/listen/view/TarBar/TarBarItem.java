/*
 * Vertical icon-over-title tab cell that swaps between a normal and a selected icon, text and
 * color. The constructor inflates the child layout, reads the styled attributes with defaults,
 * then calls initData. initData paints the normal look and fills any unset selected values from
 * the normal ones. Each setter stores a value and calls initData again, and setSelected switches
 * between the selected values and initData.
 */
package com.zalnenex.listen.view.TarBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnenex.listen.R;

public class TarBarItem extends LinearLayout {
    private ImageView ivIcon ;
    private TextView tvTitle ;

    private int imageResId ;
    private int selectedImageResId ;

    private String title ;
    private String selectedTitle ;

    /**
     * Both colors hold color resource ids, not ARGB values, because they are resolved through
     * getResources().getColor.
     */
    private int titleColor ;
    private int selectedTitleColor ;

    public TarBarItem(Context context) {
        this(context, null);
    }

    public TarBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TarBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        LayoutInflater.from(context).inflate(R.layout.tar_bar_item, this);
        initView();
        // indices into R.styleable.TarBarItem
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TarBarItem) ;
        imageResId = typedArray.getResourceId(R.styleable.TarBarItem_tab_image, R.mipmap.home_normal) ;
        selectedImageResId = typedArray.getResourceId(R.styleable.TarBarItem_tab_selected_image, R.mipmap.home_selected) ;
        title = typedArray.getString(R.styleable.TarBarItem_tab_title) ;
        selectedTitle = typedArray.getString(R.styleable.TarBarItem_tab_selected_title) ;
        titleColor = typedArray.getResourceId(R.styleable.TarBarItem_tab_title_color, R.color.red) ;
        // -1 marks an absent attribute, so initData can fall back to titleColor.
        selectedTitleColor = typedArray.getResourceId(R.styleable.TarBarItem_tab_selected_title_color, -1) ;
        typedArray.recycle();

        initData() ;
    }

    private void initData() {
        ivIcon.setImageResource(imageResId);
        tvTitle.setText(title);
        tvTitle.setTextColor(getResources().getColor(titleColor));
        // The fallback only fills an empty selected title, and once filled it stays. With title
        // "Home" and no selected title, selectedTitle becomes "Home", and a later title change
        // does not alter it.
        if (TextUtils.isEmpty(selectedTitle)) {
            selectedTitle = title ;
        }
        if (selectedTitleColor == -1) {
            selectedTitleColor = titleColor ;
        }
    }

    private void initView() {
        ivIcon = findViewById(R.id.iv_icon);
        tvTitle = findViewById(R.id.tvTitle);
    }

    /**
     * Calls initData, which shows the normal look even if the item is currently selected.
     */
    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
        initData() ;
    }

    public void setSelectedImageResId(int selectedImageResId) {
        this.selectedImageResId = selectedImageResId;
        initData() ;
    }

    /**
     * Stores the text only. It is shown the next time initData runs, through another setter or
     * setSelected(false).
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelectedTitle(String selectedTitle) {
        this.selectedTitle = selectedTitle;
        initData() ;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        initData() ;
    }

    public void setSelectedTitleColor(int selectedTitleColor) {
        this.selectedTitleColor = selectedTitleColor;
        initData() ;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The selected state shows the selected resources, and deselecting repaints the normal
        // look through initData.
        if (selected){
            ivIcon.setImageResource(selectedImageResId);
            tvTitle.setText(selectedTitle);
            tvTitle.setTextColor(getResources().getColor(selectedTitleColor));
        }else {
            initData();
        }
    }
}
