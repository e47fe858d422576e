/*
 * Builds the profile submission. getObservable receives the image paths and returns the settle
 * request built from the view's current nickname and picked ids, plus the token stored statically
 * on SettleActivity.
 */
package com.zalnenex.listen.ui.settle;

import android.app.Activity;

import com.zalnenex.listen.api.ApiService;
import com.selbelia.common.base.DataResponse;
import com.selbelia.photo.ui.activity.ImageSelectorPresenter;

import io.reactivex.Observable;

import java.util.List;

public class SettlePresenter extends ImageSelectorPresenter<DataResponse, SettleContract.View> implements SettleContract.Presenter {
    public SettlePresenter(Activity context) {
        super(context);
    }

    @Override
    public Observable<DataResponse> getObservable(List<String> path) {
        String nickName = getView().getNickName();
        Integer sex = getView().getSex();
        Integer identityId = getView().getIdentityId();
        // -1 marks an unset optional field and is sent as null. The string comparison turns a null
        // Integer into "null", which never matches, so null also passes through as null.
        Integer industryId = "-1".equals("" + getView().getIndustryId()) ? null : getView().getIndustryId();
        Integer cityId = "-1".equals("" + getView().getCityId()) ? null : getView().getCityId();
        String imagePath = "";
        // With no image, an empty string is sent as the path.
        if (path.size() > 0) {
            imagePath = path.get(0);
        }
        return create(ApiService.class).settle(cityId, imagePath, identityId, industryId, nickName, sex, SettleActivity.makeInfoToken);
    }
}
