/*
 * Performs password login by pulling the username and password from the view, rejecting either one
 * if empty, encrypting the password with RsaPublic and sending the request to the API. onNext then
 * routes on the response code and the user's status: it saves the token, opens registration or the
 * settle screen, or shows a message.
 */
package com.zalnenex.listen.ui.pwdlogin;

import android.app.Activity;
import android.text.TextUtils;

import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.RsaPublic;
import com.zalnenex.listen.model.UserInfo;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.zalnenex.listen.ui.register.RegisterActivity;
import com.zalnenex.listen.ui.settle.SettleActivity;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;
import com.selbelia.common.utils.TokenUtils;

public class PwdLoginPresenter extends AppBasePresenter<PwdLoginContract.View> implements PwdLoginContract.Presenter {
    public PwdLoginPresenter(Activity context) {
        super(context);
    }

    @Override
    public void login() {
        // The username is checked before the password, so when both are empty only the username
        // message appears.
        String userName = getView().getUserName();
        if (TextUtils.isEmpty(userName)) {
            getView().showShortMessage("请输入用户名");
            return;
        }

        String password = getView().getPassword();
        if (TextUtils.isEmpty(password)) {
            getView().showShortMessage("请输入密码");
            return;
        }

        //加密
        String encryptedPassword = RsaPublic.encryptByPublicKey(password);
        // Only the password is encrypted; the username is sent as typed, together with the fixed
        // literal arguments as they stand.
        getApiService().loginWithPhonePassword(userName, "1", MyApplication.UMENT_TOKEN, encryptedPassword, 2)
                .subscribe(new BaseDisposableObserver<BaseDateResponse<UserInfo>, PwdLoginContract.View>(getView()) {
                    @Override
                    public void onNext(BaseDateResponse<UserInfo> response) {
                        // The base observer's handling runs first, before the routing below.
                        super.onNext(response);
                        // A code other than 200 shows the server's message in an error dialog
                        // instead.
                        if (response.getCode() == 200) {
                            UserInfo userInfo = response.getData();
                            String token = userInfo.getToken();
                            Integer tokenType = userInfo.getType();
                            Integer status = userInfo.getStatus();
                            // Only status 1 saves the token and its type before calling
                            // loginSuccess, so the next screen can find them. Status 5 passes the
                            // token and type to SettleActivity without saving them, and any
                            // unmatched status shows userInfo's message.
                            if (status == 1) {
                                TokenUtils.saveToken(token);
                                TokenUtils.saveTokenType(tokenType);
                                PwdLoginPresenter.this.getView().loginSuccess();
                            } else if (status == 3) {
                                RegisterActivity.start(PwdLoginPresenter.this.getContext());
                            } else if (status == 5) {
                                SettleActivity.start(PwdLoginPresenter.this.getContext(), token, tokenType);
                            } else {
                                PwdLoginPresenter.this.getView().showShortMessage(userInfo.getMsg());
                            }
                        } else {
                            PwdLoginPresenter.this.getView().showErrorDialog(response.getMsg());
                        }

                    }
                });
    }
}
