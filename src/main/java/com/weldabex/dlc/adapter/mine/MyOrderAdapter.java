/*
 * Fills one row of an order list per entry: goods name, creation time, gold price with a coin
 * suffix, quantity, a delivery status label, and a delivery number with a copy control. The status
 * label and the copy control are hidden when their data is empty, and the copy control gets a
 * click handler only when there is a number to copy. The cover image is loaded with rounded-corner
 * settings. Taps on tv_act_state are passed to the adapter's item child click listener for the
 * host to handle.
 */
package com.weldabex.dlc.adapter.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.OrderListBean;

import java.util.List;
import java.util.Locale;

import unnamed.GlideImageLoader;
import unnamed.RoundedCornersTransform;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class MyOrderAdapter extends BaseQuickAdapter<OrderListBean.DataDTO, BaseViewHolder> {
    private String mark;

    public MyOrderAdapter(List<OrderListBean.DataDTO> list, String mark) {
        super(AppResources.Layout.item_my_order, list);
        this.mark = mark;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataDTO item) {


        ImageView imageView = helper.getView(AppResources.Id.iv_order_img);
        TextView tv_copy_delivery = helper.getView(AppResources.Id.tv_copy_delivery);


        helper.setText(AppResources.Id.tv_order_title, item.getGoodsName());//订单名称
        helper.setText(AppResources.Id.tv_time, item.getCreatetime());//时间
        // The price is plain string concatenation, so a gold value of 100 shows as 100 followed
        // directly by the coin text, with no separator added here.
        helper.setText(AppResources.Id.tv_price, item.getGold() + mContext.getString(AppResources.StringIds.coin));//金币
        // Locale.US keeps the quantity digits in Western form whatever the device locale is; the
        // piece string must hold one format specifier that matches the quantity's type.
        helper.setText(AppResources.Id.tv_quantity, String.format(Locale.US, mContext.getString(AppResources.StringIds.piece), item.getQuantity()));//件数
        // 1 未发货 2 已发货 3 已收货

        if (!TextUtils.isEmpty(item.getDeliverStatus())) {
            // setGone(id, true) makes the view visible; only the codes 1, 2 and 3 set its text.
            helper.setGone(AppResources.Id.tv_state, true);

            switch (item.getDeliverStatus()) {

                case "1":
                    helper.setText(AppResources.Id.tv_state, mContext.getString(AppResources.StringIds.unshipped));//未发货
                    break;
                case "2":
                    helper.setText(AppResources.Id.tv_state, mContext.getString(AppResources.StringIds.shipped));
                    break;

                case "3":
                    helper.setText(AppResources.Id.tv_state, mContext.getString(AppResources.StringIds.goods_received));
                    break;
            }


        } else {
            helper.setGone(AppResources.Id.tv_state, false);
        }

        //物流单号
        helper.setText(AppResources.Id.tv_delivery_num, item.getDeliveryNum());
        if (!TextUtils.isEmpty(item.getDeliveryNum())) {
            tv_copy_delivery.setOnClickListener(v -> copyDeliveryNum(item, v));
            helper.setGone(AppResources.Id.tv_copy_delivery, true);
        } else {
            helper.setGone(AppResources.Id.tv_copy_delivery, false);
        }

        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, ThemeUtils.dp2px(mContext, 12));
        roundedCornersTransform.setCorners(false, false, false, false);
        new GlideImageLoader().loadObjectDontAnimate(mContext, item.getGoodsCover(), imageView, roundedCornersTransform);


        helper.addOnClickListener(AppResources.Id.tv_act_state);

    }

    /**
     * Puts the item's delivery number on the system clipboard as plain text with the label text,
     * then shows a confirmation toast.
     */
    private void copyDeliveryNum(OrderListBean.DataDTO item, View v) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", item.getDeliveryNum()));
        ToastUtils.show(mContext.getString(AppResources.StringIds.copy_success_hint));
    }
}
