// Stand-in for SwipeMenuListView (not served by any registry here): a ListView whose rows carry a menu made by
// a SwipeMenuCreator. A swipe to the left on a row shows its menu buttons at the row's end, a swipe to the
// right hides them; a tap on a button reports (row, menu, button index).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class SwipeMenuListView extends ListView {
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private int openPosition = INVALID_POSITION;
    private float downX;
    private int downPosition = INVALID_POSITION;

    public interface OnMenuItemClickListener {
        /** Returns whether the menu stays open. */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackSwipe(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackSwipe(ev);
        return super.onTouchEvent(ev);
    }

    /**
     * The library moves the row with the finger and animates its menu open or shut, but here
     * nothing moves during the gesture. Only the up event decides: a leftward drag of more than
     * three touch slops opens that row's menu, and a rightward one closes it.
     */
    private void trackSwipe(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downPosition != INVALID_POSITION) {
            float dx = ev.getX() - downX;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 3;
            if (dx < -slop) setOpenPosition(downPosition);
            else if (dx > slop && downPosition == openPosition) setOpenPosition(INVALID_POSITION);
            downPosition = INVALID_POSITION;
        }
    }

    private void setOpenPosition(int position) {
        openPosition = position;
        ListAdapter adapter = getAdapter();
        if (adapter instanceof MenuAdapter) ((MenuAdapter) adapter).refresh();
    }

    /** Wraps each row of the app's adapter with its menu buttons. */
    private final class MenuAdapter implements ListAdapter {
        private final ListAdapter inner;

        private final DataSetObservable observable = new DataSetObservable();

        MenuAdapter(ListAdapter inner) {
            this.inner = inner;
        }

        void refresh() {
            observable.notifyChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row;
            View innerConvert = null;
            if (convertView instanceof LinearLayout && convertView.getTag() == MenuAdapter.class) {
                row = (LinearLayout) convertView;
                innerConvert = row.getChildAt(0);
                row.removeAllViews();
            } else {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setTag(MenuAdapter.class);
            }
            View content = inner.getView(position, innerConvert, row);
            row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            // Only the open row gets a menu, built afresh on each bind with title-only buttons.
            // The library wraps every row with its menu hidden past the edge, and its items can
            // also carry icons.
            if (menuCreator != null && position == openPosition) {
                SwipeMenu menu = new SwipeMenu(parent.getContext());
                menuCreator.create(menu);
                for (int i = 0; i < menu.getMenuItems().size(); i++) {
                    row.addView(button(menu, menu.getMenuItems().get(i), position, i));
                }
            }
            return row;
        }

        private View button(SwipeMenu menu, SwipeMenuItem item, int position, int index) {
            TextView button = new TextView(menu.getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.getTitle());
            button.setTextColor(item.getTitleColor());
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            if (item.getBackgroundRes() != 0) button.setBackgroundResource(item.getBackgroundRes());
            int width = item.getWidth() > 0 ? item.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
            button.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            button.setOnClickListener(v -> {
                boolean keepOpen = onMenuItemClickListener != null && onMenuItemClickListener.onMenuItemClick(position, menu, index);
                if (!keepOpen) setOpenPosition(INVALID_POSITION);
            });
            return button;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return inner.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return inner.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
            inner.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
            inner.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return inner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return inner.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return inner.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return inner.isEmpty();
        }
    }
}
