/*
 * Fills each item_voice row from one ExpandableMode: the function name, the name of its current
 * effect (found by matching currentId against the fm_ids list) and its picture, loaded with Glide.
 * Text colours follow ThemeUtils.getThemeMode(): mode 1 picks color_2e and any other mode picks
 * text_main_color.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.ExpandableMode;

import java.util.List;

import unnamed.ThemeUtils;

/**
 * The sound functions of SystemVoiceActivity: each row shows the function's picture and name and
 * the name of the effect the vehicle has now (the fm_ids entry whose id is the row's currentId).
 */
public class SystemVoiceAdapter extends BaseQuickAdapter<ExpandableMode, BaseViewHolder> {

    private final Context mContext;

    public SystemVoiceAdapter(@NonNull List<ExpandableMode> data, @NonNull Context mContext) {
        super(AppResources.Layout.item_voice, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull ExpandableMode item) {
        holder.setText(AppResources.Id.item_child_name_tv, item.getFuncName());
        // Stays empty when the fm_ids list is null, when currentId is empty, or when no entry
        // matches.
        String current = "";
        if (item.getFmIds() != null && !TextUtils.isEmpty(item.getCurrentId())) {
            // The loop does not stop at the first match, so if ids repeat, the last matching entry
            // wins.
            for (ExpandableMode.FmIdsDTO dto : item.getFmIds()) {
                if (item.getCurrentId().equals(dto.getId())) {
                    current = dto.getMusic();
                }
            }
        }
        holder.setText(AppResources.Id.item_current_name_tv, current);
        if (!TextUtils.isEmpty(item.getImgs())) {
            Glide.with(mContext).load(item.getImgs()).into((ImageView) holder.getView(AppResources.Id.img_current_name_tv));
        } else {
            // Clearing the pending Glide load and the drawable keeps a recycled row from showing
            // the previous item's picture.
            ImageView imageView = holder.getView(AppResources.Id.img_current_name_tv);
            Glide.with(mContext).clear(imageView);
            imageView.setImageDrawable(null);
        }
        int textColor = ThemeUtils.getThemeMode() == 1 ? AppResources.Color2.color_2e : AppResources.Color2.text_main_color;
        holder.setTextColor(AppResources.Id.item_child_name_tv, mContext.getResources().getColor(textColor));
        holder.setTextColor(AppResources.Id.item_current_name_tv, mContext.getResources().getColor(textColor));
    }
}
