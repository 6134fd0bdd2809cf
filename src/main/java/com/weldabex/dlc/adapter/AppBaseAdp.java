package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's ListView adapters: holds the rows, the context and an inflater. A null list
 * counts as empty.
 */
public abstract class AppBaseAdp extends BaseAdapter {

    protected List dataList;
    protected Context context;
    protected LayoutInflater inflater;

    public AppBaseAdp(List dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The rows as given (an ArrayList, as the subclasses that read it back pass one).
     */
    public ArrayList<?> getDataList() {
        return (ArrayList<?>) dataList;
    }

    /**
     * The view with the given id inside a row's view.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T getAdapterView(View view, int id) {
        return (T) view.findViewById(id);
    }

    /**
     * Replaces the rows and redraws the list.
     */
    public void setData(List dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
