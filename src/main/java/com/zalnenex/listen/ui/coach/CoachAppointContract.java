/*
 * Callbacks from the booking presenter to its fragment: the coach list, the per-day time slots for
 * one coach, and the results of creating or changing an appointment. The presenter interface is
 * empty, so the fragment calls the concrete presenter.
 */
package com.zalnenex.listen.ui.coach;

import com.zalnenex.listen.model.coach.AppointResult;
import com.zalnenex.listen.model.coach.CoachInfo;
import com.zalnenex.listen.model.coach.TimeSpanData;
import com.zalnenex.listen.model.coach.UpdateAppointResult;
import com.selbelia.common.mvp.base.MvpView;

import java.util.List;

public class CoachAppointContract {
    public interface View extends MvpView<CoachAppointPresenter> {

        void setTopicInstructorList(List<CoachInfo> coachInfos);
        void setCoachAppointTimeData(List<TimeSpanData> timerData);
        void appointResult(AppointResult result);
        void updateResult(UpdateAppointResult result);
    }

    public interface Presenter {
    }
}
