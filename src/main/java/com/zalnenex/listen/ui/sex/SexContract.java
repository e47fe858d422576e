package com.zalnenex.listen.ui.sex;

import com.selbelia.common.mvp.base.MvpView;

/**
 * Declares empty view and presenter roles for the sex picker, which makes no presenter calls.
 */
public interface SexContract {
    interface View extends MvpView<SexPresenter> {

    }

    interface Presenter {
    }
}
