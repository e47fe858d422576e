package com.selbelia.common.mvp.base.refresh;

import com.selbelia.common.mvp.base.MvpView;

public interface MvpRefreshView<D, P extends MvpRefreshPresenter> extends MvpView<P> {
    void showLoadingView();
    void showErrorView();
    void showContentView();
    void showEmptyView();
    /**
     * True means the next result replaces the list; false means it is appended.
     */
    boolean isDownToRefresh();
    void bindData(D data);
    void showNoMoreData();
    /**
     * Closes the pull-down header or the load-more footer after a failed request.
     */
    void finishRefresh();
}
