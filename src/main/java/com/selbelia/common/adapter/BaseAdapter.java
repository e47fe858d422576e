package com.selbelia.common.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelia.common.adapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : RecyclerView 适配器基类, 持有数据和点击监听
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private final Context context;
    /**
     * The list handed to setNewInstance is kept, not copied, so getDatas() changes the rows.
     */
    private List<T> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private final Map<Integer, OnItemChildClickListener> childClickListeners = new HashMap<>();

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getDatas() {
        return datas;
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setNewInstance(List<T> list) {
        datas = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        int start = datas.size();
        datas.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addData(T item) {
        datas.add(item);
        notifyItemInserted(datas.size() - 1);
    }

    public void removeAt(int position) {
        datas.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Receives taps on the child views a subclass registers while binding.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /**
     * Receives taps on the child view with this id; it takes precedence over the general one.
     */
    public void setOnItemChildClickListener(int id, OnItemChildClickListener listener) {
        childClickListeners.put(id, listener);
    }

    /**
     * Called after each bind: the row reports item taps, and the given child ids plus those with
     * their own listener report child taps, all with the row's current position.
     */
    protected void bindClickListeners(ViewHolder holder, Collection<Integer> childIds) {
        // A row listener that convert set on the item view itself stays unless an item listener is set.
        if (onItemClickListener != null || !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, holder, position);
                }
            });
        }
        List<Integer> ids = new ArrayList<>(childIds);
        ids.addAll(childClickListeners.keySet());
        for (int id : ids) {
            View child = holder.getView(id);
            if (child == null) {
                continue;
            }
            child.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                OnItemChildClickListener listener = childClickListeners.get(id);
                if (listener == null && childIds.contains(id)) {
                    listener = onItemChildClickListener;
                }
                if (listener != null) {
                    listener.onItemChildClick(v, holder, position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewHolder holder, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, ViewHolder holder, int position);
    }
}
