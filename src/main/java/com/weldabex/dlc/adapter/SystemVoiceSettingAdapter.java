/*
 * Fills each item_voice_setting row from one FmIdsDTO: the effect name, plus a tick icon and a
 * background chosen by isSelectedOr(). Theme modes 0 and 1 each have their own colour and
 * drawables. The selection is read only at bind time, so code that changes isSelectedOr must
 * refresh the rows before they show the change.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.ExpandableMode;

import java.util.List;

import unnamed.ThemeUtils;

/**
 * The sound effects of one sound function (SystemVoiceSettingActivity, LightingEffectsSetActivity):
 * each row shows the effect's name and whether it is the one selected, in the theme's colours,
 * as LightSettingAdapter does for the lamp effects.
 */
public class SystemVoiceSettingAdapter extends BaseQuickAdapter<ExpandableMode.FmIdsDTO, BaseViewHolder> {

    private final Context mContext;

    public SystemVoiceSettingAdapter(@NonNull List<ExpandableMode.FmIdsDTO> data, @NonNull Context mContext) {
        super(AppResources.Layout.item_voice_setting, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull ExpandableMode.FmIdsDTO item) {
        holder.setText(AppResources.Id.item_child_name_tv, item.getMusic());
        // Only modes 0 and 1 are handled; for any other mode only the text is set, and a recycled
        // row keeps the colour, icon and background of its last bind.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                holder.setTextColor(AppResources.Id.item_child_name_tv, mContext.getResources().getColor(AppResources.Color2.text_main_color));
                // In mode 0 a selected effect gets sudu_sel on btn_seylte_b, and an unselected one
                // gets sudu_sel_off on btn_seylte.
                holder.setImageResource(AppResources.Id.iv_select, item.isSelectedOr() ? AppResources.Drawable2.sudu_sel : AppResources.Drawable2.sudu_sel_off);
                holder.setBackgroundRes(AppResources.Id.re_rootView, item.isSelectedOr() ? AppResources.Drawable2.btn_seylte_b : AppResources.Drawable2.btn_seylte);
                break;
            case 1:
                holder.setTextColor(AppResources.Id.item_child_name_tv, mContext.getResources().getColor(AppResources.Color2.color_2e));
                // In mode 1 the same choice uses the icon_mode_setlect2 and sudu_sel_off2 icons on
                // the btn_seylte_w_b and btn_seylte_w backgrounds.
                holder.setImageResource(AppResources.Id.iv_select, item.isSelectedOr() ? AppResources.Drawable2.icon_mode_setlect2 : AppResources.Drawable2.sudu_sel_off2);
                holder.setBackgroundRes(AppResources.Id.re_rootView, item.isSelectedOr() ? AppResources.Drawable2.btn_seylte_w_b : AppResources.Drawable2.btn_seylte_w);
                break;
        }
    }
}
