/*
 * Declares the profile values the settle presenter reads from its view when it builds the
 * submission; the presenter side declares nothing of its own.
 */
package com.zalnenex.listen.ui.settle;

import com.selbelia.common.base.DataResponse;
import com.selbelia.photo.ui.activity.ImageSelectorContact;

public interface SettleContract {

    interface Presenter {
    }

    interface View extends ImageSelectorContact.View<DataResponse, SettlePresenter> {
        Integer getSex();

        @Override
        public String getNickName();

        Integer getIdentityId();

        Integer getIndustryId();

        Integer getCityId();
    }
}
