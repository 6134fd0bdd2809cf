/*
 * Holds the list view, swipe layout and page counters that each message fragment sets up and
 * advances itself.
 */
package com.weldabex.dlc.fragment.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.fragment.BaseFrgm;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

public class MsgBaseFrgm extends BaseFrgm {

    protected RecyclerView recyclerView;
    protected int pageNum = 1;
    protected final int defaultPageSize = 20;
    protected SuperSwipeRefreshLayout refreshLayout;
}
