/*
 * Renders a mixed list of ClubItem entries, each of which is either a section title or a club
 * card. The constructor registers one layout per item type. The library then hands convert a
 * holder already inflated for that item's type, and convert switches on that type. Club cards show
 * the name, activity count, equipment info, user total, distance and aim, and load the cover image
 * through Glide. addTagView builds a styled tag label that rotates through three looks based on a
 * position.
 */
package com.weldabex.dlc.adapter.find;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;

import java.util.List;
import java.util.Locale;

import unnamed.ClubItem;
import unnamed.GlideImageLoader;
import unnamed.RoundedCornersTransform;
import unnamed.ThemeUtils;

public class ClubStateItemAdapter extends BaseMultiItemQuickAdapter<ClubItem, BaseViewHolder> {
    private List<ClubItem> items;

    public ClubStateItemAdapter(List<ClubItem> movies) {
        super(movies);
        items = movies;
        // Both type constants must be registered before binding, because this mapping decides
        // which layout, and so which view ids, convert receives for each item.
        addItemType(ClubItem.TYPE_TITLE, R.layout.item_club_state_title);
        addItemType(ClubItem.TYPE_CLUB, R.layout.item_location_club);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void addTagView(LinearLayout layout, String s,int location) {
        TextView mTagText = new TextView(mContext);
        mTagText.setText(s);
        switch (location%3) {
            case 0: {
                mTagText.setBackground(mContext.getDrawable(R.drawable.bg_act_car_model)); //设置这是Drawable
                mTagText.setTextColor(mContext.getResources().getColor(R.color.login_commit_pressed2));
            }
            break;
            case 1: {
                mTagText.setBackground(mContext.getDrawable(R.drawable.bg_club_lab_one)); //设置这是Drawable
                mTagText.setTextColor(mContext.getResources().getColor(R.color.login_commit_pressed_pink));
            }
            break;
            default: {
                mTagText.setBackground(mContext.getDrawable(R.drawable.bg_act_state)); //设置这是Drawable
                mTagText.setTextColor(mContext.getResources().getColor(R.color.main_page_bottom_unselect2));
                mTagText.setText(String.format(Locale.US, mContext.getString(R.string.peoples), s));
            }
        }

        // The padding values are raw pixels, whereas the left margin below is converted from 3 dp,
        // so the two scale differently across screen densities.
        mTagText.setPadding(6, 2, 6, 2);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = ThemeUtils.dp2px(3, mContext);
        mTagText.setLayoutParams(lp);
        layout.addView(mTagText);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubItem item) {
        switch (helper.getItemViewType()) {
            case ClubItem.TYPE_TITLE:
                helper.setText(R.id.tv_club_state_title, item.getClub().getTitle());
                helper.setGone(R.id.tv_club_state_title,false);
                break;
            case ClubItem.TYPE_CLUB:
                helper.setText(R.id.tv_club_name, item.getClub().getClubName());
                // Locale.US keeps the number formatting the same whatever the device locale is;
                // the ranking value fills the activity_num format string.
                helper.setText(R.id.tv1, String.format(Locale.US, mContext.getString(R.string.activity_num), item.getClub().getRanking()));
                helper.setText(R.id.tv2, item.getClub().getLimitEquipmentInfo());
                helper.setText(R.id.tv3, item.getClub().getTotalUsers());
                helper.setGone(R.id.tv_club_go, false);
                ImageView imageView = (ImageView) helper.getView(R.id.iv_club_img);
                // A new loader and a new transform are created on every bind. The corner radius is
                // 12 dp converted to pixels, and all four corner flags are set to false before the
                // cover loads without animation.
                GlideImageLoader glideLoader = new GlideImageLoader();
                RoundedCornersTransform roundTransform = new RoundedCornersTransform(mContext, ThemeUtils.dpToPx(mContext, 12));
                roundTransform.setCorners(false, false, false, false);
                glideLoader.loadObjectDontAnimate(mContext, item.getClub().getClubCover(), imageView, roundTransform);
                // 距离
                helper.setText(R.id.tv_distance, String.format(Locale.US,mContext.getString(R.string.club_km), item.getClub().getDistance()));

                helper.setText(R.id.tv_club_name,item.getClub().getClubName());
                // The notice view of a club card shows the club's aim text.
                helper.setText(R.id.tv_club_notice,item.getClub().getClubAim());

                break;
        }
    }

}
