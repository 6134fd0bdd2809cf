/*
 * Binds a mixed list of section titles and selectable club cards, together with a parallel list of
 * Boolean flags that marks which entries are selected. For a club card, convert sets the name and
 * cover image, colors the name by theme mode, then finds the item's position in the list. It uses
 * that position to read the item's flag and choose the matching background and check icon for the
 * theme mode. The adapter keeps the caller's own flag list object, so changing a flag and then
 * rebinding the row changes how the row is drawn.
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
import com.weldabex.dlc.bean.ClubListBean;

import java.util.List;
import java.util.Locale;

import unnamed.ClubItem;
import unnamed.GlideImageLoader;
import unnamed.RoundedCornersTransform;
import unnamed.ThemeUtils;

public class ClubStateItemAdapter2 extends BaseMultiItemQuickAdapter<ClubItem, BaseViewHolder> {
    private List<ClubItem> items;
    /**
     * Read by index with the position of an item in items. The list must therefore stay aligned
     * with items and be at least as long, with entries even at the positions that title items
     * occupy.
     */
    private List<Boolean> selectStates;

    public ClubStateItemAdapter2(List<ClubItem> movies, List<Boolean> selectStates) {
        super(movies);
        items = movies;
        this.selectStates = selectStates;
        addItemType(ClubItem.TYPE_TITLE, R.layout.item_club_state_title2);
        addItemType(ClubItem.TYPE_CLUB, R.layout.item_car_mode_rv);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void addTagView(LinearLayout layout, String s, int location) {
        TextView mTagText = new TextView(mContext);
        mTagText.setText(s);
        switch (location % 3) {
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

        // The padding is in raw pixels, while the 3 dp margin is converted to pixels below.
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
                helper.setGone(R.id.root_view, false);
                break;
            case ClubItem.TYPE_CLUB:
                helper.setText(R.id.item_tv, item.getClub().getClubName());
                helper.setGone(R.id.imageView5, true);
                ClubListBean.DataDTO dataDTO = item.getClub();
                ImageView ivCarMode = (ImageView) helper.getView(R.id.imageView5);
                // The corner radius is 12 dp converted to pixels, all corner flags are set to
                // false, and a new loader and transform are created on every bind.
                RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ThemeUtils.dpToPx(mContext, 12));
                transform.setCorners(false, false, false, false);
                new GlideImageLoader().loadObjectDontAnimate(mContext, dataDTO.getClubCover(), ivCarMode, transform);
                // indexOf scans the list and compares with equals, so when two items are equal the
                // first one's flag is used for both. An item that is not in the list gives -1, and
                // then selectStates.get(-1) throws.
                final int layoutPos = items.indexOf(item);
                // Modes 1 and 0 pick the name color; any other mode leaves the color the recycled
                // row already had.
                switch (ThemeUtils.getThemeMode()) {
                    case 1: {
                        helper.setTextColor(R.id.item_tv, mContext.getResources().getColor(R.color.color_2e));
                    }
                    break;
                    case 0: {
                        helper.setTextColor(R.id.item_tv, mContext.getResources().getColor(R.color.color_ce));
                    }
                    break;
                }
                // Suppose items are [title, clubA, clubB] and flags are [false, true, false]:
                // clubA is at index 1, reads true, and gets the selected background and icon for
                // the current mode. A null entry would throw when it is unboxed.
                if (selectStates.get(layoutPos)) {
                    switch (ThemeUtils.getThemeMode()) {
                        case 1: {
                            helper.setBackgroundRes(R.id.clRootView, R.drawable.btn_seylte_w_b);
                            helper.setImageResource(R.id.iv_select, R.drawable.icon_mode_setlect2);
                        }
                        break;
                        case 0: {
                            helper.setBackgroundRes(R.id.clRootView, R.drawable.btn_seylte_select);
                            helper.setImageResource(R.id.iv_select, R.drawable.icon_mode_setlect);
                        }
                        break;
                    }
                } else {
                    // Unselected rows get the grey or white background with the off icon for the
                    // mode. Other mode values set neither, so the drawables left from a previous
                    // binding stay in place.
                    switch (ThemeUtils.getThemeMode()) {
                        case 1: {
                            helper.setBackgroundRes(R.id.clRootView, R.drawable.btn_seylte_w);
                            helper.setImageResource(R.id.iv_select, R.drawable.sudu_sel_off2);
                        }
                        break;
                        case 0: {
                            helper.setBackgroundRes(R.id.clRootView, R.drawable.shape_btn_grey);
                            helper.setImageResource(R.id.iv_select, R.drawable.icon_mode_unselect);
                        }
                        break;
                    }
                }
                break;
        }
    }

}
