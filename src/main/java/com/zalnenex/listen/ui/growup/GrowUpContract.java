/*
 * MVP contract for the growth screen: the presenter fetches GroupUp data and the view displays it.
 */
package com.zalnenex.listen.ui.growup;

import com.zalnenex.listen.model.GroupUp;
import com.selbelia.common.mvp.base.MvpView;

public interface GrowUpContract {
    interface Presenter {
        void getGroupUp();
    }

    interface View extends MvpView<GrowUpPresenter> {
        void setGroupUp(GroupUp groupUp);
    }
}
