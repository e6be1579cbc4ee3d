/*
 * Keeps the rows in a private list and passes RecyclerView's create and bind calls unchanged to
 * the two abstract hooks, so subclasses only build and fill rows. Content is changed by clearing
 * and appending, and each of these redraws all rows.
 */
package com.velvoza.hfb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over items of T. Subclasses make and fill the rows and report clicks to
 * mOnItemClickListener.
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected LayoutInflater m_Inflater;
    protected OnItemClickListener<T> mOnItemClickListener;
    /**
     * The only store of rows: getItemCount, getItem and the positions given to the bind hook all
     * index into it.
     */
    private final List<T> mList = new ArrayList<>();

    public AFinalRecyclerViewAdapter(Context context) {
        m_Inflater = LayoutInflater.from(context);
    }

    protected abstract BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position);

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        onBindCustomerViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A position outside 0 to getItemCount() minus 1 throws IndexOutOfBoundsException.
     */
    public T getItem(int position) {
        return mList.get(position);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void appendToList(Collection<T> list) {
        // Adds after the current rows and keeps duplicates; a null collection throws from addAll.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View v, int position, T data);

        void onItemLongClick(View v, int position, T data);
    }
}
