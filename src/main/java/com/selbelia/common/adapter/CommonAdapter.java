/*
 * Adapter for lists whose rows all share one layout. onCreateViewHolder inflates layoutId into a
 * ViewHolder. onBindViewHolder lets the subclass fill the row in convert, then attaches the row
 * listener and the child listeners for the ids gathered by addClickChildren.
 */
package com.selbelia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selbelia.common.adapter.base.ViewHolder;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Description : 单一布局的适配器, 子类只需实现 convert
 */
public abstract class CommonAdapter<T> extends BaseAdapter<T> {
    private final int layoutId;
    /**
     * Insertion-ordered and free of duplicates, so an id added twice is registered once.
     */
    private final Set<Integer> clickChildren = new LinkedHashSet<>();

    public CommonAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, getItem(position), position);
        bindClickListeners(holder, clickChildren);
    }

    /**
     * Child views whose taps go to the listener set with setOnItemChildClickListener(listener).
     */
    public void addClickChildren(int... ids) {
        for (int id : ids) {
            clickChildren.add(id);
        }
    }

    public abstract void convert(ViewHolder holder, T item, int position);
}
