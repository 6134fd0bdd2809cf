/*
 * Lists candidate addresses, each wrapping a POI item, and marks the selected one with a
 * theme-dependent background. A tap on a row is not handled here. Instead, a Message goes to the
 * caller's Handler with what set to the code given at construction, arg1 set to the tapped view's
 * id, and obj set to that row's model. The ViewHolder is bound by ButterKnife and kept as the row
 * view's tag for reuse.
 */
package com.weldabex.dlc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.ModelSelectAddress;
import unnamed.ThemeUtils;
import java.util.LinkedList;

/**
 * 搜索地址数据显示修改adapter
 */

public class MovingSelectAddressAdapter extends BaseAdapter {

    private Context mContext;
    private Handler mHandler;
    private LinkedList<ModelSelectAddress> mList;
    /**
     * Copied into every message as its what value, so the handler can tell this adapter's taps
     * apart from other messages.
     */
    private int mWhat;

    public MovingSelectAddressAdapter(Context context, Handler handler, LinkedList<ModelSelectAddress> list, int what) {
        mContext = context;
        mHandler = handler;
        mList = list;
        mWhat = what;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Has no bounds check. It relies on getCount returning 0 for a null list, so no row is
        // asked for.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_lv_moving_select_address, null);
            holder = new ViewHolder(view);
            // The holder is stored as the tag so a recycled view skips inflating and binding
            // again.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ModelSelectAddress model = (ModelSelectAddress) getItem(position);
        setData(model, holder, position);
        return view;
    }

    private void setData(ModelSelectAddress model, ViewHolder holder, int position) {
        holder.titleTV.setText(model.getPoiItem().getTitle());
        holder.titleTV.setTextColor(mContext.getResources().getColor(R.color.photopicker_background));
        // The address line joins city, area name and snippet with no separator.
        holder.addressTV.setText(model.getPoiItem().getCityName() + model.getPoiItem().getAdName() + model.getPoiItem().getSnippet());
        // Only the first row, and only when its POI id is "regeo", hides the address line. Both
        // outcomes set visibility, so recycled rows never keep a stale state.
        holder.addressTV.setVisibility((position == 0 && model.getPoiItem().getPoiId().equals("regeo")) ? View.GONE : View.VISIBLE);
        // myOnClick reads this tag and sends it as msg.obj.
        holder.clickLL.setTag(model);

        // Both branches restyle all three views, so a recycled row does not keep the previous
        // row's selected or unselected look.
        if (model.isSelect()) {
            ThemeUtils.setBackgroundResourceType(holder.clickLL,R.color.moving_reply_commit
                    ,R.color.login_commit_pressed2,R.color.login_commit_pressed_pink);
            ThemeUtils.setBackgroundResourceType(holder.titleTV,mContext.getResources().getColor(R.color.activity_bg)
                    ,mContext.getResources().getColor(R.color.activity_bg)
                    ,mContext.getResources().getColor(R.color.activity_bg));
            ThemeUtils.setBackgroundResourceType(holder.addressTV,mContext.getResources().getColor(R.color.activity_bg)
                    ,mContext.getResources().getColor(R.color.activity_bg)
                    ,mContext.getResources().getColor(R.color.activity_bg));
        } else {

            ThemeUtils.setBackgroundResourceType(holder.clickLL,R.color.activity_bg
                    ,R.color.activity_bg,R.color.activity_bg);
            ThemeUtils.setBackgroundResourceType(holder.titleTV,mContext.getResources().getColor(R.color.photopicker_background)
                    ,mContext.getResources().getColor(R.color.color_tv_1)
                    ,mContext.getResources().getColor(R.color.color_tv_1));
            ThemeUtils.setBackgroundResourceType(holder.addressTV,mContext.getResources().getColor(R.color.moving_time)
                    ,mContext.getResources().getColor(R.color.moving_time)
                    ,mContext.getResources().getColor(R.color.moving_time));

        }
    }

    /**
     * A non-static inner class, so myOnClick can use the adapter's mHandler and mWhat.
     */
    class ViewHolder {
        @Bind(R.id.ll_click)
        LinearLayout clickLL;
        @Bind(R.id.tv_title)
        TextView titleTV;
        @Bind(R.id.tv_address)
        TextView addressTV;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.ll_click)
        public void myOnClick(View view) {
            // obtainMessage takes a pooled message already aimed at mHandler, and sendMessage
            // queues it on that handler's thread.
            Message msg = mHandler.obtainMessage();
            msg.what = mWhat;
            msg.arg1 = view.getId();
            msg.obj = view.getTag();
            mHandler.sendMessage(msg);
        }
    }
}
