/*
 * Loads the identity list from the API each time the screen resumes and hands it to the view.
 */
package com.zalnenex.listen.ui.identity;

import android.app.Activity;

import com.zalnenex.listen.model.Identity;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.zalnenex.listen.ui.settle.SettleActivity;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;

import java.util.List;

public class IdentityPresenter extends AppBasePresenter<IdentityContract.View> implements IdentityContract {

    public IdentityPresenter(Activity context) {
        super(context);
    }

    /**
     * Runs on every resume, so each return to the screen triggers a new request.
     */
    @Override public void onResume() {
        super.onResume();
        getIdentityList();
    }

    /**
     * Sends the request with SettleActivity.makeInfoToken. Each response's data replaces the
     * view's tags as a whole, so repeated resumes do not duplicate entries.
     */
    public void getIdentityList() {
        getApiService().getIdentityList(SettleActivity.makeInfoToken)
                .subscribe(new BaseDisposableObserver<BaseDateResponse<List<Identity>>, IdentityContract.View>
                        (getView()) {
                    @Override public void onNext(BaseDateResponse<List<Identity>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        List<Identity> data = listBaseResponse.getData();
                        getView().setTags(data);
                    }
                });
    }
}
