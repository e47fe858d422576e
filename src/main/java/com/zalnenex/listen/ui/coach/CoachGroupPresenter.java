/*
 * Sends the user's account-type switch to the server and reports success back to the coach-group
 * view. On code 200 the view first flips its stored account type, then shows a success dialog that
 * the handler closes 500 ms later. Other codes get no handling in this callback.
 */
package com.zalnenex.listen.ui.coach;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zalnenex.listen.model.coach.ChangeAccountResultModel;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.orhanobut.logger.Logger;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;

public class CoachGroupPresenter extends AppBasePresenter<CoachGroupContract.View> implements CoachGroupContract.Presenter {
    public CoachGroupPresenter(Activity activity) {
        super(activity);
    }

    public CoachGroupPresenter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 切换账号
     * @param type 账号类型
     */
    public void changeAccount(int type){
        Logger.i(String.format("===========切换账号：appType(%d)",type));
        getApiService()
                .changeAppType(type)
                .subscribe(new BaseDisposableObserver<BaseDateResponse<ChangeAccountResultModel>, CoachGroupContract.View>(getView()) {
                    @Override
                    public void onNext(BaseDateResponse<ChangeAccountResultModel> response) {
                        super.onNext(response);
                        if (response.getCode() == 200) {
                            getView().changeResult();
                            getView().showSuccessfulDialog("切换成功");
                            myhandler.sendEmptyMessageDelayed(1,500);
                        }
                    }
                });
    }

}
