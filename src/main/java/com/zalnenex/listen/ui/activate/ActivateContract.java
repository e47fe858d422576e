/*
 * Declares the activate screen's view type and its single presenter action, logOut.
 */
package com.zalnenex.listen.ui.activate;

import com.selbelia.common.mvp.base.MvpView;

public class ActivateContract {
    public interface Presenter {
        void logOut();
    }

    public interface View extends MvpView<ActivatePresenter> {
    }
}
