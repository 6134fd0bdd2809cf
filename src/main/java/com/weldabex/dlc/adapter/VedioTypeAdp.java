/*
 * Renders each VedioTypeSecondBean as a list row showing its title and highlights one row: the row
 * whose position equals selectIndex gets dark text, the selected background and a visible
 * underline view, while every other row gets the unselected look.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.VedioTypeSecondBean;

import java.util.ArrayList;

public class VedioTypeAdp extends AppBaseAdp {
    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until
     * setSelectRefresh picks another.
     */
    private int selectIndex;
    public VedioTypeAdp(ArrayList<VedioTypeSecondBean> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflater.inflate(R.layout.item_vedio_type, null);
        TextView vedioNameTv = getAdapterView(convertView, R.id.vedio_type_tv);
        TextView vedioLineTv = getAdapterView(convertView, R.id.vedio_line_tv);

        VedioTypeSecondBean vedioTypeBean = (VedioTypeSecondBean) dataList.get(position);
        vedioNameTv.setText(vedioTypeBean.getTitle());

        // Both branches set text colour, background and underline visibility, because a recycled
        // convertView still carries whatever look its previous row had.
        if (position == selectIndex){
            vedioNameTv.setTextColor(context.getResources().getColor(R.color.colorBlackDark));
            vedioNameTv.setBackgroundResource(R.drawable.follow_tab_selected);
            vedioLineTv.setVisibility(View.VISIBLE);
        }else {
            vedioNameTv.setTextColor(context.getResources().getColor(R.color.photopicker_background));
            vedioNameTv.setBackgroundResource(R.drawable.follow_tab_no);
            vedioLineTv.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Stores the new selection and redraws all rows, so the old row loses its highlight and the
     * new one gains it in the same pass.
     */
    public void setSelectRefresh(int position) {
        this.selectIndex = position;
        notifyDataSetChanged();
    }
}
