/*
 * Loads the growth data: getGroupUp calls the API with the argument "a" and subscribes through
 * BaseDisposableObserver bound to the current view.
 */
package com.zalnenex.listen.ui.growup;

import androidx.fragment.app.Fragment;

import com.zalnenex.listen.model.GroupUp;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;

public class GrowUpPresenter extends AppBasePresenter<GrowUpContract.View> implements GrowUpContract.Presenter {

    public GrowUpPresenter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void getGroupUp() {
        getApiService().getGroupUp("a").subscribe(new BaseDisposableObserver<BaseDateResponse<GroupUp>, GrowUpContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<GroupUp> groupUpBaseDateResponse) {
                super.onNext(groupUpBaseDateResponse);
                // Only a response code of 200 reaches the view. The payload may still be null, and
                // setGroupUp ignores a null payload.
                if (groupUpBaseDateResponse.getCode() == 200) {
                    getView().setGroupUp(groupUpBaseDateResponse.getData());
                }
            }
        });
    }
}
