/*
 * Pairs the coach home screen's two requests with their view callbacks: getUserInfoState feeds
 * setUserInfoState and getLastCoachList feeds showAndSetCoach.
 */
package com.zalnenex.listen.ui.home;

import com.zalnenex.listen.model.HomeCoachInfoBean;
import com.zalnenex.listen.model.HomeUserState;
import com.selbelia.common.mvp.base.MvpView;

public interface HomeCoachContract {
    interface View extends MvpView<HomeCoachPresenter> {

        void setUserInfoState(HomeUserState data);

        void showAndSetCoach(HomeCoachInfoBean data);
    }

    interface Presenter {
        void getLastCoachList();
        void getUserInfoState();
    }
}
