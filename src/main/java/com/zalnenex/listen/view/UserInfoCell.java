/*
 * Labeled form row that shows a value either as read-only text or as an editable field, plus a
 * marker whose visibility is configurable. The constructor reads the label, hint, title, edit mode
 * and marker visibility from styled attributes. The edit mode is stored first, so the title and
 * hint go to the matching view. getTitle, setTitle and setHintText all branch on that stored mode.
 */
package com.zalnenex.listen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.zalnenex.listen.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UserInfoCell extends LinearLayout {

    private TextView tvLabel;
    public EditText etTitle;
    private TextView tvTitle;
    private TextView tvStart;

    /**
     * Only assigned in the constructor. setEnableEdit changes which view is visible but does not
     * change this flag.
     */
    private boolean enableEdit = false;

    public EditText getEtTitle() {
        return etTitle;
    }

    public UserInfoCell(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.user_info_cell, this);

        initView();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserInfoCell);
        String label = typedArray.getString(R.styleable.UserInfoCell_label);
        String hint = typedArray.getString(R.styleable.UserInfoCell_hint);
        String title = typedArray.getString(R.styleable.UserInfoCell_title);
        // Read before the setters below, because setTitle and setHintText pick their target view
        // from it.
        this.enableEdit = typedArray.getBoolean(R.styleable.UserInfoCell_enableEdit, false);
        // Defaults to VISIBLE. The attribute's int goes straight to setVisibility, so it must be
        // one of the View visibility constants.
        int starVisibility = typedArray.getInt(R.styleable.UserInfoCell_star, VISIBLE);

        setLabel(label);
        setTitle(title);
        setHintText(hint);
        setTitle(title);
        setStarVisible(starVisibility);
        setEnableEdit(enableEdit);
        typedArray.recycle();
    }

    public UserInfoCell(Context context) {
        this(context, null);
    }

    public UserInfoCell(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        tvLabel = findViewById(R.id.tv_label);
        tvStart = findViewById(R.id.tv_start);
        tvTitle = findViewById(R.id.tv_title);
        etTitle = findViewById(R.id.et_title);
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VISIBLE, INVISIBLE, GONE})
    public @interface Visibility {
    }

    public void setEnableEdit(boolean enableEdit) {
        if (enableEdit) {
            tvTitle.setVisibility(GONE);
            etTitle.setVisibility(VISIBLE);
        } else {
            tvTitle.setVisibility(VISIBLE);
            etTitle.setVisibility(GONE);
        }
    }

    public void setLabel(String label) {
        tvLabel.setText(label);
    }

    /**
     * Reads the view chosen by the constructor's mode. With enableEdit true, it returns the
     * field's current text.
     */
    public String getTitle() {
        if (enableEdit) {
            return etTitle.getText().toString();
        } else {
            return tvTitle.getText().toString();
        }
    }


    public void setTitle(String title) {
        if (enableEdit) {
            etTitle.setText(title);
        } else {
            tvTitle.setText(title);
        }
    }

    public void setHintText(String hint) {
        if (enableEdit) {
            etTitle.setHint(hint);
        } else {
            tvTitle.setHint(hint);
        }
    }



    /**
     * The Visibility annotation limits callers to VISIBLE, INVISIBLE or GONE at lint time.
     */
    public void setStarVisible(@Visibility int visible) {
        tvStart.setVisibility(visible);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The listener is ignored in edit mode, so only read-only rows become clickable.
        if (!enableEdit) {
            super.setOnClickListener(l);
        }
    }
}
