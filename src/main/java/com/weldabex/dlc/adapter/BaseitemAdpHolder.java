package com.weldabex.dlc.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder of the personal feed (ZVideoAdpRv): keeps the adapter it is bound for. */
class BaseitemAdpHolder extends RecyclerView.ViewHolder {
    private RecyclerView.Adapter recyclerBaseAdapter;

    BaseitemAdpHolder(View itemView) {
        super(itemView);
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }
}
