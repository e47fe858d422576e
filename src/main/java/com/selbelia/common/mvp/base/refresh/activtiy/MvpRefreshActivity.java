/*
 * Activity side of the paged list. It wires a RecyclerView inside a SmartRefreshLayout and records
 * whether the current load is a pull-down or a load-more, and the presenter reads that flag
 * through isDownToRefresh. The first onResume starts the initial load, and gestures start the
 * later ones. bindData replaces the adapter's list on a pull-down and appends to it on load-more,
 * while the loading, error and empty states all just hide contentView.
 */
package com.selbelia.common.mvp.base.refresh.activtiy;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbelia.common.R;
import com.selbelia.common.adapter.BaseAdapter;
import com.selbelia.common.mvp.base.activity.MvpActivity;
import com.selbelia.common.mvp.base.refresh.MvpRefreshPresenter;
import com.selbelia.common.mvp.base.refresh.MvpRefreshView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class MvpRefreshActivity<M, D, V extends MvpRefreshView, P extends MvpRefreshPresenter>
        extends MvpActivity<V, P> implements MvpRefreshView<D,P> {

    private boolean hasInit = false;
    /**
     * Starts true, so the first load from onResume replaces the list and makes the presenter call
     * firstPage.
     */
    private boolean isDownToRefresh = true;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BaseAdapter<M> adapter;
    public boolean needItemDecoration(){
        return true;
    }
    /**
     * bindAdapter runs once and its result is cached, so onCreate and bindData work on the same
     * adapter instance.
     */
    public final BaseAdapter<M> getAdapter(){
        if(adapter == null){
            adapter =  bindAdapter();
        }
        return adapter;
    }
    private View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        //设置Adapter
        recyclerView.setAdapter(getAdapter());
        //取消滑动到边缘的效果
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //设置RecyclerView分割线
        if(needItemDecoration()){
            recyclerView.addItemDecoration(getItemDecoration());
        }
        //设置LayoutManager
        recyclerView.setLayoutManager(getLayoutManager());
        //刷新监听
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refresh(false);
        });
        contentView = findViewById(R.id.contentView);
    }

    /**
     * The flag must be set before the presenter runs, because its refresh and onNext read it back
     * through isDownToRefresh.
     */
    private void refresh(boolean isDownToRefresh) {
        this.isDownToRefresh = isDownToRefresh;
        // Passes true for both gestures, so the presenter shows neither the loading view nor the
        // error view for them.
        getPresenter().refresh(true);
    }


    protected RecyclerView.LayoutManager getLayoutManager(){
        return new LinearLayoutManager(this);
    }
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // hasInit limits the automatic load to the first onResume, so coming back from another
        // screen does not reload.
        if (!hasInit) {
            hasInit = true;
            getPresenter().refresh(false);
        }
    }

    protected abstract BaseAdapter<M> bindAdapter();
    public abstract List<M> convert(D data);

    @Override
    public void showLoadingView() {
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void showContentView() {
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        contentView.setVisibility(View.GONE);
    }

    @Override
    public boolean isDownToRefresh() {
        return isDownToRefresh;
    }

    @Override
    public void bindData(D data) {
        List<M> list = convert(data);
        if(isDownToRefresh){
            getAdapter().setNewInstance(list);
            // The 2000 is a delay in milliseconds before the header closes; the load-more branch
            // delays the footer the same way.
            refreshLayout.finishRefresh(2000);
        }else {
            getAdapter().addData(list);
            refreshLayout.finishLoadMore(2000);
        }
    }


    @Override
    public void finishRefresh() {
        if (isDownToRefresh) {
            // Passing false closes the header or footer as a failed load.
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showNoMoreData() {
        refreshLayout.setNoMoreData(true);
    }

    private void repeat() {
        getPresenter().refresh(false);
    }
}
