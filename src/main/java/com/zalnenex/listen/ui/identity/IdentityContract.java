/*
 * MVP contract for the identity picker: the view must accept a new list of identities through
 * setTags, and the presenter side declares nothing.
 */
package com.zalnenex.listen.ui.identity;

import com.zalnenex.listen.model.Identity;
import com.selbelia.common.mvp.base.MvpView;

import java.util.List;

public interface IdentityContract {

    interface View extends MvpView<IdentityPresenter> {

        void setTags(List<Identity> identities);
    }

    interface Presenter {


    }

}
