/*
 * Empty MVP contract that pairs IMActivity's view with IMPresenter; neither side declares methods.
 */
package com.zalnenex.listen.ui.im;

import com.selbelia.common.mvp.base.MvpView;

public class IMContract {
    public interface View extends MvpView<IMPresenter> {
    }

    public interface Presenter {
    }
}
