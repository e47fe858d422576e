/*
 * The diary view adds showEmptyLayout for the presenter to call on an empty first response, and
 * Presenter declares nothing.
 */
package com.zalnenex.listen.ui.morerecord;

import com.zalnenex.listen.model.GroupUp;
import com.zalnenex.listen.mvp.AppBaseMvpRefreshView;

public interface MoreRecordContract {
    interface View extends AppBaseMvpRefreshView<GroupUp.AppointmentDiaryListDTO, MoreRecordPresenter> {
        void showEmptyLayout();
    }

    interface Presenter {
    }
}
