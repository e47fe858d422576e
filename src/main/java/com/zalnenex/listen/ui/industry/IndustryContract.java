/*
 * Declares the one call the industry presenter makes on its view: handing over the loaded industry
 * list.
 */
package com.zalnenex.listen.ui.industry;

import com.zalnenex.listen.model.Industry;
import com.selbelia.common.mvp.base.MvpView;

import java.util.List;

public interface IndustryContract {
    interface View extends MvpView<IndustryPresenter> {
        void setIndustrys(List<Industry> industries);
    }

    interface Presenter {

    }
}
