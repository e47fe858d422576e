/*
 * Fragment side of the paged list. onViewCreated(View) finds the SmartRefreshLayout and
 * RecyclerView and attaches the adapter and the gesture listeners, and the first onResume starts
 * the initial load. Each gesture stores which kind of load is running. The presenter reads that
 * flag through isDownToRefresh, and bindData uses it to either replace or append the converted
 * items and to close the matching header or footer. initView is a subclass hook that the
 * two-argument onViewCreated calls.
 */
package com.selbelia.common.mvp.base.refresh.activtiy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbelia.common.R;
import com.selbelia.common.adapter.BaseAdapter;
import com.selbelia.common.mvp.base.activity.MvpFragment;
import com.selbelia.common.mvp.base.refresh.MvpRefreshPresenter;
import com.selbelia.common.mvp.base.refresh.MvpRefreshView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class MvpRefreshFragment<M, D, V extends MvpRefreshView, P extends MvpRefreshPresenter>
        extends MvpFragment<V, P> implements MvpRefreshView<D, P> {


    private View contentView;

    private boolean isInit = false;
    private boolean isDownToRefresh = true;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    public boolean showItemDecoration() {
        return true;
    }

    private BaseAdapter<M> adapter;


    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The adapter field outlives the view, so when the fragment's view is recreated, the
        // existing adapter and its items are attached again instead of a new one being built.
        if (adapter == null) {
            adapter = bindAdapter();
        }
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (showItemDecoration()) {
            // requireContext throws if the fragment is not attached to a context.
            recyclerView.addItemDecoration(getItemDecoration(requireContext()));
        }
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refresh(false);
        });
        contentView = view.findViewById(R.id.contentView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    protected void initView(View view) {

    }


    public final BaseAdapter<M> getAdapter() {
        if (adapter == null) {
            adapter = bindAdapter();
        }
        return adapter;
    }

    private void refresh(boolean isDownToRefresh) {
        // Stored before calling the presenter, which reads it back during refresh and again in
        // onNext.
        this.isDownToRefresh = isDownToRefresh;
        // Always true here, so gesture loads keep the list visible and skip the error view.
        getPresenter().refresh(true);
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(requireContext());
    }

    public RecyclerView.ItemDecoration getItemDecoration(Context context) {
        return new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
    }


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
        // Receives the presenter's convert result and turns it into the adapter's item list.
        List<M> list = convert(data);
        if (isDownToRefresh) {
            getAdapter().setNewInstance(list);
            refreshLayout.finishRefresh(2000);
        } else {
            getAdapter().addData(list);
            refreshLayout.finishLoadMore(2000);
        }
    }


    public abstract List<M> convert(D data);


    @Override
    public void onResume() {
        super.onResume();
        // isInit keeps the automatic load to the first onResume of this fragment instance, and
        // refresh(false) lets the presenter show the loading view.
        if (!isInit) {
            isInit = true;
            getPresenter().refresh(false);
        }

    }

    protected abstract BaseAdapter<M> bindAdapter();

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
