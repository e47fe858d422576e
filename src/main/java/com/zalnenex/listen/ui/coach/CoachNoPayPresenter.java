/*
 * Presenter for the unpaid coaching fragment; it adds no behaviour and only passes its Activity or
 * Fragment host to AppBasePresenter.
 */
package com.zalnenex.listen.ui.coach;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zalnenex.listen.mvp.AppBasePresenter;

public class CoachNoPayPresenter extends AppBasePresenter<CoachNoPayContract.View> implements CoachNoPayContract.Presenter {
    public CoachNoPayPresenter(Activity activity) {
        super(activity);
    }
    
    public CoachNoPayPresenter(Fragment fragment) {
        super(fragment);
    }
}
