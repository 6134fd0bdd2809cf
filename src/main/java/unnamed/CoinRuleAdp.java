/*
 * Fills each ListView row with one coin rule, its name in the key view and its points in the value
 * view, reusing recycled rows.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.weldabex.dlc.bean.CoinGNBean;
import com.weldabex.dlc.databinding.CoinGnListItemBinding;

import java.util.List;

/**
 * ListView adapter of the coin rules: what earns coins and how many.
 */
public class CoinRuleAdp extends ListBaseAdapter {

    public CoinRuleAdp(Context context, List<CoinGNBean.DataDTO.CircleDTO> rules) {
        super(rules, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound with bind, which looks up its child views again on every call.
        CoinGnListItemBinding row = convertView == null
                ? CoinGnListItemBinding.inflate(inflater, parent, false)
                : CoinGnListItemBinding.bind(convertView);
        // The list handed to the base adapter must hold CircleDTO items, or this cast fails.
        CoinGNBean.DataDTO.CircleDTO rule = (CoinGNBean.DataDTO.CircleDTO) getItem(position);
        row.tvKey.setText(rule.getPointsName());
        row.tvValue.setText(rule.getPoints());
        return row.getRoot();
    }
}
