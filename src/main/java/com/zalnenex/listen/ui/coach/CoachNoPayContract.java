/*
 * Declares empty presenter and view interfaces that tie the unpaid-coach screen to its presenter.
 */
package com.zalnenex.listen.ui.coach;

import com.selbelia.common.mvp.base.MvpView;

public class CoachNoPayContract {
    public interface Presenter {
    }

    public interface View extends MvpView<CoachNoPayPresenter>{

    }
}
