/*
 * Relays scroll events from a RecyclerView to a ListVideoHelper callback, and pushes downward
 * scroll distance into an enclosing NestedScrollView. State changes pass straight through to the
 * callback. Each scroll event also reads the first and last visible adapter positions from the
 * supplied LinearLayoutManager and reports them. That layout manager has to be the one attached to
 * the scrolled list, or the reported range describes a different list.
 */
package com.weldabex.dlc.util;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.views.NonScrollRecyclerView;

import unnamed.ListVideoHelper;

public class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Overwritten on every onScrolled call; both hold NO_POSITION (-1) when the layout manager has
     * no visible items.
     */
    int firstVisibleItem;
    int lastVisibleItem;
    private NestedScrollView nestedScrollView;
    private NonScrollRecyclerView recyclerView;
    private ListVideoHelper scrollCallback;
    private LinearLayoutManager layoutManager;
    public RecyclerViewScrollListener(NestedScrollView nestedScrollView, NonScrollRecyclerView recyclerView, ListVideoHelper scrollCallback,LinearLayoutManager layoutManager) {
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.scrollCallback = scrollCallback;
        this.layoutManager=layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        scrollCallback.onScrollStateChanged(recyclerView,newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // forward downward scrolling to the enclosing scroll view
        if (dy > 0) {
            // Only positive dy is forwarded, so scrolling the list back up never moves the outer
            // scroll view from here.
            nestedScrollView.scrollBy(0, dy);
        }
        firstVisibleItem=layoutManager.findFirstVisibleItemPosition();
        lastVisibleItem=layoutManager.findLastVisibleItemPosition();
        // The last argument is the difference of the positions, not an item count: first 3 and
        // last 7 report 4, although five positions are on screen.
        scrollCallback.onVisibleRangeChanged(recyclerView,firstVisibleItem,lastVisibleItem,lastVisibleItem-firstVisibleItem);
    }
}
