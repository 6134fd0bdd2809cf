/*
 * Binds one battery-management reading into a grid cell: a title/content pair plus status flags.
 * How it is drawn depends on the itemType passed in by the parent card adapter and on the global
 * MainFragmentAty.bmsType. convert works in a fixed order: it sets the text (zero-padding
 * one-character titles and capping some numeric contents at 4.2), then the status icon, then a
 * battery-status highlight through applyHighlightStyle, then the on/off dot text, and finally the
 * theme colors. Later steps write to the same views, so the theme step at the end decides the
 * final title color in themes 0 and 1.
 */
package com.weldabex.dlc.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.bean.BmsItemBean;

import java.util.List;

import unnamed.DeviceUtils;
import unnamed.ThemeUtils;

public class BmsItemRecyclerViewAdapter extends BaseQuickAdapter<BmsItemBean, BaseViewHolder> {
    /**
     * Layout position of the parent card this grid sits in. convert uses 2 and 3 for special text
     * rules and 0 to 3 for light-theme colors, and treats any other value as the plain case.
     */
    private int itemType;

    public BmsItemRecyclerViewAdapter(int layoutId, List<BmsItemBean> bmsItemBeanList, int itemType) {
        super(layoutId, bmsItemBeanList);
        this.itemType = itemType;
    }

