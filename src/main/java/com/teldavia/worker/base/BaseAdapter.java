/*
 * Keeps its own item list for a ListView or GridView. addItems appends and clear empties it, each
 * followed by notifyDataSetChanged. getView hands every row to the subclass's bindView.
 */
package com.teldavia.worker.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView适配器基类
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    private final Context mContext;
    /**
     * getList returns this same list, so changes made through it are not shown until
     * notifyDataSetChanged is called.
     */
    private final List<T> mList = new ArrayList<>();
    protected LayoutInflater mInflater;

    public BaseAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getList() {
        return mList;
    }

    /**
     * Appends rather than replaces, so call clear first to refresh. A null argument makes addAll
     * throw.
     */
    public void addItems(List<T> items) {
        mList.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }

    public abstract View bindView(int position, View convertView, ViewGroup parent);
}
