/*
 * Sends the three coach-appointment requests to the API service and routes each response to the
 * view. Save and update pass the data on when the response code is 200, and otherwise show an
 * error dialog with the server message. The title fetch passes its data only on code 200 and shows
 * nothing otherwise.
 */
package com.zalnenex.listen.ui.selectcoach;

import android.app.Activity;

import com.zalnenex.listen.model.AppointMsgBean;
import com.zalnenex.listen.model.coach.AppointResult;
import com.zalnenex.listen.model.coach.UpdateAppointResult;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;
import com.selbelia.common.utils.ToastUtils;

public class DescribeCoachTopicsPresenter extends AppBasePresenter<DescribeCoachTopicsContract.View> implements DescribeCoachTopicsContract.Presenter {
    public DescribeCoachTopicsPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void businessAppointSave(String progId, String absContent) {

        // super.onNext runs first, then the code decides between the result callback and the error
        // dialog.
        getApiService().businessAppointSave(progId, absContent).subscribe(new BaseDisposableObserver<BaseDateResponse<AppointResult>, DescribeCoachTopicsContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<AppointResult> response) {
                super.onNext(response);
                if (response.getCode() == 200) {
                    DescribeCoachTopicsPresenter.this.getView().businessAppointSaveResult(response.getData());
                } else {
                    DescribeCoachTopicsPresenter.this.getView().showErrorDialog(response.getMsg());
                }
            }
        });
    }

    @Override
    public void businessAppointUpdate(String appointId, String progId, String absContent) {
        getApiService().businessAppointUpdate(appointId, progId,absContent).subscribe(new BaseDisposableObserver<BaseDateResponse<UpdateAppointResult>, DescribeCoachTopicsContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<UpdateAppointResult> response) {
                super.onNext(response);
                if (response.getCode() == 200) {
                    DescribeCoachTopicsPresenter.this.getView().businessAppointUpdateResult(response.getData());
                    // The success toast is shown after the view callback, which itself schedules
                    // the chat opening and finish.
                    ToastUtils.showToastShortMessage(DescribeCoachTopicsPresenter.this.getContext(), "修改成功");
                } else {
                    DescribeCoachTopicsPresenter.this.getView().showErrorDialog(response.getMsg());
                }
            }
        });
    }






    @Override
    public void getAppointTitle(String appointId) {
        getApiService().getAppiontTitle(appointId).subscribe(new BaseDisposableObserver<BaseDateResponse<AppointMsgBean>, DescribeCoachTopicsContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<AppointMsgBean> response) {
                super.onNext(response);
                // A code other than 200 is ignored here, so the editor simply stays as it was.
                if (response.getCode() == 200) {
                    DescribeCoachTopicsPresenter.this.getView().setContent(response.getData());
                }
            }
        });
    }
}
