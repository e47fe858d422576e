/*
 * Validates the register form pulled from the view, encrypts both passwords with RsaPublic and
 * sends them to the register API. A response code of 200 forwards the returned token and type to
 * the view's registerSuccess; any other code shows the server's message.
 */
package com.zalnenex.listen.ui.register;

import android.app.Activity;
import android.text.TextUtils;

import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.RsaPublic;
import com.zalnenex.listen.model.Register;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;

public class RegisterPresenter extends AppBasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    public RegisterPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void register() {
        String phoneNumber = getView().getPhone();
        String password = getView().getPwd();
        String confirmPassword = getView().getConfirmPwd();

        // The checks run in order: empty phone, empty password, then mismatch. The first failure
        // shows a message and returns without a request. An empty confirmation with a non-empty
        // password is caught by the mismatch check.
        if (TextUtils.isEmpty(phoneNumber)) {
            getView().showShortMessage("请输入手机号码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            getView().showShortMessage("请输入密码");
            return;
        }

        if (!password.equals(confirmPassword)) {
            getView().showShortMessage("两次密码输入不一致");
            return;
        }
        // Each password is encrypted separately, so the request carries two ciphertexts and
        // neither plain value.
        String pwd = RsaPublic.encryptByPublicKey(password);
        String confirmPwd=RsaPublic.encryptByPublicKey(confirmPassword);
        getApiService().register(MyApplication.UMENT_TOKEN, phoneNumber, pwd, confirmPwd, 2)
                .subscribe(new BaseDisposableObserver<BaseDateResponse<Register>, RegisterContract.View>(getView()) {
                    @Override
                    public void onNext(BaseDateResponse<Register> response) {
                        // The base observer's onNext runs first, before the code is inspected.
                        super.onNext(response);
                        // Only code 200 counts as success; getData is read only on that branch.
                        if (response.getCode() == 200) {
                            RegisterPresenter.this.getView().registerSuccess(response.getData().getToken(), response.getData().getType());
                        } else {
                            RegisterPresenter.this.getView().showShortMessage(response.getMsg());
                        }
                    }
                });
    }

}
