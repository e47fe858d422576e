/*
 * Declares the calls between the coach picking screen and its presenter. The presenter fetches the
 * coach list or one coach's details, and the view shows the list, shows the details, or shows the
 * empty state.
 */
package com.zalnenex.listen.ui.pickcoach;

import com.zalnenex.listen.model.HomeCoachInfoBean;
import com.zalnenex.listen.model.PickCoachInfo;
import com.selbelia.common.mvp.base.MvpView;

import java.util.List;

public class PickCoachContract {

    public interface Presenter {
        void getTopCoachList();
        void getBottomCoachInfo(String id);

    }

    public interface View extends MvpView<PickCoachPresenter> {
        void showCoachList(List<HomeCoachInfoBean> coachInfoBeanList);
        void showCoachInfo(PickCoachInfo coachInfo);
        void showNoData();

    }


}
