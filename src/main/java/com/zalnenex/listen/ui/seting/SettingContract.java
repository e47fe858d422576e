/*
 * Pairs the settings view, which reacts to a finished cancellation, with the presenter that starts
 * it.
 */
package com.zalnenex.listen.ui.seting;

import com.selbelia.common.mvp.base.MvpView;

public class SettingContract {
    public interface View extends MvpView<SettingPresenter> {
        public void cancelFinish();
    }

    public interface Presenter {
        public void cancel();
    }
}
