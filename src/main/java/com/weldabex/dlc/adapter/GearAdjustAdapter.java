/*
 * Shows gear names as a list and highlights the selected gear with its own background and the
 * button color. Each item gives both backgrounds, one for selected and one for unselected. The
 * text view's original color set is saved on the view itself, so an unselected row can get back
 * its default color after the recycled view showed a selected one.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.GearAdjustBean;

import java.util.List;

public class GearAdjustAdapter extends BaseQuickAdapter<GearAdjustBean, BaseViewHolder> {

    public GearAdjustAdapter(List<GearAdjustBean> data,Context context) {
        super(AppResources.Layout.item_gear, data);
        // Stores the context in the base adapter's field, so convert can read colors before the
        // view is attached.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GearAdjustBean item) {
        helper.setText(AppResources.Id.tv_gear,item.getGearName());
        TextView textView = helper.getView(AppResources.Id.tv_gear);
        // The tag is keyed by the tv_gear id. It is stored on the first bind of each view, before
        // any selected color is applied.
        Object defaultColors = textView.getTag(AppResources.Id.tv_gear);
        if (defaultColors == null) {
            defaultColors = textView.getTextColors();
            textView.setTag(AppResources.Id.tv_gear, defaultColors);
        }
        // message text is built but never output
        new StringBuilder().append(" item.getGearName()：").append(item.getGearName());
        // The selected branch changes the text color, so the else branch must restore the saved
        // colors; otherwise reused views would keep the highlight color.
        if (item.isSelect()){
            textView.setBackground(item.getSelectColor());
            helper.setTextColor(AppResources.Id.tv_gear,mContext.getColor(AppResources.Color2.btn_bg_color));
        }else {
            new StringBuilder().append(" helper.getLayoutPosition()：").append(helper.getLayoutPosition());
            item.getSelectColor2();

            textView.setBackground(item.getSelectColor2());
            textView.setTextColor((ColorStateList) defaultColors);
        }
    }
}
