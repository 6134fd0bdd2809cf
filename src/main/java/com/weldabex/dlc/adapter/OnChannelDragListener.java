/*
 * Adds a drag-start callback to OnChannelListener, passing the dragged view holder.
 */
package com.weldabex.dlc.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface OnChannelDragListener extends OnChannelListener {

    void onStarDrag(RecyclerView.ViewHolder holder);
}
