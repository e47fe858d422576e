/*
 * Base activity that ties a presenter to the screen and implements the shared view contract. The
 * presenter is created lazily by createPresenter and attached in onCreate with this activity as
 * its view. It then gets each lifecycle callback after the matching super call. In onDestroy the
 * presenter is told first and detached next, and then the three dialogs are closed. Loading,
 * success and error feedback use KProgressHUD instances kept in fields. login and register hand
 * this activity to the account manager that AppSingleton holds.
 */
package com.selbelia.common.mvp.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.selbelia.common.AppSingleton;
import com.selbelia.common.dialog.KProgressHUD;
import com.selbelia.common.mvp.base.BaseActivity;
import com.selbelia.common.mvp.base.MvpPresenter;
import com.selbelia.common.mvp.base.MvpView;
import com.selbelia.common.utils.StatusBarHelper;
import com.selbelia.common.utils.ToastUtils;

/**
 * Description : MvpActivity 标准的mvp 请使用此
 */
public abstract class MvpActivity<V extends MvpView, P extends MvpPresenter> extends BaseActivity implements MvpView<P> {

    private P presenter;
    private KProgressHUD loading, error, success;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the status bar style is set ahead of any base activity
        // setup.
        StatusBarHelper.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // attachView also calls setPresenter with this same presenter; after it, the presenter's
        // getView returns its proxy over this activity.
        getPresenter().attachView((V) this);
        // onCreate follows the attach, so the presenter can already reach the view in it.
        getPresenter().onCreate();
    }


    @Override
    protected void onStart() {
        super.onStart();
        getPresenter().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPresenter().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getPresenter().onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter gets onDestroy before detachView, so it can still reach this activity
        // through its view during that call.
        getPresenter().onDestroy();
        getPresenter().detachView();
        dismissLoadingDialog();
        dismissErrorDialog();
        dismissSuccessDialog();
        super.onDestroy();
    }

    @Override
    public P getPresenter() {
        // Created on first use, which is the call in onCreate unless a subclass asks earlier.
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }


    @Override
    public void setPresenter(P presenter) {
        // attachView calls this with the presenter already held, so the field keeps the same
        // object.
        this.presenter = presenter;
    }

    /**
     * 弱弹窗
     *
     * @param message
     */
    @Override
    public void showShortMessage(String message) {
        ToastUtils.showToastShortMessage(this, message);
    }


    /**
     * 成功弹窗
     *
     * @param message
     */
    @Override
    public void showSuccessfulDialog(String message) {
        hideKeyboard();
        // Each call builds a new HUD and overwrites the field. Only the most recent one can be
        // closed by dismissSuccessDialog.
        success = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SUCCESS)
                .setCancellable(true);
        success.setAutoDismiss(true);
        // TextUtils.isEmpty is true for null as well as for a zero-length string, and both fall
        // back to the fixed label.
        success.setLabel(TextUtils.isEmpty(message) ? "正在加载..." : message);
        if (!success.isShowing()) {
            success.show();
        }
    }

    /**
     * 成功弹窗移除
     */
    @Override
    public void dismissSuccessDialog() {
        if (success != null) {
            success.dismiss();
        }
    }


    /**
     * 加载中
     *
     * @param message
     */
    @Override
    public void showLoadingDialog(String message) {
        hideKeyboard();
        // One loading dialog serves overlapping requests, so dismissLoadingDialog closes the one shown.
        if (loading == null) {
            loading = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true);
        }
        // The label is set on every call, so a second request while loading only changes the text
        // of the dialog already visible.
        loading.setLabel(TextUtils.isEmpty(message) ? "正在加载..." : message);
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    /**
     * 移除加载中
     */
    @Override
    public void dismissLoadingDialog() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * 移除异常
     */
    @Override
    public void dismissErrorDialog() {
        if (error != null) {
            error.dismiss();
        }
    }

    /**
     * 异常dialog
     *
     * @param message
     */
    @Override
    public void showErrorDialog(String message) {
        // The user cannot cancel it. It closes by auto-dismiss or through dismissErrorDialog.
        error = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.ERROR)
                .setCancellable(false)
                .setAutoDismiss(true);
        // A null or empty message falls back to the fixed error label.
        error.setLabel(TextUtils.isEmpty(message) ? "未知异常" : message);
        error.setAutoDismiss(true);
        // Unlike the other show methods, this neither hides the keyboard nor checks isShowing
        // first.
        error.show();
    }


    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void login() {
        // getContext returns this activity, so the account manager receives the activity itself.
        AppSingleton.getInstance().getAccountManager().login(getContext());
    }

    @Override
    public void register() {
        AppSingleton.getInstance().getAccountManager().register(getContext());
    }

    /**
     * 创建presenter
     *
     * @return
     */
    public abstract P createPresenter();
}
