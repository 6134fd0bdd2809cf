/*
 * Shows medal images in one of two sizes, picked by the layout type given at construction. Type
 * "1" gives a compact 50dp image with no name. Any other type gives a 70dp image with the medal
 * category name shown. Each bind replaces the image's layout params, so recycled views always get
 * the size for the current type.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.MyMedalBean;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.ThemeUtils;

public class MedalShareAdapter extends BaseQuickAdapter<MyMedalBean.CircleDTO.DataDTO, BaseViewHolder> {
    private Context context;
    /**
     * Compared with "1" on every bind, so it must not be null.
     */
    private String layoutType;

    public MedalShareAdapter(List<MyMedalBean.CircleDTO.DataDTO> data, Context context, String typeSTr) {
        super(AppResources.Layout.item_medal_share_milepost_view, data);
        this.context = context;
        this.layoutType = typeSTr;

    }

    @Override
    protected void convert(BaseViewHolder helper, MyMedalBean.CircleDTO.DataDTO item) {
        ImageView item_milepost_iv = helper.getView(AppResources.Id.iv_item_milepost);
        if (layoutType.equals("1")) {
            helper.setGone(AppResources.Id.tv_item_milepost_name, false);
            // dpToPx turns density-independent pixels into pixels for this screen, so the image
            // keeps the same physical size on every device.
            int height = ThemeUtils.dpToPx(50, context);
            int width = ThemeUtils.dpToPx(50, context);
            // FrameLayout params are used, so the image's parent in the row layout must be a
            // FrameLayout.
            FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(width, height);
            item_milepost_iv.setLayoutParams(linearParams);
        } else {
            helper.setGone(AppResources.Id.tv_item_milepost_name, true);
            helper.setText(AppResources.Id.tv_item_milepost_name, item.getMedalCategoryName());
            int height = ThemeUtils.dpToPx(70, context);
            int width = ThemeUtils.dpToPx(70, context);
            FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(width, height);
            item_milepost_iv.setLayoutParams(linearParams);
        }
        GlideImageLoader glideImageLoader = new GlideImageLoader();

        // The medal image is loaded after the size is set, so the loader works with the final view
        // bounds.
        glideImageLoader.loadObjectAvatar(context, item.getMedalImg(), item_milepost_iv);

    }
}
