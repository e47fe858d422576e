/*
 * Issues the three home-screen requests through the shared API service and forwards each
 * successful payload to the view. Each request builds a BaseDisposableObserver bound to the view
 * and lets the base observer process the response first. It then calls the matching view setter
 * only when the response code is 200; responses with other codes go no further than the base
 * observer. Only the topic list request turns on the observer's loading dialog.
 */
package com.zalnenex.listen.ui.home;

import androidx.fragment.app.Fragment;

import com.zalnenex.listen.model.BannerInfo;
import com.zalnenex.listen.model.HomeUserState;
import com.zalnenex.listen.model.Topic;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;

import java.util.List;

public class HomePresenter extends AppBasePresenter<HomeContract.View> implements HomeContract.Presenter {
    public HomePresenter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void getUserInfoState() {
        BaseDisposableObserver<BaseDateResponse<HomeUserState>, HomeContract.View> baseDisposableObserver = new BaseDisposableObserver<BaseDateResponse<HomeUserState>, HomeContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<HomeUserState> baseDateResponse) {
                // The base observer sees the response before the code check.
                super.onNext(baseDateResponse);
                if (baseDateResponse.getCode() == 200) {
                    getView().setUserInfoState(baseDateResponse.getData());
                }
            }
        };
        // Runs without a dialog; the fragment calls this on every resume and every unhide.
        baseDisposableObserver.setShowDialog(false);
        getApiService().getHomeUserStateInfo("a").subscribe(baseDisposableObserver);
    }

    @Override
    public void getTopicList() {
        BaseDisposableObserver<BaseDateResponse<List<Topic>>, HomeContract.View> baseDisposableObserver = new BaseDisposableObserver<BaseDateResponse<List<Topic>>, HomeContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<List<Topic>> baseDateResponse) {
                super.onNext(baseDateResponse);
                if (baseDateResponse.getCode() == 200) {
                    getView().setTopicList(baseDateResponse.getData());
                }
            }
        };
        // The dialog is shown for this request, which the fragment sends once, on its first start.
        baseDisposableObserver.setShowDialog(true);
        getApiService().getTopicList("a").subscribe(baseDisposableObserver);
    }

    @Override
    public void getBanner() {
        BaseDisposableObserver<BaseDateResponse<BannerInfo>, HomeContract.View> baseDisposableObserver = new BaseDisposableObserver<BaseDateResponse<BannerInfo>, HomeContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<BannerInfo> baseDateResponse) {
                super.onNext(baseDateResponse);
                if (baseDateResponse.getCode() == 200) {
                    // The view treats a null or empty banner list in this payload by hiding the
                    // banner.
                    getView().setBanner(baseDateResponse.getData());
                }
            }
        };
        baseDisposableObserver.setShowDialog(false);
        getApiService().getBanner().subscribe(baseDisposableObserver);
    }
}
