/*
 * Sends a nickname change with the stored token and reports back to the view. A response code of
 * 200 calls updataFinish, and any other code shows the response message in an error dialog.
 */
package com.zalnenex.listen.ui.updata_name;

import android.app.Activity;

import com.zalnenex.listen.mvp.AppBasePresenter;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;
import com.selbelia.common.utils.TokenUtils;

public class UpdataNamePresenter extends AppBasePresenter<UpdataNameContract.View> implements UpdataNameContract.Presenter {

    public UpdataNamePresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void updataName(String nameStr) {
        getApiService()
                .updataName(nameStr, TokenUtils.getToken(), "image")
                .subscribe(new BaseDisposableObserver<BaseDateResponse<Object>, UpdataNameContract.View>(getView()) {
                    @Override
                    public void onNext(BaseDateResponse<Object> response) {
                        // The base observer handles the response first, and only then does the
                        // code check choose which view callback runs.
                        super.onNext(response);
                        if (response.getCode() == 200) {
                            UpdataNamePresenter.this.getView().updataFinish();
                        } else {
                            UpdataNamePresenter.this.getView().showErrorDialog(response.getMsg());
                        }
                    }
                });
    }
}
