/*
 * Binds RealDataBean entries as rows that can be added. Each row has the name, an add icon routed
 * to the adapter's child-click listener, and a background and text colour set by theme. Entries of
 * type 3 get their content hidden.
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

import java.util.List;

import unnamed.ThemeUtils;

/**
 * 可编辑的实时数据适配器
 */
public class EditRealAdapter extends BaseQuickAdapter<RealDataBean, BaseViewHolder> {
    public EditRealAdapter(List<RealDataBean> datas, Context context) {
        super(R.layout.item_edit_data, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RealDataBean item) {
        helper.setText(R.id.tv_value, item.getName());
        RelativeLayout rl = helper.getView(R.id.rl);
        TextView tvName = helper.getView(R.id.tv_value);
        helper.setImageResource(R.id.iv_img, R.drawable.icon_home_add);
        helper.setGone(R.id.iv_drag, false);
        helper.addOnClickListener(R.id.iv_img);
        // Both branches set visibility. This stops a reused holder from a type 3 row staying
        // hidden when it shows another type.
        if (item.getType() == 3) {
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
            // A theme value other than 0 or 1 keeps whatever background and colour the reused row
            // already had.
            default:
        }
    }
}
