/*
 * Declares the profile screen's view, which also takes part in image selection, and the presenter
 * calls that load the profile and log out.
 */
package com.zalnenex.listen.ui.me;

import com.zalnenex.listen.model.MineInfo;
import com.selbelia.common.base.DataResponse;
import com.selbelia.photo.ui.activity.ImageSelectorContact;

public class MineContract {
    public interface View extends ImageSelectorContact.View<DataResponse, MinePresenter> {

        void setMineInfo(MineInfo info);

    }

    public interface Presenter {

        void getMineInfo();

        void logOut();
    }
}
