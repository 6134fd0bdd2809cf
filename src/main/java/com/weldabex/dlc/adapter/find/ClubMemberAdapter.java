/*
 * Binds club member rows in two modes. With mode "1", each row shows a follow button that reflects
 * whether the member is followed, and the president-select icon is hidden. In any other mode the
 * follow button is hidden, and the select icon shows only when hasSelectPresident is not "0". Taps
 * on the follow button, select icon and avatar go to the adapter's item child click listener, and
 * the row background and name color follow the theme.
 */
package com.weldabex.dlc.adapter.find;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.ClubUserBean;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.ThemeUtils;

public class ClubMemberAdapter extends BaseQuickAdapter<ClubUserBean.ListDTO, BaseViewHolder> {

    private String mode;

    public ClubMemberAdapter(List<ClubUserBean.ListDTO> data, String mode) {
        super(AppResources.Layout.item_club_member, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClubUserBean.ListDTO item) {
        TextView tvCare = baseViewHolder.getView(AppResources.Id.iv_care);
        ImageView ivSelectPresident = baseViewHolder.getView(AppResources.Id.iv_select_president);
        ConstraintLayout constraintLayout = baseViewHolder.getView(AppResources.Id.ll_root);
        TextView tvNiceName = baseViewHolder.getView(AppResources.Id.nice_name_tv);
        // mode must not be null. Both visibility calls run on every bind in either branch, so a
        // recycled row never keeps the other mode's buttons.
        if (mode.equals("1")) {
            //关注 icon
            baseViewHolder.setGone(AppResources.Id.iv_care, true);
            //隐藏icon
            baseViewHolder.setGone(AppResources.Id.iv_select_president, false);
            // Only "0" means not followed and gives grey text with a grey outline; any other value
            // shows the followed text in yellow. getIsFocused() must not be null.
            if (item.getIsFocused().equals("0")) {
                tvCare.setText(mContext.getString(AppResources.StringIds.care_moving));
                tvCare.setTextColor(mContext.getResources().getColor(AppResources.Color2.text_86));
                tvCare.setBackground(mContext.getDrawable(AppResources.Drawable2.bg_line_86));
            } else {
                tvCare.setText(mContext.getString(AppResources.StringIds.care_moving_cared));
                tvCare.setTextColor(mContext.getResources().getColor(AppResources.Color2.yellow));
                tvCare.setBackground(mContext.getDrawable(AppResources.Drawable2.bg_line_y));
            }

        } else {
            //关注 icon
            baseViewHolder.setGone(AppResources.Id.iv_care, false);
            // For example, "0" hides the select icon, while "1" or an empty string shows it.
            if (item.getHasSelectPresident().equals("0")) {
                baseViewHolder.setGone(AppResources.Id.iv_select_president, false);
            } else {
                baseViewHolder.setGone(AppResources.Id.iv_select_president, true);
            }

        }

        ImageView headImg = baseViewHolder.getView(AppResources.Id.head_img);
        new GlideImageLoader().loadObjectTransformedAvatar(mContext, item.getCover(), headImg);

        baseViewHolder.setText(AppResources.Id.nice_name_tv, item.getNickname());
        baseViewHolder.setText(AppResources.Id.tv_cretime, item.getCreatetime());

        // All three listeners are registered whatever the mode. A gone view cannot be tapped, so
        // hidden buttons send no clicks.
        baseViewHolder.addOnClickListener(AppResources.Id.iv_care);
        baseViewHolder.addOnClickListener(AppResources.Id.iv_select_president);
        baseViewHolder.addOnClickListener(AppResources.Id.head_img);

        //多主题
        int index = ThemeUtils.getThemeIndex();
        // Theme indices other than 0 and 1 leave the background and name color unchanged.
        switch (index) {
            case 0:
                constraintLayout.setBackground(mContext.getDrawable(AppResources.Drawable2.bg_19));
                tvNiceName.setTextColor(mContext.getColor(AppResources.Color2.color_ce));
                break;
            case 1:
                constraintLayout.setBackground(mContext.getDrawable(AppResources.Drawable2.bg_w));
                tvNiceName.setTextColor(mContext.getColor(AppResources.Color2.color_2e));
                break;
        }
    }
}
