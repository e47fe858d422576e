package com.zalnenex.listen.ui.selectcoach;

import com.zalnenex.listen.model.coach.TimeSpanData;
import com.selbelia.common.mvp.base.MvpView;

import java.util.List;

/**
 * Pairs the booking-date screen with its presenter: getAppointDatas asks for a coach's bookable
 * days, and setAppointDatas receives the list.
 */
public class SelectCoachContract {
    public interface View extends MvpView<SelectCoachPresenter> {
        /**
         * The coach's bookable days, each with its time slots.
         */
        void setAppointDatas(List<TimeSpanData> data);
    }

    public interface Presenter {
        void getAppointDatas(String coachId);
    }
}
