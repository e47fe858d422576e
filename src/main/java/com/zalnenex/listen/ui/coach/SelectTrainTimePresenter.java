/*
 * Presenter for the training-time picker; it adds no behaviour of its own and only forwards its
 * Activity or Fragment host to AppBasePresenter.
 */
package com.zalnenex.listen.ui.coach;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zalnenex.listen.mvp.AppBasePresenter;

public class SelectTrainTimePresenter extends AppBasePresenter<SelectTrainTimeContract.View> implements SelectTrainTimeContract.Presenter {
    public SelectTrainTimePresenter(Activity activity) {
        super(activity);
    }
    
    public SelectTrainTimePresenter(Fragment fragment) {
        super(fragment);
    }
}
