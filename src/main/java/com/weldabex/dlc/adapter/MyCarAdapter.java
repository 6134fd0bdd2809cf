package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.MyCarMode;

import java.util.List;

/**
 * The vehicles bound to the account: one row each with its model and serial number, and an
 * unbind button that reports the serial number and the row.
 */
public class MyCarAdapter extends RecyclerView.Adapter<MyCarAdapter.ViewHolder> {

    public interface OnCarClickListener {
        void onCarClick(String serialNumber, int position);
    }

    public List<MyCarMode.DataDTO.DataDTOS> dataList;
    private final Context context;
    private OnCarClickListener listener;

    public MyCarAdapter(List<MyCarMode.DataDTO.DataDTOS> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    public void setOnCarClickListener(OnCarClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView unbind = new TextView(context);
        unbind.setText(AppResources.StringIds.unbind);
        unbind.setPadding(pad, pad / 2, pad, pad / 2);
        row.addView(unbind);
        return new ViewHolder(row, name, unbind);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyCarMode.DataDTO.DataDTOS car = dataList.get(position);
        holder.name.setText(car.getCarModel() + "\n" + car.getSerialNumber());
        holder.unbind.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCarClick(car.getSerialNumber(), holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView unbind;

        ViewHolder(View itemView, TextView name, TextView unbind) {
            super(itemView);
            this.name = name;
            this.unbind = unbind;
        }
    }
}
