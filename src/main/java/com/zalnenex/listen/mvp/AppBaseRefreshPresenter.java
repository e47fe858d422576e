/*
 * Base presenter for list screens that fixes the item type M. It expects each response wrapped in
 * BaseDateResponse<List<M>> and issues its requests through ApiService.
 */
package com.zalnenex.listen.mvp;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zalnenex.listen.api.ApiService;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.mvp.base.refresh.MvpRefreshPresenter;

import java.util.List;
import java.util.Map;

public abstract class AppBaseRefreshPresenter<M, V extends AppBaseMvpRefreshView> extends MvpRefreshPresenter<ApiService, List<M>, BaseDateResponse<List<M>>, Map<String, String>, V> {


    public AppBaseRefreshPresenter(Activity context) {
        super(context);
    }

    public AppBaseRefreshPresenter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Class<ApiService> createServiceClass() {
        return ApiService.class;
    }

    @Override
    public List<M> convert(BaseDateResponse<List<M>> dateResponse) {
        return dateResponse.getData();
    }
}
