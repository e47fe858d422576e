/*
 * Declares the main home screen's view callbacks for banner, topic list and user state, and the
 * presenter requests that fetch them; the view is bound to HomePresenter.
 */
package com.zalnenex.listen.ui.home;

import com.zalnenex.listen.model.BannerInfo;
import com.zalnenex.listen.model.HomeUserState;
import com.zalnenex.listen.model.Topic;
import com.selbelia.common.mvp.base.MvpView;

import java.util.List;

public interface HomeContract {
    interface View extends MvpView<HomePresenter> {

        void setBanner(BannerInfo data);

        void setTopicList(List<Topic> data);

        void setUserInfoState(HomeUserState data);
    }

    interface Presenter {
        void getTopicList();
        void getBanner();
        void getUserInfoState();
    }
}
