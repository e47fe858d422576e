/*
 * Lets the presenter ask the screen which parent id to load and hand back the regions found under
 * it.
 */
package com.zalnenex.listen.ui.city;

import com.zalnenex.listen.model.City;
import com.selbelia.common.mvp.base.MvpView;

import java.util.List;

public interface CityContract {
    interface Presenter {
    }

    interface View extends MvpView<CityPresenter> {
        String getPid();

        void setCity(List<City> citys);
    }
}
