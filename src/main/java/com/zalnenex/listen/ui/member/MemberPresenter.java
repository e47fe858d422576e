/*
 * Requests the membership plans and creates payment orders for MemberActivity. Each call
 * subscribes an observer that passes the response to the view on code 200, and otherwise shows the
 * server's message in an error dialog.
 */
package com.zalnenex.listen.ui.member;

import android.app.Activity;

import com.zalnenex.listen.api.ApiService;
import com.zalnenex.listen.model.MemberBean;
import com.zalnenex.listen.model.PayBean;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;

import java.util.List;

public class MemberPresenter extends AppBasePresenter<MemberContract.View> implements MemberContract.Presenter {
    public MemberPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void getBuyMemberList() {
        ((ApiService) getApiService()).getBuyMemberList("a")
                .subscribe(new BaseDisposableObserver<BaseDateResponse<List<MemberBean>>, MemberContract.View>(getView()) {
                    @Override
                    public void onNext(BaseDateResponse<List<MemberBean>> listBaseDateResponse) {

                        super.onNext(listBaseDateResponse);
                        if (listBaseDateResponse.getCode() == 200) {
                            // The whole response is handed over; the view reads its data and skips
                            // a null list.
                            MemberPresenter.this.getView().showBuyMemberList(listBaseDateResponse);

                        } else {
                            // On a non-200 code only the message is shown, so the list stays empty
                            // and buying stays disabled.
                            MemberPresenter.this.getView().showErrorDialog(listBaseDateResponse.getMsg());
                        }

                    }
                });


    }

    @Override
    public void pay(int payType, String priceId) {
        ((ApiService) getApiService()).pay(payType,priceId)
                .subscribe(new BaseDisposableObserver<BaseDateResponse<PayBean>, MemberContract.View>(getView()) {
                    @Override
                    public void onNext(BaseDateResponse<PayBean> listBaseDateResponse) {

                        super.onNext(listBaseDateResponse);
                        if (listBaseDateResponse.getCode() == 200) {
                            // payType comes from the call, not from the response, so the view
                            // chooses the SDK by what was requested: 1 leads to WeChat, and
                            // anything else to Alipay.
                            MemberPresenter.this.getView().paySuccess(listBaseDateResponse,payType);

                        } else {
                            MemberPresenter.this.getView().showErrorDialog(listBaseDateResponse.getMsg());
                        }

                    }
                });
    }
}
