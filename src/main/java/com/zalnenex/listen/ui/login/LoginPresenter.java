/*
 * Validates the phone and code read from the view, then calls the phone-code login API and routes
 * the user by the status the server returns. Sending a code is a separate request whose uuid goes
 * back to the view and is later read by login. Both requests let the base observer see the
 * response first and act only on code 200.
 */
package com.zalnenex.listen.ui.login;

import android.app.Activity;
import android.text.TextUtils;

import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.model.UserInfo;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.zalnenex.listen.ui.register.RegisterActivity;
import com.zalnenex.listen.ui.settle.SettleActivity;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;
import com.selbelia.common.utils.TokenUtils;

public class LoginPresenter extends AppBasePresenter<LoginContract.View> implements LoginContract.Presenter {

    public LoginPresenter(Activity activity) {
        super(activity);
    }


    @Override
    public void login() {
        // Empty fields stop here with a message and no request. Lengths are not checked, unlike in
        // the view's button rule.
        String userName = getView().getUserName();
        if (TextUtils.isEmpty(userName)) {
            getView().showShortMessage("请输入手机号码");
            return;
        }
        String verificationCode = getView().getVerificationCode();
        if (TextUtils.isEmpty(verificationCode)) {
            getView().showShortMessage("请输入验证码");
            return;
        }
        // Null if no code request has succeeded yet; it is passed on unchanged.
        String uuid = getView().getUuid();
        getApiService().loginWithPhoneVerificationCode(userName, uuid, "2", verificationCode, MyApplication.UMENT_TOKEN, 2).subscribe(new BaseDisposableObserver<BaseDateResponse<UserInfo>, LoginContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<UserInfo> userInfoBaseResponse) {
                super.onNext(userInfoBaseResponse);
                if (userInfoBaseResponse.getCode() == 200) {
                    UserInfo userInfo = userInfoBaseResponse.getData();
                    String token = userInfo.getToken();
                    Integer type = userInfo.getType();
                    Integer status = userInfo.getStatus();

                    //1,登录成功；3,注册；5,入驻；
                    if (status == 1) {
                        // Only a full login saves the token and its type; the other statuses leave
                        // storage untouched.
                        TokenUtils.saveToken(token);
                        TokenUtils.saveTokenType(type);
                        getView().loginSuccess();
                    } else if (status == 5) {
                        // Hands the unsaved token and type to the settle screen instead.
                        SettleActivity.start(getContext(), token, type);
                    } else if (status == 3) {
                        RegisterActivity.start(getContext());
                    } else {
                        // Any other status under code 200 shows the message carried inside the
                        // user data.
                        getView().showShortMessage(userInfo.getMsg());
                    }
                } else {
                    // A non-200 response shows the response message in a dialog rather than a
                    // short message.
                    getView().showErrorDialog(userInfoBaseResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void sendVerificationCode() {
        String userName = getView().getUserName();
        if (TextUtils.isEmpty(userName)) {
            getView().showShortMessage("请输入手机号码");
            return;
        }
        getApiService().sendVerificationCode(userName).subscribe(new BaseDisposableObserver<BaseDateResponse<VerificationCode>, LoginContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<VerificationCode> vcBaseResponse) {
                super.onNext(vcBaseResponse);
                if (vcBaseResponse.getCode() == 200) {
                    // Passing the uuid to the view also starts its resend timer, so the timer runs
                    // only after the server has accepted the request.
                    getView().setUuid(vcBaseResponse.getData().getUuid());
                } else {
                    getView().showShortMessage(vcBaseResponse.getMsg());
                }
            }
        });
    }
}
