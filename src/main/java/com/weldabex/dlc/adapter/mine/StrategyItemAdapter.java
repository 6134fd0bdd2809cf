/*
 * Shows a strategy list made of two row kinds, title rows and content rows, each inflated from its
 * own layout according to the item's type. Title rows pair the strategy title with a fixed
 * experience-value heading; content rows pair the content text with its value. Text colours are
 * chosen from the current theme mode. Only modes 0 and 1 are handled, and any other mode leaves
 * the row's colours as they are.
 */
package com.weldabex.dlc.adapter.mine;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;

import java.util.List;

import unnamed.StrategyItem;
import unnamed.ThemeUtils;

public class StrategyItemAdapter extends BaseMultiItemQuickAdapter<StrategyItem, BaseViewHolder> {
    private List<StrategyItem> items;
    /**
     * Used for strings and colours instead of the superclass context, so it must stay valid for as
     * long as rows are bound.
     */
    private Context context;

    public StrategyItemAdapter(List<StrategyItem> data, Context context) {
        super(data);
        this.items = data;
        this.context = context;
        // Every type StrategyItem can report needs a layout registered here before rows are
        // inflated.
        addItemType(StrategyItem.TYPE_TITLE, AppResources.Layout.item_strategy_title);
        addItemType(StrategyItem.TYPE_CONTENT, AppResources.Layout.item_strategy_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, StrategyItem item) {
        // The view type comes from the item's own reported type, which the multi-type adapter maps
        // to the layouts registered in the constructor.
        if (helper.getItemViewType() == StrategyItem.TYPE_TITLE) {
            helper.setText(AppResources.Id.tv_item_strategy_title, item.getStrategy().getStrategyTitle());
            // Title rows put a fixed heading in the value column rather than a per-item value.
            helper.setText(AppResources.Id.tv_item_strategy_value, context.getString(AppResources.StringIds.experience_value));
            switch (ThemeUtils.getThemeMode()) {
                case 0:
                    helper.setTextColor(AppResources.Id.tv_item_strategy_title, context.getResources().getColor(AppResources.Color2.color_ce));
                    helper.setTextColor(AppResources.Id.tv_item_strategy_value, context.getResources().getColor(AppResources.Color2.color_ce));
                    break;
                case 1:
                    helper.setTextColor(AppResources.Id.tv_item_strategy_title, context.getResources().getColor(AppResources.Color2.color_2e));
                    helper.setTextColor(AppResources.Id.tv_item_strategy_value, context.getResources().getColor(AppResources.Color2.color_2e));
                    break;
                default:
                    break;
            }
        } else if (helper.getItemViewType() == StrategyItem.TYPE_CONTENT) {
            // The "&le;" entity is removed, not turned into a symbol, so "speed &le;10" shows as
            // "speed 10". The content must not be null.
            helper.setText(AppResources.Id.tv_item_strategy_content, item.getStrategy().getStrategyContent().replace("&le;", ""));
            helper.setText(AppResources.Id.tv_item_strategy_value, item.getStrategy().getStrategyContentValue());
            // Content text uses text_86 in both modes; only the value colour changes, and it
            // matches the title row colour for that mode.
            switch (ThemeUtils.getThemeMode()) {
                case 0:
                    helper.setTextColor(AppResources.Id.tv_item_strategy_content, context.getResources().getColor(AppResources.Color2.text_86));
                    helper.setTextColor(AppResources.Id.tv_item_strategy_value, context.getResources().getColor(AppResources.Color2.color_ce));
                    break;
                case 1:
                    helper.setTextColor(AppResources.Id.tv_item_strategy_content, context.getResources().getColor(AppResources.Color2.text_86));
                    helper.setTextColor(AppResources.Id.tv_item_strategy_value, context.getResources().getColor(AppResources.Color2.color_2e));
                    break;
                default:
                    break;
            }
        }
    }
}
