/*
 * Renders the BMS screen as a list of cards, each with a header, up to two optional title/content
 * blocks and a nested grid driven by BmsItemRecyclerViewAdapter. The constructor reads the saved
 * machine config once to get the battery temperature list. convert combines that list with the
 * card's layout position and MainFragmentAty.bmsType to choose the grid's column count and whether
 * the voltage header shows. Each bind creates a fresh child adapter, passes the position down as
 * its itemType, wires a click that opens the charge-ratio screen, applies theme colors, and only
 * then attaches the child adapter to the nested RecyclerView.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.main.DeviceSeekbarActivity;
import com.weldabex.dlc.bean.BmsBean;
import com.weldabex.dlc.bean.BmsItemBean;
import com.weldabex.dlc.bean.MachineConfigBean;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.JsonUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

public class BmsRecyclerViewAdapter extends BaseQuickAdapter<BmsBean, BaseViewHolder> {
    /**
     * Context used to build the layout managers, load colors and drawables, and start
     * DeviceSeekbarActivity from the item click.
     */
    Context context;
    boolean itemsExpanded = true;
    /**
     * Battery temperature labels from the saved machine config. It stays null when no config is
     * stored or when battery_num is empty, and every use below checks for null first.
     */
    private ArrayList<String> batteryTemps;

    public BmsRecyclerViewAdapter(int layoutId, Context context) {
        super(layoutId);
        this.context = context;
        // An empty string here means no config has been saved; parsing is then skipped and
        // batteryTemps stays null.
        String configJson = PreferenceUtil.getString("key_machine_config", "");

        if (!configJson.isEmpty()) {
            MachineConfigBean machineConfigBean = JsonUtils.fromJson(configJson, MachineConfigBean.class);
            // batteryTemps is filled only when battery_num is non-empty; the temperature list is
            // kept exactly as parsed.
            if (!machineConfigBean.getData().getBattery_num().isEmpty()) {
                batteryTemps = machineConfigBean.getData().getBattery_tempera_1();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BmsBean bmsBean) {
        final RecyclerView recyclerView = helper.getView(AppResources.Id.recycler_in);
        final ConstraintLayout clRootView = helper.getView(AppResources.Id.cl_rootView);
        BaseQuickAdapter<BmsItemBean, BaseViewHolder> bmsItemRecyclerViewAdapter;

        helper.setText(AppResources.Id.battery_title, bmsBean.getTitle()).setImageResource(AppResources.Id.recycler_iv, bmsBean.getResId());


        // the first pair block shows only when title2 is set; title1 and content1 are filled only
        // when title1 is non-empty, otherwise both are cleared.
        if (!TextUtils.isEmpty(bmsBean.getTitle2())) {
            // With this adapter library, setGone(id, true) shows the block and setGone(id, false)
            // removes it from the layout.
            helper.setGone(AppResources.Id.ll_titl_content, true);
            if (!TextUtils.isEmpty(bmsBean.getTitle1())) {
                helper.setText(AppResources.Id.tv_title1, bmsBean.getTitle1())
                        .setText(AppResources.Id.tv_content1, bmsBean.getContent1());
            } else {
                // The texts are cleared instead of skipped because card views are recycled and
                // would otherwise keep a previous card's pair.
                helper.setText(AppResources.Id.tv_title1, "")
                        .setText(AppResources.Id.tv_content1, "");
            }
            helper.setText(AppResources.Id.tv_title2, bmsBean.getTitle2())
                    .setText(AppResources.Id.tv_content2, bmsBean.getContent2());
        } else {
            helper.setGone(AppResources.Id.ll_titl_content, false);
        }

        // The second block depends on title3 alone; title4 and content4 are set without a check of
        // their own.
        if (!TextUtils.isEmpty(bmsBean.getTitle3())) {
            helper.setGone(AppResources.Id.ll_titl_content2, true);
            helper.setText(AppResources.Id.tv_title3, bmsBean.getTitle3())
                    .setText(AppResources.Id.tv_content3, bmsBean.getContent3());
            helper.setText(AppResources.Id.tv_title4, bmsBean.getTitle4())
                    .setText(AppResources.Id.tv_content4, bmsBean.getContent4());
        } else {
            helper.setGone(AppResources.Id.ll_titl_content2, false);
        }

        // A new child adapter is built on every bind, with the card's layout position as its
        // itemType, so the grid's text and color rules follow the card it belongs to.
        bmsItemRecyclerViewAdapter = new BmsItemRecyclerViewAdapter(AppResources.Layout.recycler_item_item, bmsBean.getItems(),
                helper.getLayoutPosition());
        int itemType = helper.getLayoutPosition();
        // column count and voltage header depend on the row position
        switch (itemType) {
            case 0:
            case 1:
                recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                helper.setGone(AppResources.Id.ll_voltage, false);
                break;
            // Example: with bmsType "1" and a temperature list containing both "9" and "10", the
            // grid gets 2 columns and no voltage header; without both, it gets 3 columns with the
            // header. bmsType "2" always gives 3 columns with the header.
            case 2:
                if (MainFragmentAty.bmsType.equals("2")) {
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                    helper.setGone(AppResources.Id.ll_voltage, true);
                } else {
                    if (batteryTemps != null && batteryTemps.contains("9") && batteryTemps.contains("10")) {
                        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                        helper.setGone(AppResources.Id.ll_voltage, false);
                    } else {
                        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                        helper.setGone(AppResources.Id.ll_voltage, true);
                    }
                }
                break;
            // This is the reverse of card 2 when bmsType is not "2": with both "9" and "10"
            // present the grid gets 3 columns and the header, otherwise a single column. bmsType
            // "2" always gets one column.
            case 3:
                if (!MainFragmentAty.bmsType.equals("2")) {
                    if (batteryTemps != null && batteryTemps.contains("9") && batteryTemps.contains("10")) {
                        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                        helper.setGone(AppResources.Id.ll_voltage, true);
                    } else {
                        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
                        helper.setGone(AppResources.Id.ll_voltage, false);
                    }
                } else {
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
                    helper.setGone(AppResources.Id.ll_voltage, false);
                }
                break;
            case 4:
            case 5:
                recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
                helper.setGone(AppResources.Id.ll_voltage, false);
                break;
            // The grid uses one column only when both "9" and "10" are present and bmsType is not
            // "2"; every other combination uses two. The voltage header is always hidden on this
            // card.
            case 6:
                if (batteryTemps != null && batteryTemps.contains("9") && batteryTemps.contains("10")) {
                    if (!MainFragmentAty.bmsType.equals("2")) {
                        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
                    } else {
                        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                    }
                } else {
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                }
                helper.setGone(AppResources.Id.ll_voltage, false);
                break;
            default:
                recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                helper.setGone(AppResources.Id.ll_voltage, false);
                break;
        }

        // This runs after the pair blocks were set up, so for bmsType "2" the first card hides
        // both blocks whatever its titles hold.
        if (helper.getLayoutPosition() == 0) {
            if (MainFragmentAty.bmsType.equals("2")) {
                helper.setGone(AppResources.Id.ll_titl_content, false);
                helper.setGone(AppResources.Id.ll_titl_content2, false);
            }
        }

        // Only a tap on the item whose title equals the localized charging_ratio string reacts: it
        // starts DeviceSeekbarActivity with extra "type" set to 5. Taps on any other item are
        // ignored.
        bmsItemRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BmsItemBean item = (BmsItemBean) adapter.getItem(position);
                if (item != null && Objects.equals(item.getTitle(), context.getString(AppResources.StringIds.charging_ratio))) {
                    Intent intent = new Intent(context, DeviceSeekbarActivity.class);
                    intent.putExtra("type", 5);
                    context.startActivity(intent);
                }
            }
        });

        // Themes 0 and 1 set the card background and every header text color. Any other theme type
        // leaves these as the layout or the recycled view had them.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                clRootView.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                helper.setTextColor(AppResources.Id.battery_title, context.getResources().getColor(AppResources.Color2.text_f6));
                helper.setTextColor(AppResources.Id.tv_title1, context.getResources().getColor(AppResources.Color2.text_86));
                helper.setTextColor(AppResources.Id.tv_content1, context.getResources().getColor(AppResources.Color2.text_main_color));
                helper.setTextColor(AppResources.Id.tv_title2, context.getResources().getColor(AppResources.Color2.text_86));
                helper.setTextColor(AppResources.Id.tv_content2, context.getResources().getColor(AppResources.Color2.text_main_color));
                helper.setTextColor(AppResources.Id.tv_title3, context.getResources().getColor(AppResources.Color2.text_86));
                helper.setTextColor(AppResources.Id.tv_content3, context.getResources().getColor(AppResources.Color2.text_main_color));
                helper.setTextColor(AppResources.Id.tv_title4, context.getResources().getColor(AppResources.Color2.text_86));
                helper.setTextColor(AppResources.Id.tv_content4, context.getResources().getColor(AppResources.Color2.text_main_color));
                helper.setTextColor(AppResources.Id.tv_bmsInfor_1, context.getResources().getColor(AppResources.Color2.text_86));
                helper.setTextColor(AppResources.Id.tv_bmsInfor_2, context.getResources().getColor(AppResources.Color2.text_86));
                helper.setTextColor(AppResources.Id.tv_bmsInfor_3, context.getResources().getColor(AppResources.Color2.text_86));
                helper.setTextColor(AppResources.Id.tv_bmsInfor_4, context.getResources().getColor(AppResources.Color2.text_86));
                break;
            case 1:
                clRootView.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                helper.setTextColor(AppResources.Id.battery_title, context.getResources().getColor(AppResources.Color2.color_2e));
                helper.setTextColor(AppResources.Id.tv_title1, context.getResources().getColor(AppResources.Color2.color_2e));
                helper.setTextColor(AppResources.Id.tv_content1, context.getResources().getColor(AppResources.Color2.color_2e));
                helper.setTextColor(AppResources.Id.tv_title2, context.getResources().getColor(AppResources.Color2.color_2e));
                helper.setTextColor(AppResources.Id.tv_content2, context.getResources().getColor(AppResources.Color2.color_2e));
                helper.setTextColor(AppResources.Id.tv_title3, context.getResources().getColor(AppResources.Color2.color_2e));
                helper.setTextColor(AppResources.Id.tv_content3, context.getResources().getColor(AppResources.Color2.color_2e));
                helper.setTextColor(AppResources.Id.tv_title4, context.getResources().getColor(AppResources.Color2.color_2e));
                helper.setTextColor(AppResources.Id.tv_content4, context.getResources().getColor(AppResources.Color2.color_2e));
                helper.setTextColor(AppResources.Id.tv_bmsInfor_1, context.getResources().getColor(AppResources.Color2.color_2e));
                helper.setTextColor(AppResources.Id.tv_bmsInfor_2, context.getResources().getColor(AppResources.Color2.color_2e));
                helper.setTextColor(AppResources.Id.tv_bmsInfor_3, context.getResources().getColor(AppResources.Color2.color_2e));
                helper.setTextColor(AppResources.Id.tv_bmsInfor_4, context.getResources().getColor(AppResources.Color2.color_2e));
                break;
        }

        // The child adapter is attached last, after the switch above has set the layout manager.
        recyclerView.setAdapter(bmsItemRecyclerViewAdapter);
    }

    public void setItemsExpanded(boolean expanded) {
        this.itemsExpanded = expanded;
    }
}
