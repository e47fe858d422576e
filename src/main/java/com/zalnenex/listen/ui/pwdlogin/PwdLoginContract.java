/*
 * Pairs the presenter's single login action with what the view supplies: username, password and a
 * success callback.
 */
package com.zalnenex.listen.ui.pwdlogin;

import com.selbelia.common.mvp.base.MvpView;

public interface PwdLoginContract {

    interface Presenter {
        void login();
    }

    interface View extends MvpView<PwdLoginPresenter> {
        public String getUserName();

        public String getPassword();

        void loginSuccess();
    }
}
