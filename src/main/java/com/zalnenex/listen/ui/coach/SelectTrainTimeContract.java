package com.zalnenex.listen.ui.coach;

import com.selbelia.common.mvp.base.MvpView;

public class SelectTrainTimeContract {
    /**
     * Empty contract that binds the view to SelectTrainTimePresenter.
     */
    public interface View extends MvpView<SelectTrainTimePresenter> {
        
    }
    
    public interface Presenter{
    
    }
}
