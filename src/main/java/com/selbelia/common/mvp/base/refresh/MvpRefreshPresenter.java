/*
 * Drives one paged list load for its view. refresh shows the loading view unless it is a gesture
 * load, resets paging on a pull-down, then subscribes to the observable that the subclass builds
 * from getParams. On success it shows the content, shows the empty view for an empty first page,
 * passes convert's result to bindData, advances the page and may flag the last page. On error it
 * shows the error view only for a non-gesture load, and it always calls finishRefresh. Subclasses
 * keep page state behind firstPage, nextPage and getParams.
 */
package com.selbelia.common.mvp.base.refresh;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.selbelia.common.mvp.base.MvpBasePresenter;
import com.selbelia.common.net.observer.BaseDisposableObserver;

import io.reactivex.Observable;

/**
 * Base presenter for paged list screens: D is the raw response, M what the view's bindData
 * receives after convert.
 */
public abstract class MvpRefreshPresenter<Service,M,D, Params,V extends MvpRefreshView> extends MvpBasePresenter<Service, V> {

    public MvpRefreshPresenter(Activity activity) {
        super(activity);
    }

    public MvpRefreshPresenter(Fragment fragment) {
        super(fragment);
    }

    public void firstPage(){}
    public void nextPage(){}
    public boolean isLastPage(D data){return false;}
    public abstract Params getParams();
    public abstract Observable<D> getObservable(Params params);
    public  abstract  M convert(D data);
    /**
     * Defaults to true, so a subclass that keeps this default gets the empty view on every
     * first-page load.
     */
    public boolean isNull(D data){return true;}

    public void refresh(boolean isPullToRefresh) {
        V view = getView();
        if(!isPullToRefresh){
            view.showLoadingView();
        }

        // firstPage runs before getParams, so the request built on the next line already asks for
        // the first page.
        if(view.isDownToRefresh()){
            firstPage();
        }
        getObservable(getParams()).subscribe(new BaseDisposableObserver<D, V>(view){
            @Override
            public void onNext(D data) {
                super.onNext(data);
                view.showContentView();
                // The empty view is shown on a first-page load, yet bindData and the paging calls
                // below still run.
                if(view.isDownToRefresh() && MvpRefreshPresenter.this.isNull(data)){
                    view.showEmptyView();
                }
                view.bindData(MvpRefreshPresenter.this.convert(data));
                // Advancing after bindData means the next getParams asks for the page that follows
                // the one just shown.
                MvpRefreshPresenter.this.nextPage();
                if(MvpRefreshPresenter.this.isLastPage(data)){
                    view.showNoMoreData();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if(!isPullToRefresh){
                    view.showErrorView();
                }
                view.finishRefresh();
            }

            @Override
            public boolean showDialog() {
                return false;
            }
        });
    }

}