    @Override
    protected void convert(BaseViewHolder helper, BmsItemBean bmsItemBean) {

        // For itemType 2 the 4.2 cap applies only when bmsType is "2". itemType 3 below is the
        // mirror case and caps only when bmsType is not "2".
        if (itemType == 2) {
            if (!MainFragmentAty.bmsType.equals("2")) {
                helper.setText(AppResources.Id.content, bmsItemBean.getContent());
                // A single-character title gets a leading zero so the cell labels line up: "7"
                // becomes "07", while "12" is left as is.
                if (bmsItemBean.getTitle().length() == 1) {
                    helper.setText(AppResources.Id.title, "0" + bmsItemBean.getTitle());
                } else {
                    helper.setText(AppResources.Id.title, bmsItemBean.getTitle());
                }
            } else {

                // numeric values above 4.2 are shown as 4.2
                if (bmsItemBean.getContent() != null && !bmsItemBean.getContent().isEmpty() && DeviceUtils.isNumeric(bmsItemBean.getContent())) {
                    // Only content that passed the null, empty and isNumeric checks reaches
                    // parseDouble; anything else is shown as given. Example: "4.35" parses to
                    // 4.35, which is above 4.2, so the cell shows "4.2"; "3.98" is shown
                    // unchanged.
                    if (Double.parseDouble(bmsItemBean.getContent()) > 4.2) {
                        helper.setText(AppResources.Id.content, "4.2");
                    } else {
                        helper.setText(AppResources.Id.content, bmsItemBean.getContent());
                    }
                } else {
                    helper.setText(AppResources.Id.content, bmsItemBean.getContent());
                }
                if (bmsItemBean.getTitle().length() == 1) {
                    helper.setText(AppResources.Id.title, "0" + bmsItemBean.getTitle());
                } else {
                    helper.setText(AppResources.Id.title, bmsItemBean.getTitle());
                }
            }
        } else if (itemType == 3) {
            if (!MainFragmentAty.bmsType.equals("2")) {
                if (bmsItemBean.getContent() != null && !bmsItemBean.getContent().isEmpty() && DeviceUtils.isNumeric(bmsItemBean.getContent())) {
                    if (Double.parseDouble(bmsItemBean.getContent()) > 4.2) {
                        helper.setText(AppResources.Id.content, "4.2");
                    } else {
                        helper.setText(AppResources.Id.content, bmsItemBean.getContent());
                    }
                } else {
                    helper.setText(AppResources.Id.content, bmsItemBean.getContent());
                }
                if (bmsItemBean.getTitle().length() == 1) {
                    helper.setText(AppResources.Id.title, "0" + bmsItemBean.getTitle());
                } else {
                    helper.setText(AppResources.Id.title, bmsItemBean.getTitle());
                }
            } else {
                // In this combination the title is not zero-padded and the content is shown
                // without the cap.
                helper.setText(AppResources.Id.content, bmsItemBean.getContent());
                helper.setText(AppResources.Id.title, bmsItemBean.getTitle());
            }
        } else {
            // Other item types (0, 1, and any position from 4 up) show the title and content
            // exactly as given.
            helper.setText(AppResources.Id.content, bmsItemBean.getContent()).setText(AppResources.Id.title, bmsItemBean.getTitle());
        }

        final TextView tv = helper.getView(AppResources.Id.title);
        final RelativeLayout rl_bg = helper.getView(AppResources.Id.ll_bg);
        // Statuses 1 to 4 all show the iv_in icon, and 0 removes it from the layout through
        // setGone(false). Any other value leaves the icon as the recycled view last had it.
        if (bmsItemBean.getStatus() == 1) {
            helper.setVisible(AppResources.Id.iv_in, true);
        } else if (bmsItemBean.getStatus() == 2) {
            helper.setVisible(AppResources.Id.iv_in, true);
        } else if (bmsItemBean.getStatus() == 3) {
            helper.setVisible(AppResources.Id.iv_in, true);
        } else if (bmsItemBean.getStatus() == 4) {
            helper.setVisible(AppResources.Id.iv_in, true);
        } else if (bmsItemBean.getStatus() == 0) {
            helper.setGone(AppResources.Id.iv_in, false);
        }
        // Battery status picks the highlight background: 0 and 2 share v1, 1 uses v4, 3 uses v2
        // and 4 uses v3. Other values apply no highlight.
        if (bmsItemBean.getBatteryStatus()== 0||bmsItemBean.getBatteryStatus()== 2) {
            applyHighlightStyle(helper, AppResources.Drawable2.btn_seylte_v1, tv, rl_bg);
        }
        else if (bmsItemBean.getBatteryStatus()== 1) {
            applyHighlightStyle(helper, AppResources.Drawable2.btn_seylte_v4, tv, rl_bg);
        }
        else if (bmsItemBean.getBatteryStatus()== 3) {
            applyHighlightStyle(helper, AppResources.Drawable2.btn_seylte_v2, tv, rl_bg);
        }
        else if (bmsItemBean.getBatteryStatus()== 4) {
            applyHighlightStyle(helper, AppResources.Drawable2.btn_seylte_v3, tv, rl_bg);
        }
        // For a dot item, the content is replaced by the open or closed label, in green when
        // highlighted. This overrides the content text set at the top of convert.
        if (bmsItemBean.isShowDot()) {
            if (bmsItemBean.isHighLight()) {
                helper.setTextColor(AppResources.Id.content, mContext.getResources().getColor(AppResources.Color2.color_green));
                helper.setText(AppResources.Id.content, mContext.getString(AppResources.StringIds.open_status));
            } else {
                helper.setTextColor(AppResources.Id.content, mContext.getResources().getColor(AppResources.Color2.bg_p4));
                helper.setText(AppResources.Id.content, mContext.getString(AppResources.StringIds.close));
            }
        } else if (bmsItemBean.isHighLight()) {
            // A highlighted item without a dot turns its title green, but the theme switch below
            // rewrites the title color for themes 0 and 1.
            helper.setTextColor(AppResources.Id.title, Color.GREEN);
        }

        // This step runs last, so its colors win over the earlier steps. A theme type other than 0
        // or 1 keeps whatever those steps set.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                helper.setTextColor(AppResources.Id.title, mContext.getResources().getColor(AppResources.Color2.white));
                helper.setBackgroundRes(AppResources.Id.ll_f, AppResources.Drawable2.home_seylte1);
                break;
            case 1:
                helper.setTextColor(AppResources.Id.title, mContext.getResources().getColor(AppResources.Color2.color_2e));
                helper.setBackgroundRes(AppResources.Id.ll_f, AppResources.Drawable2.home_seylte1_w);
                // In the light theme the content color depends on the card: blue for cards 0 and 1
                // and for card 2 when bmsType is not "2", grey text_86 for card 2 when bmsType is
                // "2" and for card 3 when it is not.
                if (itemType == 0 || itemType == 1) {
                    helper.setTextColor(AppResources.Id.content, mContext.getResources().getColor(AppResources.Color2.the_blue));
                    helper.setTextColor(AppResources.Id.title, mContext.getResources().getColor(AppResources.Color2.color_2e));
                } else if (itemType == 2) {
                    if (MainFragmentAty.bmsType.equals("2")) {
                        helper.setTextColor(AppResources.Id.content, mContext.getResources().getColor(AppResources.Color2.text_86));
                        helper.setTextColor(AppResources.Id.title, mContext.getResources().getColor(AppResources.Color2.color_2e));
                    } else {
                        helper.setTextColor(AppResources.Id.content, mContext.getResources().getColor(AppResources.Color2.the_blue));
                        helper.setTextColor(AppResources.Id.title, mContext.getResources().getColor(AppResources.Color2.color_2e));
                    }
                } else if (itemType == 3) {
                    if (!MainFragmentAty.bmsType.equals("2")) {
                        helper.setTextColor(AppResources.Id.content, mContext.getResources().getColor(AppResources.Color2.text_86));
                        // Card 3 in this case turns the title white, while every other light-theme
                        // card uses color_2e.
                        helper.setTextColor(AppResources.Id.title, mContext.getResources().getColor(AppResources.Color2.white));
                    }
                }
                break;
        }
    }

    /**
     * Paints ll_bg with the given drawable and sets the title to bold text_f6. The theme step
     * later overwrites the color in themes 0 and 1, but the bold typeface stays.
     */
    private void applyHighlightStyle(BaseViewHolder helper, int resId, TextView tv, RelativeLayout rl_bg) {
        helper.setBackgroundRes(AppResources.Id.ll_bg, resId);
        tv.setTextColor(mContext.getResources().getColor(AppResources.Color2.text_f6));
        tv.setTypeface(null, Typeface.BOLD);

    }
}
