/*
 * Binds equipment model entries to selectable option rows that show each name. Selected entries
 * get a yellow outline and yellow text, and the rest are drawn in grey.
 */
package com.weldabex.dlc.adapter.find;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.EquipmentModelBean;

import java.util.List;

public class CarModelAdapter extends BaseQuickAdapter<EquipmentModelBean.DataDTO, BaseViewHolder> {

    private String mode;
    private Context context;

    /**
     * The context passed here, not the adapter's own, is used to resolve colors in convert.
     */
    public CarModelAdapter(Context activity, List<EquipmentModelBean.DataDTO> data, String mode) {
        super(AppResources.Layout.item_act_car, data);
        this.mode = mode;
        this.context = activity;

    }


    @Override
    protected void convert(final BaseViewHolder holder, EquipmentModelBean.DataDTO data) {
        holder.setText(AppResources.Id.tv_item_option, data.getName());
        // Only the exact value "0" counts as unselected. Any other value, including an empty
        // string, is drawn as selected, and a null value throws.
        if (data.getHasSelect().equals("0")) {
            holder.setTextColor(AppResources.Id.tv_item_option, context.getResources().getColor(AppResources.Color2.text_86));
            holder.setBackgroundRes(AppResources.Id.root_view, AppResources.Drawable2.bg_line_86);
        } else {
            holder.setBackgroundRes(AppResources.Id.root_view, AppResources.Drawable2.bg_line_y);
            holder.setTextColor(AppResources.Id.tv_item_option, context.getResources().getColor(AppResources.Color2.yellow));
        }
    }

}
