/*
 * Base presenter bound to ApiService that checks server responses and reacts to failures.
 * checkResultValid treats code 200 as success. Otherwise it logs the response and shows the server
 * message, and on the token-expiry codes it calls gotoLogin unless told to skip.
 */
package com.zalnenex.listen.mvp;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.zalnenex.listen.api.ApiService;
import com.zalnenex.listen.utils.StringUtils;
import com.orhanobut.logger.Logger;
import com.selbelia.common.base.DataResponse;
import com.selbelia.common.mvp.base.MvpBasePresenter;
import com.selbelia.common.mvp.base.MvpView;
import com.selbelia.common.utils.ToastUtils;

public class AppBasePresenter<V extends MvpView> extends MvpBasePresenter<ApiService, V> {

    /**
     * Any message sent to this handler dismisses the view's success dialog, so a delayed message
     * closes it after a pause. The handler runs on the looper of the thread that created the
     * presenter.
     */
    protected Handler myhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            getView().dismissSuccessDialog();
        }
    };

    public AppBasePresenter(Activity context) {
        super(context);
    }

    public AppBasePresenter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Class<ApiService> createServiceClass() {
        return ApiService.class;
    }

    public boolean checkResultValid(DataResponse dataResponse){
        return checkResultValid(dataResponse, false);
    }

    /**
     * Example: code 401, message "expired" and skipLoginHandler false shows "expired", then the
     * re-login toast, calls gotoLogin and returns false. A null response is only logged before
     * returning false.
     */
    public boolean checkResultValid(DataResponse dataResponse, boolean skipLoginHandler) {
        if(dataResponse == null || dataResponse.getCode() != 200){
            Logger.i("=====================服务器返回数据异常： " + dataResponse);
            if(dataResponse != null && !StringUtils.isEmpty(dataResponse.getMsg())){
                ToastUtils.showToastShortMessage(getContext(), dataResponse.getMsg());
            }
            // 401 and 9013 mean the login token is no longer valid
            if(dataResponse != null && (dataResponse.getCode() == 401 || dataResponse.getCode() == 9013)
                    && !skipLoginHandler){
                ToastUtils.showToastShortMessage(getContext(),"登录失效，请重新登录");
                Logger.w("======================token失效=");
                gotoLogin();
            }
            return false;
        }
        return true;
    }

    public void gotoLogin() {
    }
}
