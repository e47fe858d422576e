/*
 * Adds a lazily built network service to MvpPresenter. getApiService asks RetrofitManager to
 * create the class that createServiceClass names, on the first call only, and keeps the result for
 * later calls.
 */
package com.selbelia.common.mvp.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.selbelia.common.net.RetrofitManager;

/**
 * Description : 具有接口功能
 */
public class MvpBasePresenter<Service, V extends MvpView> extends MvpPresenter<V> {

    private Service apiService;

    public MvpBasePresenter(Activity activity) {
        super(activity);
    }

    public MvpBasePresenter(Fragment fragment) {
        super(fragment);
    }

    public final Service getApiService() {
        if (apiService == null) {

            apiService = RetrofitManager.getInstance().create(createServiceClass());
        }
        return apiService;
    }

    /**
     * Subclasses override this to name their service interface; only the first getApiService call
     * reads it.
     */
    public Class<Service> createServiceClass() {
        return null;
    }

}
