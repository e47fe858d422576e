/*
 * Contract between the splash screen and its presenter: the presenter fetches the splash images
 * and reports them through getImgSuccess.
 */
package com.zalnenex.listen.ui.splash;

import com.zalnenex.listen.model.SplashBean;
import com.selbelia.common.mvp.base.MvpView;

public interface SplashContract {
    interface Presenter {

        void getImg();
    }

    interface View extends MvpView<SplashPresenter> {

        /**
         * Called only when the server answer has code 200; the bean may carry either guide images
         * or a poster.
         */
        void getImgSuccess(SplashBean splashBean);
    }

}
