// Stand-in for GalleryLayoutManager (not served by any registry here): a one-row layout manager that snaps the
// item nearest the centre into the centre, reports it as selected and lets a transformer style each item by
// its distance from the centre.
package github.hellocsl.layoutmanager.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Items are laid out as a plain linear row, so without padding on the parent the first and last
 * items cannot be snapped to the centre, whereas the library lays its items out from the centre.
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    private RecyclerView recyclerView;
    private int selectedPosition = RecyclerView.NO_POSITION;

    public interface ItemTransformer {
        /** fraction: the item's centre from the parent's centre in item widths, 0 when centred, negative to the start. */
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                transformChildren();
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) reportSelection();
            }
        });
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
        if (selectedPosition == RecyclerView.NO_POSITION && getChildCount() > 0 && recyclerView != null) {
            recyclerView.post(this::reportSelection);
        }
    }

    private void transformChildren() {
        if (itemTransformer == null) return;
        boolean horizontal = getOrientation() == HORIZONTAL;
        float parentCenter = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            float size = horizontal ? child.getWidth() : child.getHeight();
            float center = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            float fraction = size == 0 ? 0f : (center - parentCenter) / size;
            itemTransformer.transformItem(this, child, fraction);
        }
    }

    private void reportSelection() {
        View centred = snapHelper.findSnapView(this);
        if (centred == null || recyclerView == null) return;
        int position = getPosition(centred);
        if (position == selectedPosition) return;
        selectedPosition = position;
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(recyclerView, centred, position);
    }
}
