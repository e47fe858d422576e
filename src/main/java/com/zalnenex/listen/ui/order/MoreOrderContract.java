/*
 * The order view adds showEmptyLayout for an empty first response, and Presenter declares no
 * methods.
 */
package com.zalnenex.listen.ui.order;

import com.zalnenex.listen.model.MyOrder;
import com.zalnenex.listen.mvp.AppBaseMvpRefreshView;

public interface MoreOrderContract {
    interface View extends AppBaseMvpRefreshView<MyOrder, MoreOrderPresenter> {
        void showEmptyLayout();
    }

    interface Presenter {
    }
}
