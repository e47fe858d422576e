/*
 * Base screen that fixes the creation order: the layout from getLayoutId, then initData, initView
 * and initListener. The other helpers are shortcuts for finding views by id, setting clicks or
 * visibility in bulk, reading intent extras and hiding the keyboard.
 */
package com.selbelia.common.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selbelia.common.R;
import com.selbelia.common.widget.CustomerToolBar;

/**
 * Description : BaseActivity, onCreate 依次调用 setContentView(getLayoutId()), initData(), initView(),
 * initListener()
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the hooks, so their findViewById calls can find the layout's views.
        setContentView(getLayoutId());
        initData();
        initView();
        initListener();
    }

    public abstract int getLayoutId();

    public void initData() {
    }

    protected void initView() {
    }

    public void initListener() {
    }

    public <T extends View> T getView(int id) {
        return findViewById(id);
    }

    public void setOnClick(Runnable runnable, int... ids) {
        // Wraps the Runnable in a click listener that ignores the clicked view.
        setOnClick(v -> runnable.run(), ids);
    }

    public void setOnClick(View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            // Each id must exist in the layout. A missing id makes findViewById return null, and
            // this call then throws.
            findViewById(id).setOnClickListener(listener);
        }
    }

    public void setVisible(int visibility, int... ids) {
        for (int id : ids) {
            findViewById(id).setVisibility(visibility);
        }
    }

    public String getTextString(int id) {
        TextView textView = findViewById(id);
        return textView.getText().toString();
    }

    public CustomerToolBar getToolBar() {
        // Expects the layout to contain a view with id toolbar; without one, this returns null.
        return findViewById(R.id.toolbar);
    }

    /**
     * Returns -1 when the extra is missing.
     */
    public Integer getInteger(String key) {
        // Boxed from an int, so the result is never null.
        return getIntent().getIntExtra(key, -1);
    }

    public String getString(String key, String defaultValue) {
        String value = getIntent().getStringExtra(key);
        return value == null ? defaultValue : value;
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is done.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
