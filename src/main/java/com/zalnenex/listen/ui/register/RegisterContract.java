/*
 * Links the register screen and its presenter: the view supplies the three raw field values and a
 * success callback, and the presenter offers one register action.
 */
package com.zalnenex.listen.ui.register;

import com.selbelia.common.mvp.base.MvpView;

public interface RegisterContract {
    interface View extends MvpView<RegisterPresenter> {
        String getPhone();

        String getPwd();

        String getConfirmPwd();

        void registerSuccess(String token, Integer type);
    }

    interface Presenter {
        void register();
    }
}
