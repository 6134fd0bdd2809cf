/*
 * Shows club members as rows for choosing a new president, each with an avatar, nickname and
 * creation time. Whether a row is selected comes from a Boolean list supplied by the caller and
 * read by layout position. This class only reads that list, so the caller updates its entries and
 * refreshes the adapter to change the marked row. Taps on the select icon and the avatar go to the
 * adapter's item child click listener.
 */
package com.weldabex.dlc.adapter.find;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.ClubUserBean;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.ThemeUtils;

public class ClubChangePresidentAdapter extends BaseQuickAdapter<ClubUserBean.ListDTO, BaseViewHolder> {

    /**
     * Shared with the caller by reference and expected to hold one entry per row position.
     */
    private List<Boolean> selections;
    private String mode;

    public ClubChangePresidentAdapter(List<ClubUserBean.ListDTO> data, String mode, List<Boolean> selections) {
        super(AppResources.Layout.item_club_change_president, data);
        this.mode = mode;
        this.selections = selections;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClubUserBean.ListDTO item) {
        // Used as the index into selections. A position without an entry makes get throw
        // IndexOutOfBoundsException, and a null entry throws on unboxing.
        int position = baseViewHolder.getLayoutPosition();
        ConstraintLayout constraintLayout = baseViewHolder.getView(AppResources.Id.ll_root);
        ImageView ivSelectPresident = baseViewHolder.getView(AppResources.Id.iv_select_president);
        ImageView headImg = baseViewHolder.getView(AppResources.Id.head_img);

        new GlideImageLoader().loadObjectTransformedAvatar(mContext, item.getCover(), headImg);
        baseViewHolder.setText(AppResources.Id.nice_name_tv, item.getNickname());
        baseViewHolder.setText(AppResources.Id.tv_cretime, item.getCreatetime());
        baseViewHolder.addOnClickListener(AppResources.Id.iv_select_president);
        baseViewHolder.addOnClickListener(AppResources.Id.head_img);
        // A selected row gets a yellow outline and the selected icon.
        if (selections.get(position)) {
            constraintLayout.setBackground(mContext.getResources().getDrawable(AppResources.Drawable2.bg_line_y2));
            ivSelectPresident.setImageResource(AppResources.Drawable2.sudu_sel);
        } else {
            //多主题
            int index = ThemeUtils.getThemeIndex();
            // The unselected icon depends on the theme. Indices other than 0 and 1 leave the icon
            // unchanged, while the background is still reset to white.
            switch (index) {
                case 0:
                    ivSelectPresident .setImageResource(AppResources.Drawable2.sudu_sel_off);
                    break;
                case 1:
                    ivSelectPresident  .setImageResource(AppResources.Drawable2.sudu_sel_off2);
                    break;
            }
            constraintLayout.setBackground(mContext.getResources().getDrawable(AppResources.Drawable2.bg_w));
        }
    }


}
