/*
 * Shows one coin record per row: its type as the title, its creation time and its gold amount,
 * with the row background and the title and value colours chosen by the current theme mode. The
 * time text keeps the layout's own colour in both modes.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.CoinInfoBean;

import java.util.List;

import unnamed.ThemeUtils;

public class CoinInfoAdp extends BaseQuickAdapter<CoinInfoBean, BaseViewHolder> {
    private Context context;

    public CoinInfoAdp(List<CoinInfoBean> data, Context context) {
        super(R.layout.item_coin_info, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinInfoBean item) {
        ImageView imageview = helper.getView(R.id.image1_iv);
        TextView title = helper.getView(R.id.coin_title_tv);
        TextView time = helper.getView(R.id.coin_time_tv);
        TextView value = helper.getView(R.id.coin_value_tv);
        RelativeLayout rootView = helper.getView(R.id.root_view);

        // Modes 0 and 1 each set their own background and a shared colour for title and value;
        // other values keep whatever the recycled view had.
        int currentMode = ThemeUtils.getThemeMode();
        switch (currentMode) {
            case 0:
                rootView.setBackground(context.getResources().getDrawable(R.drawable.bg_2e));
                title.setTextColor(ContextCompat.getColor(context, R.color.color_ce));
                value.setTextColor(ContextCompat.getColor(context, R.color.color_ce));
                break;
            case 1:
                rootView.setBackground(context.getResources().getDrawable(R.drawable.bg_w));
                title.setTextColor(ContextCompat.getColor(context, R.color.color_2e));
                value.setTextColor(ContextCompat.getColor(context, R.color.color_2e));
                break;
        }

        // All three values are shown exactly as the bean holds them, with no formatting.
        title.setText(item.getType());
        time.setText(item.getCreatetime());
        value.setText(item.getGold());

    }

}
