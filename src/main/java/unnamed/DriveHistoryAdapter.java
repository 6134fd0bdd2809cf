/*
 * Adapter showing one row per drive record, with distance, distance unit, duration, date and
 * average speed. getView reuses a recycled row through the ViewHolder stored in its tag, restyles
 * the row background for the current theme mode, and hands the record to bindItem. The records
 * list is public and read on each call, so after changing it the caller must call
 * notifyDataSetChanged.
 */
package unnamed;


import com.weldabex.dlc.util.PreferenceUtil;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.ModelUserRouteBean;

import java.util.LinkedList;

public class DriveHistoryAdapter extends BaseAdapter {
    private Context context;
    /**
     * May be null: getCount then reports no rows, so the list never asks getView for one.
     */
    public LinkedList<ModelUserRouteBean.DataDTO.DataDTOS> records;
    private int unitMode;

    public DriveHistoryAdapter(Context context, LinkedList<ModelUserRouteBean.DataDTO.DataDTOS> records, int unitMode) {
        this.context = context;
        this.records = records;
        this.unitMode = unitMode;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        LinkedList<ModelUserRouteBean.DataDTO.DataDTOS> linkedList = this.records;
        if (linkedList == null) {
            return 0;
        }
        return linkedList.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        // LinkedList.get walks the list, so each lookup costs time in proportion to position.
        return this.records.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0L;
    }

    @Override // android.widget.Adapter
    @SuppressLint({"InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent ignores the layout_ attributes on the item's root view,
            // which the SuppressLint annotation accepts.
            convertView = LayoutInflater.from(this.context).inflate(AppResources.Layout.item_lv_drive_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind because a recycled row may still carry the background of an earlier
        // pass; modes other than 0 and 1 leave whatever background the row already had.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                holder.rootLayout.setBackground(this.context.getDrawable(AppResources.Drawable2.bg_19));
                break;
            case 1:
                holder.rootLayout.setBackground(this.context.getDrawable(AppResources.Drawable2.bg_w));
                break;
        }
        bindItem((ModelUserRouteBean.DataDTO.DataDTOS) getItem(position), holder);
        return convertView;
    }

    class ViewHolder {
        ConstraintLayout rootLayout;
        TextView tvData;
        TextView tvDistance;
        TextView tvSpeed;
        TextView tvTime;
        TextView tvUnit;

        /**
         * Looks each view up once per inflated row, so later binds reuse these references.
         */
        public ViewHolder(View convertView) {
            this.rootLayout = (ConstraintLayout) convertView.findViewById(AppResources.Id.rootView);
            this.tvDistance = (TextView) convertView.findViewById(AppResources.Id.tv_km_length);
            this.tvUnit = (TextView) convertView.findViewById(AppResources.Id.tvUnit);
            this.tvTime = (TextView) convertView.findViewById(AppResources.Id.tvTime);
            this.tvSpeed = (TextView) convertView.findViewById(AppResources.Id.tvSpeed);
            this.tvData = (TextView) convertView.findViewById(AppResources.Id.tvData);
        }
    }

    private void bindItem(ModelUserRouteBean.DataDTO.DataDTOS item, ViewHolder holder) {
        // Read from preferences on every bind, defaulting to "km/h", and appended to the speed
        // text.
        String unit = PreferenceUtil.getString("unit", "km/h");
        holder.tvDistance.setText(ThemeUtils.formatDecimal(item.getMileage(), "2"));
        holder.tvUnit.setText(ThemeUtils.getDistanceUnit());
        // Integer.parseInt throws NumberFormatException if getTotalMinutes is not plain integer
        // text, such as a decimal value.
        holder.tvTime.setText(DateUtils.formatSecondsAsTime(Integer.parseInt(item.getTotalMinutes())));
        holder.tvData.setText(item.getCreatetime());
        // Distance over hours, taking getTotalMinutes as seconds: 12 over 1800 gives 12 / 0.5 =
        // 24. A time of 0 shows a speed of 0.
        double hours = NumberParser.parseDouble(item.getTotalMinutes()) / 3600.0d;
        double speed = hours == 0.0d ? 0.0d : NumberParser.parseDouble(item.getMileage()) / hours;
        holder.tvSpeed.setText(ThemeUtils.formatDecimal(String.valueOf(speed), "2") + unit);
    }
}
