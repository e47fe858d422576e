/*
 * Adds no behavior: forwards the activity to AppBasePresenter, implementing the contract's empty
 * presenter interface.
 */
package com.zalnenex.listen.ui.web;

import android.app.Activity;

import com.zalnenex.listen.mvp.AppBasePresenter;

public class WebViewPresenter extends AppBasePresenter<WebViewContract.View> implements WebViewContract.Presenter {
    public WebViewPresenter(Activity activity) {
        super(activity);
    }
}
