/*
 * Base observer for requests started from an MvpView. It opens the view's loading dialog on
 * subscribe and closes the loading, error and success dialogs when an item arrives. On failure it
 * classifies the exception and routes it to a handler, which may show an error dialog, send the
 * user to login or registration, or call the overridable onError(String). The showDialog flag, or
 * an override of showDialog(), decides whether these dialogs appear. A subclass onNext that skips
 * super leaves the dialogs open, and onComplete is final and does nothing.
 */
package com.selbelia.common.net.observer;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.selbelia.common.exception.AccountException;
import com.selbelia.common.exception.ApiException;
import com.selbelia.common.exception.NoContentException;
import com.selbelia.common.exception.ResultException;
import com.selbelia.common.exception.TokenException;
import com.selbelia.common.mvp.base.MvpView;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 统一处理请求结果，并根据异常类型分发错误和展示弹框
 */
public abstract class BaseDisposableObserver<T, V extends MvpView> extends DisposableObserver<T> {


    private static final String TAG = "BaseDisposableObserver";

    private final String networkMsg = "网络异常";
    private final String parseMsg = "解析错误";
    private final String unknownMsg = "未知错误";

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int REQUEST_TIMEOUT = 408;

    /**
     * 判断dialog是否展示
     */
    private boolean showDialog = true;

    /**
     * Every dialog, login and register call goes to this view without a null check, so a null view
     * fails on subscribe.
     */
    private V view;

    public BaseDisposableObserver(V view) {
        this.view = view;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The loading dialog opens on subscribe and is closed by onNext or onError.
        if (showDialog())
            view.showLoadingDialog("");
    }

    @Override
    public void onNext(T t) {
        view.dismissLoadingDialog();
        view.dismissErrorDialog();
        view.dismissSuccessDialog();
    }


    @Override
    public final void onError(Throwable throwable) {
        throwable.printStackTrace();
        Log.e(TAG, "onError: " + throwable);
        // Every failure ends the request, so the loading dialog opened in onStart closes here.
        view.dismissLoadingDialog();
        // 取异常链中最内层异常的上一层
        Throwable ex = throwable;
        Throwable cause = throwable;
        // Example: for Wrapper(HttpException(IOException)), ex ends on the HttpException. For
        // Wrapper(HttpException), ex ends on the Wrapper, so a cause that is one level deep is not
        // classified. A throwable with no cause is classified as itself.
        while (cause.getCause() != null) {
            ex = cause;
            cause = cause.getCause();
        }

        if (ex instanceof HttpException) {
            HttpException exception = (HttpException) ex;
            ApiException apiException = new ApiException(ex, exception.code());
            switch (exception.code()) {
                // 401 and 403 go to onPermissionError, which calls only the empty onComplete, so
                // no error dialog or message is shown.
                case UNAUTHORIZED:
                case FORBIDDEN:
                    onPermissionError(apiException);
                    break;
                // Any other status, such as 404 or 500, is treated as a network error.
                default:
                    apiException.setDisplayMessage(networkMsg);
                    onNetWorkError(apiException);
            }
        } else if (ex instanceof ResultException) {
            ResultException resultException = (ResultException) ex;
            ApiException apiException = new ApiException(ex, resultException
                    .getErrCode());
            apiException.setDisplayMessage(resultException.getMessage());
            onResultError(apiException);
        } else if (ex instanceof JsonParseException
                || ex instanceof JSONException
                || ex instanceof ParseException) {
            // 1001 is the code given to every parse failure.
            ApiException apiException = new ApiException(ex, 1001);
            apiException.setDisplayMessage(parseMsg);
            onParserException(apiException);
        } else if (ex instanceof NullPointerException) {
            onExceptionError(ex);
        } else if (ex instanceof UnknownHostException || ex instanceof SocketTimeoutException
                || ex instanceof UnknownServiceException || ex instanceof ConnectException) {
            // Unknown host, timeout, unknown service and refused connection are all reported with
            // code 404.
            ApiException apiException = new ApiException(ex, NOT_FOUND);
            apiException.setDisplayMessage("网络链接异常");
            onNetWorkError(apiException);

        } else if (ex instanceof NoContentException) {
            // A NoContentException counts as a success with no data. Here onNext(null) closes the
            // dialogs, so a subclass onNext must accept null.
            onNext(null);
        } else if (ex instanceof AccountException) {
            noAccount();
        } else if (ex instanceof TokenException) {
            // GeneralInterceptor's TokenException carries a cause with no cause of its own. So
            // when it arrives unwrapped, the loop leaves ex on the TokenException and it lands
            // here.
            noLogin();
        } else {
            onExceptionError(ex);
        }
    }

    public void noLogin() {
        view.login();
    }

    public void noAccount() {
        view.register();

    }


    /**
     * Passes the exception's own message to onError(String) and then shows a fixed text. The
     * display message that the caller set is not shown.
     */
    public final void onNetWorkError(Throwable throwable) {
        onComplete();
        onError(throwable.getMessage());
        if (showDialog())
            view.showErrorDialog("网络链接异常");
    }

    /**
     * Subclasses override this to receive the failure text; it does nothing by default. The
     * network, parse and generic paths call it. The result, permission, account, token and
     * no-content paths do not.
     */
    public void onError(String message) {

    }

    /**
     * Passes apiException.getMessage() rather than the display message set before the call, and
     * shows no dialog.
     */
    protected final void onParserException(ApiException apiException) {
        onError(apiException.getMessage());
    }

    protected final void onPermissionError(ApiException apiException) {
        onComplete();
    }

    /**
     * Shows the server's message, but unlike the network and parse paths it never calls
     * onError(String).
     */
    protected final void onResultError(ApiException apiException) {
        if (showDialog())
            view.showErrorDialog(apiException.getDisplayMessage());

    }

    public final void onExceptionError(Throwable throwable) {
        onError(throwable.getMessage());
        onComplete();
        throwable.printStackTrace();
    }


    @Override
    public final void onComplete() {

    }

    public void showSuccessful(String message) {
        if (showDialog())
            view.showSuccessfulDialog(message);
    }

    /**
     * 展示错误提示弹框
     */
    public void showErrorDialog(String message) {
        if (showDialog())
            view.showErrorDialog(message);
    }

    /**
     * 判断是否展示加载弹框，子类可重写此方法用于判断是否展示加载框
     */
    public boolean showDialog() {
        // This is read each time a dialog would open, so setShowDialog during a request affects
        // only the dialogs that open afterwards.
        return showDialog;
    }

    public void setShowDialog(boolean dialog) {
        showDialog = dialog;
    }
}
