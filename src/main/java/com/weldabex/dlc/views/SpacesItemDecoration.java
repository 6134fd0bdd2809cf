/*
 * Gives every RecyclerView item the same gap on all four sides.
 */
package com.weldabex.dlc.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * item 间距分隔线
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space)
    {
        this.space = space;
    }

    // 分别是左上右下间距，跟外部的内填充有点不同
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every side gets space, so two neighbouring items sit twice space apart while the outer
        // edges get space once; for example, space 8 gives 16 between items.
        outRect.left = space;
        outRect.right=space;
        outRect.bottom=space;
        outRect.top=space;
    }
}
