/*
 * Adapter for a set of titles, each from a ModelDeviceInfoTitle. Only the selected title shows an
 * underline, sized to the title's measured width. The title first gets the selected colors through
 * ThemeUtils, and unselected rows then have them replaced. A tap on a row sends the Handler a
 * Message with the configured what, the view id and the row's model.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.ModelDeviceInfoTitle;
import unnamed.ThemeUtils;
import unnamed.Logger;
import java.util.LinkedList;

/**
 * 3个标题布局适配器
 */

public class ThreeTitleAdapter extends BaseAdapter {

    private Context mContext;
    private Handler mHandler;
    /**
     * Public and may be null; getCount allows for null but getItem does not.
     */
    public LinkedList<ModelDeviceInfoTitle> mList;
    private int mWhat;

    public ThreeTitleAdapter(LinkedList<ModelDeviceInfoTitle> lists, Context context, Handler handler, int what) {
        mList = lists;
        mContext = context;
        mHandler = handler;
        mWhat = what;
    }

    @Override
    public int getCount() {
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
        // Reuses the holder kept in a recycled row's tag, so views are bound once per inflated
        // row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gv_three_title, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ModelDeviceInfoTitle model = (ModelDeviceInfoTitle) getItem(position);
        setData(model, holder, position);
        return convertView;
    }

    private void setData(ModelDeviceInfoTitle model, ViewHolder holder, int position) {
        holder.mTitle.setText(model.getTitle());
        Logger.d("modelmodelmodel--getTitle", "-----" + model.getTitle());
        Logger.d("modelmodelmodel--isSelect", "-----" + model.isSelect());
        // The underline gets its background from ThemeUtils, with three colors passed in.
        ThemeUtils.setBackgroundResourceType(holder.line, R.color.login_commit_pressed, R.color.moving_reply_commit_blue, R.color.login_commit_pressed_pink);
        // The selected colors are applied on every bind and replaced below for unselected rows.
        // Each branch therefore fully resets a recycled row.
        ThemeUtils.setBackgroundResourceType(holder.mTitle,
                mContext.getResources().getColor(R.color.login_commit_pressed),
                mContext.getResources().getColor(R.color.color_tv_1),
                mContext.getResources().getColor(R.color.login_commit_pressed_pink)
        );
        // The title is measured with its current text, so the line is 80% of this title's width,
        // e.g. a 200 px title gives a 160 px line.
        holder.mTitle.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = holder.mTitle.getMeasuredWidth();
        // The line is 2 px high, with its width taken from the measured title.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams((int) (w * 0.8), 2);
        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // These margins are raw pixels, not dp.
        param.setMargins(0, 13, 0, 5);
        holder.line.setLayoutParams(param);
        if (model.isSelect()) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
            ThemeUtils.setBackgroundResourceType(holder.mTitle,
                    mContext.getResources().getColor(R.color.foget_psd_normal),
                    mContext.getResources().getColor(R.color.moving_time),
                    mContext.getResources().getColor(R.color.main_page_bottom_unselect_pink)
            );
        }
        // The tag is what myOnClick sends as the message's obj.
        holder.mRL.setTag(model);
    }

    class ViewHolder {

        @Bind(R.id.tv_title)
        TextView mTitle;

        @Bind(R.id.line)
        View line;

        @Bind(R.id.rl_click)
        RelativeLayout mRL;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.rl_click)
        public void myOnClick(View v) {
            // arg1 is the id of rl_click and obj is the ModelDeviceInfoTitle set in setData.
            Message msg = mHandler.obtainMessage();
            msg.what = mWhat;
            msg.arg1 = v.getId();
            msg.obj = v.getTag();
            mHandler.sendMessage(msg);
        }
    }
}
