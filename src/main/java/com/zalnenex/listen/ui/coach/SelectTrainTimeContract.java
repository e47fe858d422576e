package com.zalnenex.listen.ui.coach;

import com.selbelia.common.mvp.base.MvpView;

public class SelectTrainTimeContract {
    /**
     * Empty contract that binds the view to SelectTrainTimerPresenter.
     */
    public interface View extends MvpView<SelectTrainTimerPresenter> {
        
    }
    
    public interface Presenter{
    
    }
}
