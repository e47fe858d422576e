/*
 * Extends the view contract with a context and with login and register hooks for screens.
 */
package com.selbelia.common.mvp.base;

import android.content.Context;

import com.selbelia.common.mvp.IView;

/**
 * Description : MvpView
 */
public interface MvpView<P extends MvpPresenter> extends IView<P> {


    Context getContext();

    /**
     * 去登陆
     */
    void login();

    /**
     * 去注册
     */
    void register();
}
