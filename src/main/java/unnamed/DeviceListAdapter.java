/*
 * Feeds a list view of Bluetooth devices. getView reuses recycled rows through a ViewHolder stored
 * in the row's tag. bindView fills each row with the device name and a connection indicator chosen
 * from the device's status code. The devices list is public and read directly, so callers that
 * change it must call notifyDataSetChanged for the view to refresh.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.BluetoothDeviceDetail;

import java.util.LinkedList;

/**
 * 蓝牙设备列表
 */
public class DeviceListAdapter extends BaseAdapter{

	private Context context;
	private Handler handler;
	public LinkedList<BluetoothDeviceDetail> devices;
	private int mode;
	
	public DeviceListAdapter(Context context, Handler handler, LinkedList<BluetoothDeviceDetail> devices, int mode) {
		super();
		this.context = context;
		this.handler = handler;
		this.devices = devices;
		this.mode = mode;
	}

	class ViewHolder{
		TextView nameView;
		TextView statusView;
		ImageView arrowView;

		public ViewHolder(View view){
			nameView = view.findViewById(AppResources.Id.name);
			statusView = view.findViewById(AppResources.Id.statusTV);
			arrowView = view.findViewById(AppResources.Id.arrowIV);
		}
	}

	@Override
	public int getCount() {
		// A null list is shown as empty instead of failing.
		return devices == null ? 0 : devices.size();
	}

	@Override
	public Object getItem(int position) {
		// Indexes the LinkedList directly, which walks the list on each call.
		return devices.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only a freshly inflated row gets a new ViewHolder; a recycled one already carries its
		// holder in the tag.
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(AppResources.Layout.item_lv_scan_devices, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		BluetoothDeviceDetail item = (BluetoothDeviceDetail) getItem(position);
		bindView(item, holder, position);
		return convertView;
	}

	private void bindView(BluetoothDeviceDetail item, ViewHolder holder, int position) {
		BluetoothDeviceDetail deviceDetail = devices.get(position);
		String name = deviceDetail.getName();
		String deviceAddr = deviceDetail.getAddress();

		// A null or empty name falls back to a fixed placeholder label.
		if(name != null && name.length() > 0){
			holder.nameView.setText(name);
		}else{
			holder.nameView.setText("未知蓝牙设备");
		}

		// Status 0 shows only the arrow and 1 shows the conn_device text. Any other value shows
		// the connected text with the arrow hidden.
		if(deviceDetail.getConnStatus() == 0){
			holder.arrowView.setVisibility(View.VISIBLE);
			holder.statusView.setVisibility(View.GONE);
			holder.statusView.setText("");
		}else if(deviceDetail.getConnStatus() == 1){
			holder.arrowView.setVisibility(View.GONE);
			holder.statusView.setVisibility(View.VISIBLE);
			holder.statusView.setText(context.getString(AppResources.StringIds.conn_device));
		}else {
			holder.arrowView.setVisibility(View.GONE);
			holder.statusView.setVisibility(View.VISIBLE);
			holder.statusView.setText(AppResources.StringIds.connected);
		}

	}

}
