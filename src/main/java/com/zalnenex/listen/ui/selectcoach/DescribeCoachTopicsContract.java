/*
 * Links the coach-topic screen and its presenter: the presenter sends save, update and title
 * requests, and the view receives each successful result through a matching callback.
 */
package com.zalnenex.listen.ui.selectcoach;

import com.zalnenex.listen.model.AppointMsgBean;
import com.zalnenex.listen.model.coach.AppointResult;
import com.zalnenex.listen.model.coach.UpdateAppointResult;
import com.selbelia.common.mvp.base.MvpView;

public class DescribeCoachTopicsContract {
    public interface View extends MvpView<DescribeCoachTopicsPresenter> {
        void businessAppointSaveResult(AppointResult data);

        void businessAppointUpdateResult(UpdateAppointResult data);

        void setContent(AppointMsgBean appointMsg);

    }

    public interface Presenter {
        /**
         * absContent is null when the user skipped the description, as passed by the activity's
         * save.
         */
        void businessAppointSave(String progId, String absContent);

        /**
         * appointId identifies the existing appointment being changed; the other arguments match
         * the save request.
         */
        void businessAppointUpdate(String appointId, String progId,String absContent);

        void getAppointTitle(String appointId);

    }
}
