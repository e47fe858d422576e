/*
 * Presenter for the company screen. It only hands the activity to AppBasePresenter.
 */
package com.zalnenex.listen.ui.company;

import android.app.Activity;

import com.zalnenex.listen.mvp.AppBasePresenter;

public class CompanyPresenter extends AppBasePresenter<CompanyContract.View> implements CompanyContract.Presenter {
    public CompanyPresenter(Activity activity) {
        super(activity);
    }
}
