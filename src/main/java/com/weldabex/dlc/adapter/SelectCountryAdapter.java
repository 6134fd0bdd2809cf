/*
 * List adapter for countries. Each row shows "name(zone_id)", and rows whose bean is selected are
 * drawn highlighted. A tap is reported to a Handler as a Message that carries the configured what,
 * the tapped view's id and the row's CountryBean. The text and background colors for unselected
 * rows come from changeSkin, which the constructor runs before any row is drawn.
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
import com.weldabex.dlc.bean.CountryBean;
import unnamed.ThemeUtils;
import java.util.ArrayList;

/**
 * 选择国家适配器
 */

public class SelectCountryAdapter extends BaseAdapter {

    private Context mContext;
    private Handler mHandler;
    /**
     * Public and may be null; getCount allows for null but getItem does not.
     */
    public ArrayList<CountryBean> mList;
    /**
     * Copied into each message's what, so the receiving handler can tell this adapter's messages
     * apart.
     */
    private int mWhat;

    public SelectCountryAdapter(Context context, Handler handler, ArrayList<CountryBean> list, int what) {
        mContext = context;
        mHandler = handler;
        mList = list;
        mWhat = what;
        // Runs before the first getView, so textColor and bgColor already hold the colors for the
        // current skin.
        changeSkin();
    }

    /**
     * These defaults stay in force only when the skin type is not 0, 1 or 2.
     */
    private int textColor = R.color.text_color;
    private int bgColor = R.color.text_color;

    public void changeSkin() {
        // Skin types 0, 1 and 2 all pick the same pair of colors; any other value keeps the field
        // defaults.
        switch (ThemeUtils.getSkinType()) {
            case 0:
                textColor = R.color.moving_content;
                bgColor = R.color.white;
                break;
            case 1:
                textColor = R.color.moving_content;
                bgColor = R.color.white;
                break;
            case 2:
                textColor = R.color.moving_content;
                bgColor = R.color.white;
                break;
        }

    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses the holder kept in its tag, so views are bound once per inflated
        // row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_select_country, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CountryBean model = (CountryBean) getItem(position);
        setData(model, holder);
        return convertView;
    }

    private void setData(CountryBean model, ViewHolder holder) {
        // For example, a name of "France" with zone id 33 shows as "France(33)".
        holder.nameTV.setText(model.getName() + "(" + model.getZone_id() + ")");
        holder.clickLL.setTag(model);
        // Both branches set the text color and the background, so a recycled row never keeps the
        // highlight of the row it last showed.
        if (model.isSelect()) {
            holder.nameTV.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            ThemeUtils.setBackgroundResourceType(holder.clickLL, R.color.moving_reply_commit, R.color.login_commit_pressed2, R.color.login_commit_pressed_pink);
        } else {
            holder.nameTV.setTextColor(mContext.getResources().getColor(textColor));
            holder.clickLL.setBackgroundResource(bgColor);
        }
        holder.clickLL.setTag(model);
    }

    class ViewHolder {

        @Bind(R.id.tv_name)
        TextView nameTV;

        @Bind(R.id.ll_click)
        LinearLayout clickLL;

        @OnClick(R.id.ll_click)
        public void myOnClick(View v) {
            // arg1 is the id of ll_click and obj is the CountryBean that setData put in the tag.
            Message msg = mHandler.obtainMessage();
            msg.what = mWhat;
            msg.arg1 = v.getId();
            msg.obj = v.getTag();
            mHandler.sendMessage(msg);
        }

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
