/*
 * Lists country names for picking an address and highlights the one row whose position equals the
 * stored selection index. Rows, data and the inflater come from AppBaseAdp.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.CountryBean;

import java.util.ArrayList;

/**
 * 选择地址适配器
 *
 * @ClassName: AddressAdp
 */
public class AddressAdp extends AppBaseAdp {

    /**
     * Defaults to 0, so the first row is highlighted until a caller sets another index.
     */
    private int selextIndex;



    public AddressAdp(ArrayList<CountryBean> dataList, Context context) {
        super(dataList, context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mine_address, null);
        }
        TextView addressTv = getAdapterView(convertView, R.id.address_tv);
        String address = ((CountryBean) dataList.get(position)).getName();
        addressTv.setText(address);
        // Every other row gets the plain color explicitly, so a recycled view does not keep an old
        // highlight.
        if (position==selextIndex){
            addressTv.setTextColor(context.getResources().getColor(R.color.moving_name));
        }else{
            addressTv.setTextColor(context.getResources().getColor(R.color.moving_time));
        }
        return convertView;
    }


    public int getSelextIndex() {
        return selextIndex;
    }

    /**
     * Does not refresh the list; the caller must call notifyDataSetChanged for the new highlight
     * to show.
     */
    public void setSelextIndex(int selextIndex) {
        this.selextIndex = selextIndex;
    }

}
