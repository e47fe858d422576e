/*
 * Empty presenter and view interfaces that bind the payment success screen to its presenter type.
 */
package com.zalnenex.listen.ui.paysuccess;

import com.selbelia.common.mvp.base.MvpView;

public class PaySuccessContract {

    public interface Presenter {


    }


    public interface View extends MvpView<PaySuccessPresenter> {



    }


}
