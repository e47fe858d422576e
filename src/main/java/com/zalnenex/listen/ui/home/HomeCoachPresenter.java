/*
 * Fetches the coach home screen data and passes it to the view. Each request builds its own
 * observer bound to the current view, turns off the loading dialog, and subscribes to an
 * ApiService call. Only a response with code 200 reaches the view, and its data is forwarded as
 * is, even when null.
 */
package com.zalnenex.listen.ui.home;

import androidx.fragment.app.Fragment;

import com.zalnenex.listen.api.ApiService;
import com.zalnenex.listen.model.HomeCoachInfoBean;
import com.zalnenex.listen.model.HomeUserState;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;

public class HomeCoachPresenter extends AppBasePresenter<HomeCoachContract.View> implements HomeCoachContract.Presenter {
    public HomeCoachPresenter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void getUserInfoState() {
        ApiService service = getApiService();
        BaseDisposableObserver<BaseDateResponse<HomeUserState>,HomeCoachContract.View> observer = new BaseDisposableObserver<BaseDateResponse<HomeUserState>, HomeCoachContract.View>(getView()) {

            @Override
            public void onNext(BaseDateResponse<HomeUserState> t) {
                super.onNext(t);
                // Any other code stops here, after the base observer's onNext has run; a null
                // payload still goes through, and setUserInfoState ignores it.
                if (t.getCode()==200){

                    getView().setUserInfoState(t.getData());
                }
            }
        };
        observer.setShowDialog(false);
        service.getHomeUserStateInfo("a").subscribe(observer);
    }

    @Override
    public void getLastCoachList() {
        ApiService service = getApiService();
        BaseDisposableObserver<BaseDateResponse<HomeCoachInfoBean>,HomeCoachContract.View> observer = new BaseDisposableObserver<BaseDateResponse<HomeCoachInfoBean>, HomeCoachContract.View>(getView()) {

            @Override
            public void onNext(BaseDateResponse<HomeCoachInfoBean> t) {
                super.onNext(t);
                if (t.getCode()==200){
                    // Null data here makes the fragment switch to its no-coach layout.
                    getView().showAndSetCoach(t.getData());
                }
            }
        };
        observer.setShowDialog(false);
        service.getLastCoach().subscribe(observer);
    }
}
