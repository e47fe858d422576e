/*
 * Pairs the nickname screen's completion callback with the presenter's single update request.
 */
package com.zalnenex.listen.ui.updata_name;

import com.selbelia.common.mvp.base.MvpView;

public class UpdataNameContract {

    public  interface View extends MvpView<UpdataNamePresenter>{
        void updataFinish();

    }

    public interface Presenter{
        void updataName(String nameStr);
    }
}
