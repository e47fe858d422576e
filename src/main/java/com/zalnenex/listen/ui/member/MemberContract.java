/*
 * Pairs the membership screen with its presenter: the presenter loads plans and creates payment
 * orders, and the view receives the plans and the order response along with the pay type used.
 */
package com.zalnenex.listen.ui.member;

import com.zalnenex.listen.model.MemberBean;
import com.zalnenex.listen.model.PayBean;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.mvp.base.MvpView;

import java.util.List;

public class MemberContract {
    public interface View extends MvpView<MemberPresenter> {

        void showBuyMemberList(BaseDateResponse<List<MemberBean>> bean);
        void paySuccess(BaseDateResponse<PayBean> value,int payType);
    }

    public interface Presenter {
        void getBuyMemberList();
        void pay(int payType,String priceId);

    }
}
