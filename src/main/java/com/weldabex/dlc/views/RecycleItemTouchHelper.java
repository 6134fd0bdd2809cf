package com.weldabex.dlc.views;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for a list: a long press drags a row up or down and each step is passed to the
 * adapter's onMove. Rows are not swiped away (the adapters keep every row), so onItemDismiss is
 * only called by a swipe, which this helper does not start.
 */
public class RecycleItemTouchHelper extends ItemTouchHelper.Callback {

    public interface ItemTouchCallback {
        void onItemDismiss(int position);

        void onMove(int start, int end);
    }

    private final ItemTouchCallback callback;

    public RecycleItemTouchHelper(ItemTouchCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        callback.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        callback.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
