/*
 * Loads the profile and ends the session on the server for the profile tab, and supplies the
 * avatar upload request for its image selector base. A profile result reaches the view only with
 * code 200; any other code shows the server message in an error dialog.
 */
package com.zalnenex.listen.ui.me;

import androidx.fragment.app.Fragment;

import com.zalnenex.listen.api.ApiService;
import com.zalnenex.listen.model.MineInfo;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.base.DataResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;
import com.selbelia.common.utils.TokenUtils;
import com.selbelia.photo.ui.activity.ImageSelectorPresenter;

import io.reactivex.Observable;

import java.util.List;

public class MinePresenter extends ImageSelectorPresenter<DataResponse, MineContract.View> implements MineContract.Presenter {
    public MinePresenter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Observable<DataResponse> getObservable(List<String> list) {
        // An empty list sends an empty path; with one or more paths, only the first is uploaded,
        // together with the displayed nickname and the current token.
        String imagePath = "";
        if (list.size() > 0) {
            imagePath = list.get(0);
        }
        return create(ApiService.class).updataImage(getView().getNickName(), TokenUtils.getToken(), imagePath);
    }

    @Override
    public void getMineInfo() {
        BaseDisposableObserver<BaseDateResponse<MineInfo>, MineContract.View> baseDisposableObserver = new BaseDisposableObserver<BaseDateResponse<MineInfo>, MineContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<MineInfo> value) {
                super.onNext(value);

                if (value.getCode() == 200) {
                    getView().setMineInfo(value.getData());
                } else {
                    getView().showErrorDialog(value.getMsg());
                }


            }
        };
        // This runs on every resume and unhide, so the observer's dialog flag is turned off.
        baseDisposableObserver.setShowDialog(false);

        create(ApiService.class).getMineInfo().subscribe(baseDisposableObserver);
    }

    @Override
    public void logOut() {

        BaseDisposableObserver<Object, MineContract.View> baseDisposableObserver = new BaseDisposableObserver<Object, MineContract.View>(getView()) {

        };
        baseDisposableObserver.setShowDialog(false);
        // The token is read when this line runs, before the fragment clears it. The result is not
        // acted on, since the observer overrides nothing.
        create(ApiService.class).logOut(TokenUtils.getToken(), "a").subscribe(baseDisposableObserver);

    }


}
