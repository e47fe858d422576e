/*
 * Fetches a coach's bookable days and hands them to the view, or shows the server's message in an
 * error dialog.
 */
package com.zalnenex.listen.ui.selectcoach;

import android.app.Activity;

import com.zalnenex.listen.model.coach.TimeSpanData;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.zalnenex.listen.utils.StringUtils;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;

import java.util.List;

public class SelectCoachPresenter extends AppBasePresenter<SelectCoachContract.View> implements SelectCoachContract.Presenter {
    public SelectCoachPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getAppointDatas(String coachId) {
        // Without a coach there is nothing to ask for.
        if (StringUtils.isEmpty(coachId)) {
            // Returns without calling the view, so setAppointDatas never runs and no error is
            // shown.
            return;
        }
        getApiService().getAppointDatas(coachId).subscribe(new BaseDisposableObserver<BaseDateResponse<List<TimeSpanData>>, SelectCoachContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<List<TimeSpanData>> response) {
                super.onNext(response);
                if (response.getCode() == 200) {
                    // The data may be null; setAppointDatas treats null as having no days.
                    SelectCoachPresenter.this.getView().setAppointDatas(response.getData());
                } else {
                    // Any response code other than 200 ends here, showing the server's message.
                    SelectCoachPresenter.this.getView().showErrorDialog(response.getMsg());
                }
            }
        });
    }
}
