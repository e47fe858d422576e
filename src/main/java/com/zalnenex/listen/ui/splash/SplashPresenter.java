/*
 * Fetches the splash data from the API service and forwards it to the view. Code 200 delivers the
 * payload through getImgSuccess, and any other code shows the server's message as a short toast.
 */
package com.zalnenex.listen.ui.splash;

import android.app.Activity;

import com.zalnenex.listen.model.SplashBean;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;

public class SplashPresenter extends AppBasePresenter<SplashContract.View> implements SplashContract.Presenter{


    public SplashPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getImg() {
        BaseDisposableObserver<BaseDateResponse<SplashBean>, SplashContract.View> baseDisposableObserver = new BaseDisposableObserver<BaseDateResponse<SplashBean>, SplashContract.View>(getView()) {

            @Override
            public void onNext(BaseDateResponse<SplashBean> splashBeanBaseDateResponse) {
                super.onNext(splashBeanBaseDateResponse);
                // Only 200 counts as success; the payload is passed on without a null check.
                if (splashBeanBaseDateResponse.getCode() == 200) {
                    SplashBean bean=splashBeanBaseDateResponse.getData();
                    getView().getImgSuccess(bean);
                } else {
                    getView().showShortMessage(splashBeanBaseDateResponse.getMsg());
                }
            }

        };
        // No loading dialog, so the splash content is not covered while the request runs.
        baseDisposableObserver.setShowDialog(false);
        // Subscribing starts the request; results arrive in onNext above.
        getApiService().getImg().subscribe(baseDisposableObserver);
    }
}
