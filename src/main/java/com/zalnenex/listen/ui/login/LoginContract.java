/*
 * Lists what the login presenter reads from and reports to its view, and the two actions the view
 * forwards to it.
 */
package com.zalnenex.listen.ui.login;

import com.selbelia.common.mvp.base.MvpView;

public interface LoginContract {
    interface View extends MvpView<LoginPresenter> {

        void loginSuccess();

        void loginError();

        String getUserName();

        String getVerificationCode();

        String getUuid();

        void setUuid(String uuid);
    }

    interface Presenter {

        void login();

        void sendVerificationCode();
    }
}
