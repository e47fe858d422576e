/*
 * Presenter with no actions of its own for the booking host; it can be built from an activity or
 * from a fragment.
 */
package com.zalnenex.listen.ui.coach;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zalnenex.listen.mvp.AppBasePresenter;

public class CoachActPresenter extends AppBasePresenter<CoachActContract.View> implements CoachActContract.Presenter {
    public CoachActPresenter(Activity activity) {
        super(activity);
    }
    public CoachActPresenter(Fragment fragment){
        super(fragment);
    }
}
