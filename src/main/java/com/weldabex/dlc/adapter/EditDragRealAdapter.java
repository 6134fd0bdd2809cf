/*
 * Lists RealDataBean entries for reordering. Each row shows the name, a delete icon whose taps go
 * to the adapter's child-click listener, and a background chosen by theme. Drag callbacks from
 * RecycleItemTouchHelper swap entries in the backing list and refresh movedItems, which callers
 * read through getMovedItems once editing ends.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.RealDataBean;
import com.weldabex.dlc.views.RecycleItemTouchHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ThemeUtils;

/**
 * 可编辑顺序的适配器
 */
public class EditDragRealAdapter extends BaseQuickAdapter<RealDataBean, BaseViewHolder> implements RecycleItemTouchHelper.ItemTouchCallback {
    /**
     * This is the same list given to the super constructor, so the swaps in onMove change the data
     * the adapter binds.
     */
    private List<RealDataBean> items;
    public EditDragRealAdapter(List<RealDataBean> itemss, Context context) {
        super(R.layout.item_edit_data, itemss);
        this.mContext = context;
        items = itemss;
    }

    /**
     * Empty until the first onMove. After that it holds every item in the current order, not only
     * the ones that moved.
     */
    private List<RealDataBean> movedItems = new ArrayList<>(); //交换了位置的Item

    @Override
    public void onMove(int fromPosition, int toPosition) {
        new StringBuilder().append("onMove() returned: fromPosition =").append(fromPosition);
        // Collections.swap exchanges only the two entries. For adjacent positions, such as 2 and
        // 3, that is the same as moving the item one step, which matches notifyItemMoved.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        movedItems.clear();
        movedItems.addAll(items);
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    protected void convert(BaseViewHolder helper, RealDataBean s) {
        helper.setText(R.id.tv_value, s.getName());
        TextView tvName = helper.getView(R.id.tv_value);
        RelativeLayout rl = helper.getView(R.id.rl);
        helper.setImageResource(R.id.iv_img, R.drawable.icon_home_delete);
        helper.setGone(R.id.iv_drag, true);
        helper.addOnClickListener(R.id.iv_img);
        // Type 3 entries keep their row slot but hide their content. The else branch makes it
        // visible again when a holder from a type 3 row is reused.
        if (s.getType() == 3) {
            rl.setVisibility(View.GONE);
        } else {
            rl.setVisibility(View.VISIBLE);
        }
        int theme = ThemeUtils.getThemeType();

        // 0 深色主题，1 浅色主题
        switch (theme) {
            case 0:
                rl.setBackground(mContext.getResources().getDrawable(R.drawable.bg_2e));
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_ce));
                break;
            case 1:
                rl.setBackground(mContext.getResources().getDrawable(R.drawable.bg_w));
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_2e));
                break;
            default:
        }
    }


    /**
     * Returns the field itself rather than a copy, so a caller that holds it also sees later
     * moves.
     */
    public List<RealDataBean> getMovedItems() {
        return movedItems;
    }
}
