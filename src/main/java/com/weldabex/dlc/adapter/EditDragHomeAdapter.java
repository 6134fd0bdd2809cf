/*
 * Shows home data items for editing, each with a delete icon and a drag handle, and keeps the list
 * order in step with drags. RecycleItemTouchHelper reports moves through onMove, which swaps
 * entries in the shared list and copies the new order into movedData for getSortedData.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.HomeDataBean;
import com.weldabex.dlc.views.RecycleItemTouchHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ThemeUtils;

public class EditDragHomeAdapter extends BaseQuickAdapter<HomeDataBean, BaseViewHolder> implements RecycleItemTouchHelper.ItemTouchCallback {

    private List<HomeDataBean> dataList;
    /**
     * Stays empty until the first move, so getSortedData returns an empty list if nothing was
     * dragged.
     */
    private List<HomeDataBean> movedData = new ArrayList<>(); // 重排后的中间数据表

    public EditDragHomeAdapter(List<HomeDataBean> data, Context context) {
        super(AppResources.Layout.item_edit_data,data);
        this.mContext=context;
        this.dataList=data;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeDataBean item) {
        holder.setText(AppResources.Id.tv_value,item.getName());
        TextView tv_gear=holder.getView(AppResources.Id.tv_gear);
        holder.setImageResource(AppResources.Id.iv_img,AppResources.Drawable2.icon_home_delete);
        // setGone with true shows the drag handle, and taps on the delete icon go to the host's
        // child-click listener.
        holder.setGone(AppResources.Id.iv_drag,true);
        holder.addOnClickListener(AppResources.Id.iv_img);
        ImageView imageView = (ImageView) holder.getView(AppResources.Id.iv_drag);
        RelativeLayout rl = (RelativeLayout) holder.getView(AppResources.Id.rl);
        TextView tv_value=holder.getView(AppResources.Id.tv_value);
        int theme = ThemeUtils.getThemeType();
        // Only themes 0 and 1 set colors; any other value leaves the recycled row's previous
        // background and text color.
        switch (theme) {
            case 0:
                rl.setBackground(mContext.getResources().getDrawable(AppResources.Drawable2.bg_2e));
                tv_value.setTextColor(mContext.getResources().getColor(AppResources.Color2.color_ce));
                break;
            case 1:
                rl.setBackground(mContext.getResources().getDrawable(AppResources.Drawable2.bg_w));
                tv_value.setTextColor(mContext.getResources().getColor(AppResources.Color2.color_2e));
                break;
        }
    }

    @Override
    public void onItemDismiss(int position) {


    }

    @Override
    public void onMove(int start, int end) {
        new StringBuilder().append("onMove() returned: fromPosition =").append(start);
        // Swaps in the list passed to the base adapter, so the shown rows change too: moving 0 to
        // 1 in [A, B, C] gives [B, A, C].
        Collections.swap(dataList, start, end);
        notifyItemMoved(start, end);
        // The snapshot is refilled after every move and holds the full current order.
        movedData.clear();
        movedData.addAll(dataList);

    }
    // 提供外部获取重排后数据的方法
    public List<HomeDataBean> getSortedData() {
        // Returns the same list object each time, and later moves refill it.
        return movedData;
    }

}
