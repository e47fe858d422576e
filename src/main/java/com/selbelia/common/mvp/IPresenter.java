/*
 * Presenter contract: it holds a view between attachView and detachView and receives the screen's
 * lifecycle calls.
 */
package com.selbelia.common.mvp;

/**
 * Description : IPresenter, 生命周期方法跟随界面调用
 */
public interface IPresenter<V> {

    V getView();

    void attachView(V view);

    void detachView();

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
