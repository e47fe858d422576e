/*
 * Presenter for the payment success screen with no behaviour of its own; it only passes the
 * activity to the base presenter.
 */
package com.zalnenex.listen.ui.paysuccess;

import android.app.Activity;

import com.zalnenex.listen.mvp.AppBasePresenter;

public class PaySuccessPresenter extends AppBasePresenter<PaySuccessContract.View> implements PaySuccessContract.Presenter {

    public PaySuccessPresenter(Activity activity) {
        super(activity);
    }


}
