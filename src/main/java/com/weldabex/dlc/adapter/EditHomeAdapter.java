/*
 * Binds HomeDataBean entries as editable rows. Each row has the name, an add icon whose taps reach
 * the adapter's child-click listener, a hidden drag handle, and a background and text colour
 * chosen from ThemeUtils.getThemeType().
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.HomeDataBean;

import java.util.List;

import unnamed.ThemeUtils;

/**
 * 可编辑的实时数据适配器
 */
public class EditHomeAdapter extends BaseQuickAdapter<HomeDataBean, BaseViewHolder> {
    public EditHomeAdapter(List<HomeDataBean> datas, Context context) {
        super(R.layout.item_edit_data, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean item) {
        helper.setText(R.id.tv_value, item.getName());
        TextView tvGearHome = helper.getView(R.id.tv_gear);
        helper.setImageResource(R.id.iv_img, R.drawable.icon_home_add);
        helper.setGone(R.id.iv_drag, false);
        helper.addOnClickListener(R.id.iv_img);
        // Sets the handle to GONE after setGone, so it stays hidden whatever that call did.
        helper.getView(R.id.iv_drag).setVisibility(View.GONE);

        RelativeLayout rl = helper.getView(R.id.rl);
        TextView tvName = helper.getView(R.id.tv_value);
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
            // A theme value other than 0 or 1 keeps the background and text colour from the layout
            // or from the holder's previous binding.
            default:
        }
    }
}
