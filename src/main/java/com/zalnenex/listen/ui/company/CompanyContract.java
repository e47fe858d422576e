/*
 * Empty MVP contract that pairs the company view with CompanyPresenter.
 */
package com.zalnenex.listen.ui.company;

import com.selbelia.common.mvp.base.MvpView;

public interface CompanyContract {
    interface Presenter {

    }

    interface View extends MvpView<CompanyPresenter> {

    }
}
