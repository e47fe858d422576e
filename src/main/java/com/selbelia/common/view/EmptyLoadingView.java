/*
 * Hosts three state panels (loading, error and blank) inflated from one layout, and each show
 * method sets all three visibilities so exactly one panel is visible after any call. Taps on the
 * error or blank panel are forwarded to an optional ResetLoadClick callback, letting the owner
 * restart loading.
 */
package com.selbelia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.selbelia.common.R;

public class EmptyLoadingView extends LinearLayout implements View.OnClickListener {
    private  LoadingView loadingView;
    private  LinearLayout errorView;
    private  LinearLayout blankView;
    private ResetLoadClick resetLoadClick;
    public EmptyLoadingView(Context context) {
        this(context,null);
    }

    public EmptyLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public EmptyLoadingView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the panels as children here, so the following
        // lookups need these ids in that layout.
        LayoutInflater.from(context).inflate(R.layout.common_empty_loading,this);
        loadingView = findViewById(R.id.empty_view_loading);
        errorView = findViewById(R.id.error_view);
        blankView = findViewById(R.id.blank_view);
        // Only the error and blank panels are clickable; taps on the loading panel never reach the
        // callback.
        errorView.setOnClickListener(this);
        blankView.setOnClickListener(this);
    }

    public void showLoadingView(){
        loadingView.setVisibility(VISIBLE);
        errorView.setVisibility(GONE);
        blankView.setVisibility(GONE);
    }

    public void showErrorView(){
        loadingView.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
        blankView.setVisibility(GONE);
    }

    public void showEmptyView(){
        loadingView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        blankView.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // With no callback set, taps on either panel are ignored.
        if (resetLoadClick != null) {
            resetLoadClick.onClick();
        }
    }

    public void setResetLoadClick(ResetLoadClick resetLoadClick) {
        this.resetLoadClick = resetLoadClick;
    }

    public interface ResetLoadClick{
        void onClick();
    }
}
