/*
 * On each resume, for token type 1 with a stored token, requests instructor group data and passes
 * a valid, non-null result to the view's checkInstructorStatus.
 */
package com.zalnenex.listen.ui.index;

import android.app.Activity;
import android.text.TextUtils;

import com.zalnenex.listen.model.coach.InstructorResultModel;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;
import com.selbelia.common.utils.TokenUtils;

public class IndexPresenter extends AppBasePresenter<IndexContract.View> implements IndexContract.Presenter {

    public IndexPresenter(Activity context) {
        super(context);
    }

    @Override
    public void onResume() {
        super.onResume();
       // The same token-type guard the view applies, so token types 2 and 3, or a missing token,
       // send no request.
       if(TokenUtils.getTokenType() ==1 && !TextUtils.isEmpty(TokenUtils.getToken())){
           instructorGroupData();
       }
    }

    /**
     * The observer's dialog option is turned off before subscribing. Responses that fail
     * checkResultValid or carry null data stop here and never reach the view.
     */
    private void instructorGroupData() {
        BaseDisposableObserver<BaseDateResponse<InstructorResultModel>, IndexContract.View> baseDisposableObserver =  new BaseDisposableObserver<BaseDateResponse<InstructorResultModel>, IndexContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<InstructorResultModel> response) {
                super.onNext(response);
                if (!checkResultValid(response)) {
                    return;
                }
                if(response.getData() == null){
                    return;
                }
                getView().checkInstructorStatus(response.getData());
            }
        };
        baseDisposableObserver.setShowDialog(false);
        getApiService().instructorGroupData().subscribe(baseDisposableObserver);
    }
}
