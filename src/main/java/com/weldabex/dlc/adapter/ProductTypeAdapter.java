/*
 * Lists product manual entries in item_product_type rows, putting each entry's car model text into
 * tv_com_title; BaseQuickAdapter calls convert once for each visible row.
 */
package com.weldabex.dlc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.ProductManualBean;

import java.util.List;

public class ProductTypeAdapter extends BaseQuickAdapter<ProductManualBean.ChineseDTO, BaseViewHolder> {

    public ProductTypeAdapter(List<ProductManualBean.ChineseDTO> data) {
        super(AppResources.Layout.item_product_type, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductManualBean.ChineseDTO item) {
        holder.setText(AppResources.Id.tv_com_title,item.getCarModel());
    }
}
