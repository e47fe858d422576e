/*
 * Sends the account cancellation request and routes the outcome back to the settings view. Code
 * 200 leads to cancelFinish, and any other code shows the server's message in an error dialog.
 */
package com.zalnenex.listen.ui.seting;

import android.app.Activity;

import com.zalnenex.listen.mvp.AppBasePresenter;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;

public class SettingPresenter extends AppBasePresenter<SettingContract.View> implements SettingContract.Presenter {

    public SettingPresenter(Activity context) {
        super(context);
    }

    @Override
    public void cancel() {
        getApiService().cancel("a").subscribe(new BaseDisposableObserver<BaseDateResponse<Object>, SettingContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<Object> dataResponse) {
                // The base observer's onNext runs before the code check, so its handling applies
                // to both success and failure.
                super.onNext(dataResponse);
                if (dataResponse.getCode() == 200) {
                    SettingPresenter.this.getView().cancelFinish();
                } else {
                    SettingPresenter.this.getView().showErrorDialog(dataResponse.getMsg());
                }
            }
        });
    }
}
