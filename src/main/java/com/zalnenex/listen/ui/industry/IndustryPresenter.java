/*
 * Fetches the industry list as soon as the presenter is created and passes it to the view. The
 * request is authorised with the static token held by SettleActivity, not a saved login token, so
 * it uses whatever value that field holds when onCreate runs.
 */
package com.zalnenex.listen.ui.industry;

import android.app.Activity;

import com.zalnenex.listen.model.Industry;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.zalnenex.listen.ui.settle.SettleActivity;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;

import java.util.List;

public class IndustryPresenter extends AppBasePresenter<IndustryContract.View> implements IndustryContract {
    public IndustryPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getIndustry();
    }

    /**
     * The base observer is given the view, and onNext still calls through to it before checking
     * the response code.
     */
    private void getIndustry() {
        getApiService().getIndustry(SettleActivity.makeInfoToken).subscribe(new BaseDisposableObserver<BaseDateResponse<List<Industry>>, IndustryContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<List<Industry>> response) {
                super.onNext(response);
                // The server list goes straight to the view, which copies it into the adapter's
                // list. Any other code than 200 adds nothing.
                if (response.getCode() == 200) {
                    getView().setIndustrys(response.getData());
                }
            }
        });
    }
}
