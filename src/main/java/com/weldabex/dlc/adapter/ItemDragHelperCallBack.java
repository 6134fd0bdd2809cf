/*
 * Configures ItemTouchHelper for drag-only reordering. Grid layouts may drag in all four
 * directions and other layouts only up and down. Swiping is off, and long press does not start a
 * drag, so a drag has to be begun by calling startDrag on the helper. Each accepted move between
 * holders of the same view type is forwarded to the listener as a pair of adapter positions.
 */
package com.weldabex.dlc.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;


public class ItemDragHelperCallBack extends ItemTouchHelper.Callback {

    private OnChannelDragListener listener;

    public ItemDragHelperCallBack(OnChannelDragListener listener) {
        this.listener = listener;
    }

    public void setListener(OnChannelDragListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int dragFlags;
        // 网格布局可四向拖动,其余只能上下拖动
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        //如果不需要侧滑侧向这里设置为0
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {

        //不同的ItemType不允许拖动
        if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
            // Returning false rejects the move, so items never swap across a view-type boundary.
            return false;
        }
        if (listener != null) {
            listener.onItemMove(srcHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
        }
        // Returning true makes ItemTouchHelper treat the swap as done, even when no listener is
        // set to reorder the data.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //不进行侧滑的处理
    }


}
