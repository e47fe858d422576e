/*
 * Loads regions once the presenter's onCreate runs. It takes the pid from the view, calls getCity
 * with it and SettleActivity.makeInfoToken, and passes the data to the view only when the response
 * code is 200.
 */
package com.zalnenex.listen.ui.city;

import android.app.Activity;

import com.zalnenex.listen.model.City;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.zalnenex.listen.ui.settle.SettleActivity;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;

import java.util.List;

public class CityPresenter extends AppBasePresenter<CityContract.View> implements CityContract.Presenter{
    public CityPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getCity();
    }

    private void getCity() {
        String pid = getView().getPid();
        // makeInfoToken is a static read at call time, so it must be set before this screen opens.
        getApiService().getCity(pid, SettleActivity.makeInfoToken).subscribe(new BaseDisposableObserver<BaseDateResponse<List<City>>, CityContract.View>(getView()){
            @Override
            public void onNext(BaseDateResponse<List<City>> cityBaseDateResponse) {
                super.onNext(cityBaseDateResponse);
                // Any other code adds nothing to the list here.
                if (cityBaseDateResponse.getCode() == 200) {
                    getView().setCity(cityBaseDateResponse.getData());
                }
            }
        });
    }
}
