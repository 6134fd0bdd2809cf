/*
 * Binds each equipment model to a row of the shopping car list, showing its name and picking a
 * round background and an icon from the model's id. Ids "1", "2", "3" and "10" each get their own
 * pair of drawables. "20" and any other non-empty id share the parts icon on the fourth
 * background.
 */
package com.weldabex.dlc.adapter.find;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.EquipmentModelBean;

import java.util.List;

public class ShoppingCarModelAdapter extends BaseQuickAdapter<EquipmentModelBean.DataDTO, BaseViewHolder> {

    private String shoppingType;

    public ShoppingCarModelAdapter(List<EquipmentModelBean.DataDTO> data, String shoppingType) {
        super(R.layout.item_shopping_car, data);
        this.shoppingType = shoppingType;
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentModelBean.DataDTO item) {
        helper.setText(R.id.tv_item_name, item.getName());
        // An empty or null id sets neither background nor icon, so a recycled row keeps whatever
        // drawables the previous item left on it.
        if (!TextUtils.isEmpty(item.getId())){
            switch (item.getId()){
                case "1":
                    helper.setBackgroundRes(R.id.rl_item_bg,R.drawable.shape_oval_car_bg_two);
                    helper.setImageDrawable(R.id.iv_item_img,mContext.getDrawable(R.drawable.s22));
                    break;
                case "2":
                    helper.setBackgroundRes(R.id.rl_item_bg,R.drawable.shape_oval_car_bg_three);
                    helper.setImageDrawable(R.id.iv_item_img,mContext.getDrawable(R.drawable.icon_scooter));
                    break;
                case "3":
                    helper.setBackgroundRes(R.id.rl_item_bg,R.drawable.shape_oval_car_bg_four);
                    helper.setImageDrawable(R.id.iv_item_img,mContext.getDrawable(R.drawable.icon_bicycle));
                    break;
                case "10":
                    helper.setBackgroundRes(R.id.rl_item_bg,R.drawable.shape_oval_car_bg_one);
                    helper.setImageDrawable(R.id.iv_item_img,mContext.getDrawable(R.drawable.icon_all));
                    break;
                // Id "20" takes the same drawables as the default branch, so removing this case
                // would not change what is shown.
                case "20":
                    helper.setBackgroundRes(R.id.rl_item_bg,R.drawable.shape_oval_car_bg_four);
                    helper.setImageDrawable(R.id.iv_item_img,mContext.getDrawable(R.drawable.icon_parts));
                    break;
                default:
                    helper.setBackgroundRes(R.id.rl_item_bg,R.drawable.shape_oval_car_bg_four);
                    helper.setImageDrawable(R.id.iv_item_img,mContext.getDrawable(R.drawable.icon_parts));
                    break;
            }
        }
    }
}
