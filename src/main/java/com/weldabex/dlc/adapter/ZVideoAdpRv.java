/*
 * Feeds a RecyclerView with MovingSecondBean items, each shown through a RecyclerItemViewHolder
 * built from item_moving_personal. Every position reports the same view type, so one layout serves
 * all rows. At bind time the holder receives the shared video helper, its builder and a reference
 * back to this adapter before it is bound to its item, so every row works with the same playback
 * helper.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.List;

public class ZVideoAdpRv extends RecyclerView.Adapter {
    private List<MovingSecondBean> list;
    private final String ensureFlag = "1";
    private Context mContext;

    private final int TYPE_CARE = 1;
    private final int TYPE_COLLECT = 2;
    private final int TYPE_AGREE = 3;
    private final int TYPE_HEAD = 4;
    private final int TYPE_REPLY = 5;

    /**
     * Shared by all holders and handed to each one on every bind rather than when the holder is
     * created.
     */
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    private GSYVideoHelper smallVideoHelper;

    public List<MovingSecondBean> getList() {
        return list;
    }

    /**
     * Swaps the backing list without notifying the RecyclerView; callers must trigger a notify
     * call so the item count and bound rows match the new list.
     */
    public void setList(List<MovingSecondBean> list) {
        this.list = list;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public ZVideoAdpRv(List<MovingSecondBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_CARE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        v = LayoutInflater.from(mContext).inflate(R.layout.item_moving_personal, viewGroup, false);
        RecyclerView.ViewHolder holder = new RecyclerItemViewHolder(mContext, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerItemViewHolder recyclerItemViewHolder = (RecyclerItemViewHolder) viewHolder;
        // The helper and the adapter are set before onBind so the holder can use them while
        // binding the item at this position.
        recyclerItemViewHolder.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);
        recyclerItemViewHolder.setRecyclerBaseAdapter(this);
        recyclerItemViewHolder.onBind(position, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
