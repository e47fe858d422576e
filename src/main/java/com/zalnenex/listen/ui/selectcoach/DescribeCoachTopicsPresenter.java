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

        getApiService().businessAppointSave(progId, absContent).subscribe(new BaseDisposableObserver<BaseDateResponse<AppointResult>, DescribeCoachTopicsContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<AppointResult> registerResultBaseDateResponse) {
                super.onNext(registerResultBaseDateResponse);
                if (registerResultBaseDateResponse.getCode() == 200) {
                    DescribeCoachTopicsPresenter.this.getView().businessAppointSaveResult(registerResultBaseDateResponse.getData());
                } else {
                    DescribeCoachTopicsPresenter.this.getView().showErrorDialog(registerResultBaseDateResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void businessAppointUpdate(String appointId, String instructorId, String absContent) {
        getApiService().businessAppointUpdate(appointId, instructorId,absContent).subscribe(new BaseDisposableObserver<BaseDateResponse<UpdateAppointResult>, DescribeCoachTopicsContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<UpdateAppointResult> updateAppointResultBaseDateResponse) {
                super.onNext(updateAppointResultBaseDateResponse);
                if (updateAppointResultBaseDateResponse.getCode() == 200) {
                    // The view callback runs first and the toast after it. The callback posts the
                    // chat and finish for 1000 ms later, so the toast shows before the screen
                    // closes.
                    DescribeCoachTopicsPresenter.this.getView().businessAppointUpdateResult(updateAppointResultBaseDateResponse.getData());
                    ToastUtils.showToastShortMessage(DescribeCoachTopicsPresenter.this.getContext(), "修改成功");
                } else {
                    DescribeCoachTopicsPresenter.this.getView().showErrorDialog(updateAppointResultBaseDateResponse.getMsg());
                }
            }
        });
    }






    @Override
    public void getAppiontTitle(String topicId) {
        getApiService().getAppiontTitle(topicId).subscribe(new BaseDisposableObserver<BaseDateResponse<AppointMsgBean>, DescribeCoachTopicsContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<AppointMsgBean> registerResultBaseDateResponse) {
                super.onNext(registerResultBaseDateResponse);
                if (registerResultBaseDateResponse.getCode() == 200) {
                    DescribeCoachTopicsPresenter.this.getView().setContent(registerResultBaseDateResponse.getData());
                }
            }
        });
    }
}
