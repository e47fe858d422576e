/*
 * Fetches coach data from the API service and forwards it to the view. Both requests subscribe a
 * BaseDisposableObserver bound to the view and branch on the response code. Code 200 passes the
 * data on. Any other code shows the empty state for the list, or an error dialog with the server's
 * message for the details.
 */
package com.zalnenex.listen.ui.pickcoach;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.zalnenex.listen.model.HomeCoachInfoBean;
import com.zalnenex.listen.model.PickCoachInfo;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;

import java.util.List;

public class PickCoachPresenter extends AppBasePresenter<PickCoachContract.View> implements PickCoachContract.Presenter {

    public PickCoachPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getTopCoachList() {
        BaseDisposableObserver<BaseDateResponse<List<HomeCoachInfoBean>>, PickCoachContract.View> observer = new BaseDisposableObserver<BaseDateResponse<List<HomeCoachInfoBean>>, PickCoachContract.View>(getView()) {
            @Override
            public void onNext( BaseDateResponse<List<HomeCoachInfoBean>> response) {
                super.onNext(response);
                // Any code other than 200 on the list request switches the screen to its empty
                // state.
                if(response.getCode()==200){
                    getView().showCoachList(response.getData());
                }else{
                    getView().showNoData();
                }
            }
        };
        // The list request shows a loading dialog; the details request below turns it off.
        observer.setShowDialog(true);
        getApiService().getCoachList().subscribe(observer);
    }

    @Override
    public void getBottomCoachInfo(String id) {

        BaseDisposableObserver<BaseDateResponse<PickCoachInfo>, PickCoachContract.View> observer = new BaseDisposableObserver<BaseDateResponse<PickCoachInfo>, PickCoachContract.View>(getView()) {

            @Override
            public void onNext(@NonNull BaseDateResponse<PickCoachInfo> response) {
                super.onNext(response);
                if(response.getCode()==200){
                    getView().showCoachInfo(response.getData());
                }else{
                    getView().showErrorDialog(response.getMsg());
                }
            }
        };
        observer.setShowDialog(false);
        // The id must be a decimal number: a null or non-numeric string makes Long.valueOf throw
        // NumberFormatException before any request is made.
        getApiService().getCoachInfoById(Long.valueOf(id)).subscribe(observer);
    }
}
