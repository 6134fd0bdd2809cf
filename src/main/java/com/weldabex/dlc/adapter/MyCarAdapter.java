/*
 * A RecyclerView adapter over the bound vehicles: onCreateViewHolder inflates item_lv_my_car, and
 * onBindViewHolder fills the text and sets up two click paths for each row. The unbind button goes
 * to the optional OnCarClickListener, and a tap on the row goes to the Handler as a Message. The
 * list field is public and is read at every bind and count, so a caller that changes it must
 * notify the adapter itself.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.ModelMyEquipmentItem;
import com.weldabex.dlc.bean.MyCarMode;

import java.util.List;

/**
 * The vehicles bound to the account: one item_lv_my_car row each with its model and serial
 * number, and an unbind button that reports the serial number and the row. A tap on the row
 * (rl_click) goes to the handler under the given what, with the row's id as arg1 and the vehicle
 * as a ModelMyEquipmentItem.
 */
public class MyCarAdapter extends RecyclerView.Adapter<MyCarAdapter.ViewHolder> {

    public interface OnCarClickListener {
        void onCarClick(String serialNumber, int position);
    }

    /**
     * Null is allowed: getItemCount then reports zero rows, so onBindViewHolder is never reached.
     */
    public List<MyCarMode.DataDTO.DataDTOS> dataList;
    private final Context context;
    private final Handler handler;
    private final int what;
    private OnCarClickListener listener;

    /**
     * The handler and what are fixed here, so every row tap sends one message with this what to
     * that handler.
     */
    public MyCarAdapter(List<MyCarMode.DataDTO.DataDTOS> dataList, Context context, Handler handler, int what) {
        this.dataList = dataList;
        this.context = context;
        this.handler = handler;
        this.what = what;
    }

    public void setOnCarClickListener(OnCarClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(AppResources.Layout.item_lv_my_car, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyCarMode.DataDTO.DataDTOS car = dataList.get(position);
        // The model and the serial number share one TextView, split by a line break.
        holder.name.setText(car.getCarModel() + "\n" + car.getSerialNumber());
        holder.unbind.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the tap happens, not at bind time, so it stays right
                // after rows above are inserted or removed; it is NO_POSITION (-1) if the row is
                // no longer bound.
                listener.onCarClick(car.getSerialNumber(), holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // obtainMessage takes a pooled Message that already targets this handler, so
            // sendMessage needs no extra target.
            Message msg = handler.obtainMessage(what);
            // arg1 carries the id of the clicked view, which is the row root the listener was set
            // on, not one of its child views.
            msg.arg1 = v.getId();
            // The vehicle is copied field by field into a ModelMyEquipmentItem, so the argument
            // order here must follow that constructor's parameter order.
            msg.obj = new ModelMyEquipmentItem(car.getId(), car.getCarModel(), car.getSerialNumber(), car.getFirmwareId(),
                    car.getBluetoothAddress(), car.getProductionDate(), car.getBatteryOne(), car.getBatteryTwo(),
                    car.getBatteryThree(), car.getElectricMachinery(), car.getMotherBoard(), car.getInspectors(),
                    car.getStatus(), car.getImgs(), car.getOnLine(), car.getUseRang(), car.getCreatetime(),
                    car.getInCountryId(), car.getUserId(), car.getFirmwareName(), car.getVersionNumber(),
                    car.getBatteryCapacity());
            handler.sendMessage(msg);
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView unbind;

        ViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(AppResources.Id.tv_name);
            this.unbind = itemView.findViewById(AppResources.Id.tv_unbind);
        }
    }
}
