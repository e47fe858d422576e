/*
 * Base fragment that offers the same presenter and dialog contract as the activity base, plus
 * permission and camera launchers. The presenter is created lazily and attached in onAttach. It
 * gets onCreate in onViewCreated, once the view exists, and start, resume, pause and stop after
 * each super call. It is detached in onDestroyView and gets onDestroy last. The layout comes from
 * getLayoutRes. Permission results reach the openCamera, openGallery and grantPermission hooks,
 * which are empty here for subclasses to override. Toasts and dialogs are built on the host
 * activity through requireActivity.
 */
package com.selbelia.common.mvp.base.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selbelia.common.AppSingleton;
import com.selbelia.common.dialog.KProgressHUD;
import com.selbelia.common.mvp.base.MvpPresenter;
import com.selbelia.common.mvp.base.MvpView;
import com.selbelia.common.utils.ToastUtils;

/**
 * Description : MvpFragment 标准的mvp 请使用此
 */
public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter> extends Fragment implements MvpView<P> {
    protected P presenter;
    private KProgressHUD loading, error, success;
    protected ActivityResultLauncher<String> cameraLauncher;
    protected ActivityResultLauncher<String> photoLauncher;
    protected ActivityResultLauncher<String> requestPermission;
    protected ActivityResultLauncher<Intent> startCamera;

    /**
     * registerForActivityResult must be called before the fragment reaches the created state,
     * which is why the launchers are registered here; launching them later, for example from a
     * click, is then allowed.
     */
    public MvpFragment() {
        // Each permission callback runs its hook only when the permission was granted; a denial
        // does nothing.
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                openCamera();
            }
        });
        photoLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                openGallery();
            }
        });
        requestPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                grantPermission();
            }
        });
        startCamera = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> result.getResultCode());
    }


    /**
     * Asks for CAMERA; if it is granted, the callback calls openCamera.
     */
    public void requestCameraPermission() {
        cameraLauncher.launch(Manifest.permission.CAMERA);
    }

    /**
     * Asks for READ_EXTERNAL_STORAGE; if it is granted, openGallery runs.
     */
    public void requestGalleryPermission() {
        photoLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Takes any permission string, and the one shared callback runs grantPermission for whichever
     * permission was granted.
     */
    public void requestPermission(String permission) {
        requestPermission.launch(permission);
    }

    public void openCamera() {
    }

    public void openGallery() {
    }

    public void grantPermission() {
    }

    public void handleScanResult(String scanResult) {
        //扫码结果处理
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subclass hook runs first, so its views are set up before the presenter's onCreate
        // runs.
        onViewCreated(view);
        getPresenter().onCreate();
    }

    public void onViewCreated(@NonNull View view) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutRes(), container, false);
    }


    @Override
    public void onStart() {
        super.onStart();
        getPresenter().onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        getPresenter().onStop();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // super.onAttach comes first, so a presenter built here from this fragment can call
        // requireActivity in its constructor. No view exists yet at this point, and work that
        // touches widgets belongs in the presenter's onCreate.
        getPresenter().attachView((V) this);
    }

    @Override
    public void onDestroy() {
        // onDestroyView runs before onDestroy, so detachView has already happened when
        // presenter.onDestroy runs. Dialogs are dismissed while the activity window is still there.
        getPresenter().onDestroy();
        dismissLoadingDialog();
        dismissErrorDialog();
        dismissSuccessDialog();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reads the field directly; getPresenter filled it in onAttach.
        presenter.detachView();
    }

    @Override
    public P getPresenter() {
        // Created on the first call, which is the one in onAttach unless a subclass asks earlier.
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * 弱弹窗
     *
     * @param message
     */
    @Override
    public void showShortMessage(String message) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // and the dialog methods must be called only while attached.
        ToastUtils.showToastShortMessage(requireActivity(), message);
    }


    /**
     * 成功弹窗
     *
     * @param message
     */
    @Override
    public void showSuccessfulDialog(String message) {
        hideKeyboard();
        // Each call creates a fresh HUD and replaces the field, so dismissSuccessDialog reaches
        // only the most recent one.
        success = KProgressHUD.create(requireActivity())
                .setStyle(KProgressHUD.Style.SUCCESS)
                .setCancellable(true);
        success.setLabel(TextUtils.isEmpty(message) ? "正在加载..." : message);
        success.setAutoDismiss(true);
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
            // Created once and reused, so repeated calls update the label of the same dialog.
            loading = KProgressHUD.create(requireActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true);
        }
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
     * 异常dialog
     *
     * @param message
     */
    @Override
    public void showErrorDialog(String message) {
        hideKeyboard();
        // The user cannot cancel it; only auto-dismiss or dismissErrorDialog closes it.
        error = KProgressHUD.create(requireActivity())
                .setStyle(KProgressHUD.Style.ERROR)
                .setCancellable(false);
        error.setAutoDismiss(true);
        error.setLabel(TextUtils.isEmpty(message) ? "未知异常" : message);
        if (!error.isShowing()) {
            error.show();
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

    public abstract P createPresenter();

    public abstract int getLayoutRes();

    public Integer getInteger(String key, Integer defaultValue) {
        // getInt returns a primitive that is boxed here. For example, with no such key and
        // defaultValue 5, the result is 5.
        return getArguments().getInt(key, defaultValue);
    }

    public Integer getInteger(String key) {
        // A missing key yields -1.
        return getArguments().getInt(key, -1);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The hide request is skipped when no view is active in the input method.
        if (imm.isActive()) {
            // It uses this fragment's root view token, so it needs the view to exist, between
            // onCreateView and onDestroyView.
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public Context getContext() {
        // Returns the host activity in place of Fragment.getContext. MvpPresenter's fragment
        // constructor reads its context through this, and when the fragment is detached it throws
        // instead of returning null.
        return requireActivity();
    }

    @Override
    public void login() {
        // Passes the host activity, through getContext, to the account manager.
        AppSingleton.getInstance().getAccountManager().login(getContext());
    }

    @Override
    public void register() {
        AppSingleton.getInstance().getAccountManager().register(getContext());
    }
}
