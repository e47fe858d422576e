/*
 * Abstract presenter for multi-image selection that adds no behaviour to ImageSelectorPresenter.
 * Its two constructors pass either an Activity or a Fragment host straight to the superclass.
 */
package com.selbelia.photo.ui.activity.multi;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.selbelia.photo.ui.activity.ImageSelectorPresenter;

public abstract class MultipleImageSelectorPresenter<M, V extends MultipleImageSelectorContact.View>
        extends ImageSelectorPresenter<M, V> implements MultipleImageSelectorContact.Presenter<M> {

    public MultipleImageSelectorPresenter(Activity activity) {
        super(activity);
    }

    public MultipleImageSelectorPresenter(Fragment fragment) {
        super(fragment);
    }
}
