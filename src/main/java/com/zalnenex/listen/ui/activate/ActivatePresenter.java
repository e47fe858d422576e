/*
 * Sends the log-out request for the activate screen with the current token and the fixed second
 * argument "a". The observer shows no dialog and overrides nothing, so the response is not acted
 * on here.
 */
package com.zalnenex.listen.ui.activate;

import android.app.Activity;

import com.zalnenex.listen.api.ApiService;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.selbelia.common.net.observer.BaseDisposableObserver;
import com.selbelia.common.utils.TokenUtils;

public class ActivatePresenter extends AppBasePresenter<ActivateContract.View> implements ActivateContract.Presenter {
    public ActivatePresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void logOut() {
        BaseDisposableObserver<Object, ActivateContract.View> disposableObserver = new BaseDisposableObserver<Object, ActivateContract.View>(getView()) {
        };
        disposableObserver.setShowDialog(false);
        create(ApiService.class).logOut(TokenUtils.getToken(), "a").subscribe(disposableObserver);
    }
}
