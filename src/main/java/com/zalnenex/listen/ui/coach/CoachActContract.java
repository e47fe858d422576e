/*
 * Empty view and presenter contracts for the booking host activity.
 */
package com.zalnenex.listen.ui.coach;

import com.selbelia.common.mvp.base.MvpView;

public class CoachActContract {
    public interface View extends MvpView<CoachActPresenter> {
    }

    public interface Presenter {
    }
}
