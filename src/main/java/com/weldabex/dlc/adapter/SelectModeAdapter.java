/*
 * Binds mode options to item_select_mode: the name, an icon shown only when the item has one, and
 * a check image plus row background. The check image and background are picked from the item's
 * selection flag and ThemeUtils theme mode 0 or 1. Text color follows the theme mode alone. Taps
 * on the name are registered as child clicks for the host to handle.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.SelectModeBean;

import java.util.List;

import unnamed.ThemeUtils;

public class SelectModeAdapter extends BaseQuickAdapter<SelectModeBean, BaseViewHolder> {


    public SelectModeAdapter(List<SelectModeBean> list, Context context) {
        super(R.layout.item_select_mode, list);
        // convert reads mContext for drawables and colors; this sets it from the given context.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectModeBean item) {
        helper.setText(R.id.tv_value, item.getName());
        // setGone(id, true) shows the view in this library, so a null image hides the icon.
        if (item.getImg() != null) {
            helper.setGone(R.id.iv_img, true);
            helper.setImageDrawable(R.id.iv_img, item.getImg());
        } else {
            helper.setGone(R.id.iv_img, false);
        }
        View rl = (RelativeLayout) helper.getView(R.id.rl);
        if (item.isHasSelect()) {
            // Theme modes other than 0 and 1 match no case, so a reused holder keeps the check
            // image and background from its previous item.
            switch (ThemeUtils.getThemeMode()) {
                case 0:
                    helper.setImageDrawable(R.id.iv_select, mContext.getDrawable(R.drawable.icon_mode_setlect));
                    rl.setBackground(mContext.getDrawable(R.drawable.btn_seylte_select));
                    break;
                case 1:
                    helper.setImageDrawable(R.id.iv_select, mContext.getDrawable(R.drawable.icon_mode_setlect2));
                    rl.setBackground(mContext.getDrawable(R.drawable.btn_seylte_w_b));
                    break;
            }
        } else {
            switch (ThemeUtils.getThemeMode()) {
                case 0:
                    helper.setImageDrawable(R.id.iv_select, mContext.getDrawable(R.drawable.icon_mode_unselect));
                    rl.setBackground(mContext.getDrawable(R.drawable.shape_btn_grey));
                    break;
                case 1:
                    helper.setImageDrawable(R.id.iv_select, mContext.getDrawable(R.drawable.sudu_sel_off2));
                    rl.setBackground(mContext.getDrawable(R.drawable.btn_seylte_w));
                    break;
            }
        }

        // Same rule for other modes: the text color from the previous bind stays.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                helper.setTextColor(R.id.tv_value, mContext.getResources().getColor(R.color.text_main_color));
                break;
            case 1:
                helper.setTextColor(R.id.tv_value, mContext.getResources().getColor(R.color.color_19));
                break;
        }

        helper.addOnClickListener(R.id.tv_value);
    }
}
