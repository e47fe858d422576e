/*
 * Presenter for the sex screen; it adds nothing beyond the shared base presenter built with the
 * activity.
 */
package com.zalnenex.listen.ui.sex;

import android.app.Activity;

import com.zalnenex.listen.mvp.AppBasePresenter;

public class SexPresenter extends AppBasePresenter<SexContract.View> implements SexContract.Presenter {
    public SexPresenter(Activity context) {
        super(context);
    }
}
