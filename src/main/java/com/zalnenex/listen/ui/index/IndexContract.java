/*
 * MVP contract for the main screen: the view receives the instructor group result through
 * checkInstructorStatus, and the presenter side declares nothing.
 */
package com.zalnenex.listen.ui.index;

import com.zalnenex.listen.model.coach.InstructorResultModel;
import com.selbelia.common.mvp.base.MvpView;

public interface IndexContract {

    interface View extends MvpView<IndexPresenter> {
        void checkInstructorStatus(InstructorResultModel response);
    }

    interface Presenter{

    }

}
