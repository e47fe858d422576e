/*
 * Presenter for the chat screen, with no behaviour of its own beyond what AppBasePresenter
 * supplies.
 */
package com.zalnenex.listen.ui.im;

import android.app.Activity;

import com.zalnenex.listen.mvp.AppBasePresenter;

public class IMPresenter extends AppBasePresenter<IMContract.View> implements IMContract.Presenter {
    public IMPresenter(Activity context) {
        super(context);
    }

}
