/*
 * Groups the view and presenter contracts for multi-image selection; both only extend the
 * single-selector contracts.
 */
package com.selbelia.photo.ui.activity.multi;

import com.selbelia.photo.ui.activity.ImageSelectorContact;

public interface MultipleImageSelectorContact {

    interface View<M, P extends MultipleImageSelectorPresenter> extends ImageSelectorContact.View<M, P> {

    }

    interface Presenter<M> extends ImageSelectorContact.Presenter<M> {

    }

}
