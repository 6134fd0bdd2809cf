/*
 * Lists the user's devices (MyCarMode entries) in themed item_switch_devices cards, each with a
 * logo loaded as an avatar and the model, serial number, battery capacity and mileage. Each card
 * also shows a connection state. A row counts as connected when its Bluetooth address equals the
 * last address that ChannelUtil stored, and this is checked afresh on every bind.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MyCarMode;

import java.util.List;
import java.util.Locale;

import unnamed.ChannelUtil;
import unnamed.GlideImageLoader;
import unnamed.ThemeUtils;

public class SwitchDeviceAdapter extends BaseQuickAdapter<MyCarMode.DataDTO.DataDTOS, BaseViewHolder> {

    /**
     * Holds the same list reference passed to the base adapter.
     */
    private List<MyCarMode.DataDTO.DataDTOS> devices_list;

    public SwitchDeviceAdapter(List<MyCarMode.DataDTO.DataDTOS> data, Context context) {
        super(R.layout.item_switch_devices, data);
        mContext = context;
        devices_list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCarMode.DataDTO.DataDTOS item) {

        ImageView img = (ImageView) helper.getView(R.id.iv_item_search_icon);
        new GlideImageLoader().loadObjectAvatar(mContext, item.getImglogo(), img);

        RelativeLayout rl = (RelativeLayout) helper.getView(R.id.item_rl_bg);
        TextView tv_switch_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_sn = (TextView) helper.getView(R.id.tv_sn);
        TextView tv_capacity = (TextView) helper.getView(R.id.tv_capacity);
        TextView tv_total_mileage = (TextView) helper.getView(R.id.tv_total_mileage1);

        // Only the name colour and card background differ between theme types 0 and 1; the three
        // detail lines use text_86 in both.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                tv_switch_name.setTextColor(mContext.getResources().getColor(R.color.text_f6));
                rl.setBackground(mContext.getResources().getDrawable(R.drawable.btn_seylte));
                tv_sn.setTextColor(mContext.getResources().getColor(R.color.text_86));
                tv_capacity.setTextColor(mContext.getResources().getColor(R.color.text_86));
                tv_total_mileage.setTextColor(mContext.getResources().getColor(R.color.text_86));
                break;
            case 1:
                tv_switch_name.setTextColor(mContext.getResources().getColor(R.color.color_2e));
                rl.setBackground(mContext.getResources().getDrawable(R.drawable.btn_seylte_w));
                tv_sn.setTextColor(mContext.getResources().getColor(R.color.text_86));
                tv_capacity.setTextColor(mContext.getResources().getColor(R.color.text_86));
                tv_total_mileage.setTextColor(mContext.getResources().getColor(R.color.text_86));
                break;
        }

        helper.setText(R.id.tv_name, item.getCarModel());
        // Locale.US keeps digits and decimal separators the same on every device language when the
        // format strings insert the numeric fields.
        helper.setText(R.id.tv_sn, String.format(Locale.US, mContext.getString(R.string.serial), item.getSerialNumber()));
        helper.setText(R.id.tv_capacity, String.format(Locale.US, mContext.getString(R.string.capacity), item.getBatteryCapacity()));
        // The unit is appended after formatting, so the result is the localized total_mileage1
        // text followed directly by "Km".
        helper.setText(R.id.tv_total_mileage1, String.format(Locale.US, mContext.getString(R.string.total_mileage1), item.getMileage()) + "Km");
        String lastAddress = ChannelUtil.getLastAddress(mContext);
        // An empty or missing stored address marks every device as not connected. Otherwise only
        // exact string matches, including letter case, show the green connected state.
        if (!TextUtils.isEmpty(lastAddress) && lastAddress.equals(item.getBluetoothAddress())) {
            helper.setTextColor(R.id.tv_connect_state, mContext.getResources().getColor(R.color.bg_p2));
            helper.setImageDrawable(R.id.iv_connect_state, mContext.getResources().getDrawable(R.drawable.circle_bg_green1));
            helper.setText(R.id.tv_connect_state, mContext.getResources().getString(R.string.connected));
        } else {
            helper.setTextColor(R.id.tv_connect_state, mContext.getResources().getColor(R.color.text_86));
            helper.setImageDrawable(R.id.iv_connect_state, mContext.getResources().getDrawable(R.drawable.circle_bg_grey));
            helper.setText(R.id.tv_connect_state, mContext.getResources().getString(R.string.not_connected));
        }
    }

}
