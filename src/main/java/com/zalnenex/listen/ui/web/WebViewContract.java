/*
 * Declares empty view and presenter interfaces; the view binds WebViewPresenter.
 */
package com.zalnenex.listen.ui.web;

import com.selbelia.common.mvp.base.MvpView;

public class WebViewContract {
    public interface View extends MvpView<WebViewPresenter> {

    }

    public interface Presenter {

    }
}
