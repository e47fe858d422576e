/*
 * Ties the coach-group view, which needs only an account-switch callback, to its presenter.
 */
package com.zalnenex.listen.ui.coach;

import com.selbelia.common.mvp.base.MvpView;

public class CoachGroupContract {
    public interface Presenter {
    }

    public interface View extends MvpView<CoachGroupPresenter> {
        void changeResult();
    }
}
