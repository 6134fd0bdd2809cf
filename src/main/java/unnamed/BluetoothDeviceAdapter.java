/*
 * Backs a list of scanned Bluetooth devices. getView inflates a row or reuses a recycled one,
 * themes its background, icons and text colours through ThemeUtils, then fills in the device name
 * and a connection status. The public devices list is read on every call, so changes to it appear
 * only after the adapter's notifyDataSetChanged. Rows keep their child views in a view holder
 * stored as the view tag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.BluetoothDeviceDetail;

import java.util.ArrayList;

/**
 * 扫描到的蓝牙设备列表及其连接状态
 */
public class BluetoothDeviceAdapter extends BaseAdapter {

  private Activity activity;
  public ArrayList<BluetoothDeviceDetail> devices;
  private LayoutInflater inflater;
  private int selectedIndex = 0;

  public BluetoothDeviceAdapter(ArrayList<BluetoothDeviceDetail> devices, Activity activity) {
    super();
    this.devices = devices;
    this.activity = activity;
    this.inflater = activity.getLayoutInflater();
  }

  @Override
  public int getCount() {
    // A null list counts as empty, so the list shows no rows instead of failing.
    return devices != null ? devices.size() : 0;
  }

  @Override
  public Object getItem(int i) {
    return devices.get(i);
  }

  @Override
  public long getItemId(int i) {
    // Every row reports id 0, so ids can't tell rows apart.
    return 0;
  }

  /**
   * Caches a row's child views so a recycled row skips the findViewById lookups.
   */
  static class DeviceViewHolder {
    TextView nameView;
    TextView statusView;
    ImageView arrowView;
    ImageView iconView;
    RelativeLayout backgroundLayout;
  }

  @SuppressLint("InflateParams")
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    DeviceViewHolder holder = null;
    if (convertView == null) {
      // Inflating with a null parent is why the InflateParams lint warning is suppressed above.
      convertView = inflater.inflate(AppResources.Layout.item_lv_scan_devices, null);
      holder = new DeviceViewHolder();
      holder.nameView = (TextView) convertView.findViewById(AppResources.Id.name);
      holder.statusView = (TextView) convertView.findViewById(AppResources.Id.statusTV);
      holder.arrowView = (ImageView) convertView.findViewById(AppResources.Id.arrowIV);
      holder.iconView = (ImageView) convertView.findViewById(AppResources.Id.iv_item_search_icon);
      holder.backgroundLayout =
          (RelativeLayout) convertView.findViewById(AppResources.Id.item_rl_bg);
      convertView.setTag(holder);
    } else {
      // A recycled row carries the holder that was set when it was first inflated.
      holder = (DeviceViewHolder) convertView.getTag();
    }

    // Each applyTheme call passes three alternatives and ThemeUtils picks one; theming runs on
    // every bind, for new and recycled rows alike.
    ThemeUtils.applyTheme(
        holder.backgroundLayout,
        AppResources.Drawable2.radian_bg_blue_28_blue,
        AppResources.Drawable2.radian_bg_blue_28_blue,
        AppResources.Drawable2.radian_bg_blue_28_pink);
    ThemeUtils.applyTheme(
        holder.arrowView,
        AppResources.Drawable2.setting_icon_more,
        AppResources.Drawable2.setting_icon_more_blue,
        AppResources.Drawable2.setting_icon_more_pink);
    ThemeUtils.applyTheme(
        holder.iconView,
        AppResources.Drawable2.car_search_icon,
        AppResources.Drawable2.car_search_icon_blue,
        AppResources.Drawable2.car_search_icon_pink);
    ThemeUtils.applyTheme(
        holder.nameView,
        activity.getResources().getColor(AppResources.Color2.bg_main_bottom_bar),
        activity.getResources().getColor(AppResources.Color2.moving_reply_commit_blue),
        activity.getResources().getColor(AppResources.Color2.login_commit_pressed_pink));
    ThemeUtils.applyTheme(
        holder.statusView,
        activity.getResources().getColor(AppResources.Color2.bg_main_bottom_bar),
        activity.getResources().getColor(AppResources.Color2.moving_reply_commit_blue),
        activity.getResources().getColor(AppResources.Color2.login_commit_pressed_pink));

    BluetoothDeviceDetail device = devices.get(position);
    String name = device.getName();
    device.getAddress();
    // A null or empty name falls back to the unknow_bluetooth_equipment string resource.
    if (name != null && name.length() > 0) {
      holder.nameView.setText(name);
    } else {
      holder.nameView.setText(AppResources.StringIds.unknow_bluetooth_equipment);
    }

    // Status 0 shows the arrow and hides the status text; 1 shows the conn_device text; any other
    // value shows the connected text. Each branch sets both views' visibility because a recycled
    // row may still show the previous device's state.
    if (device.getConnStatus() == 0) {
      holder.arrowView.setVisibility(View.VISIBLE);
      holder.statusView.setVisibility(View.GONE);
      holder.statusView.setText("");
      ThemeUtils.applyTheme(
          holder.nameView,
          activity.getResources().getColor(AppResources.Color2.bg_main_bottom_bar),
          activity.getResources().getColor(AppResources.Color2.moving_reply_commit_blue),
          activity.getResources().getColor(AppResources.Color2.login_commit_pressed_pink));

    } else if (device.getConnStatus() == 1) {
      holder.arrowView.setVisibility(View.GONE);
      holder.statusView.setVisibility(View.VISIBLE);
      holder.statusView.setText(activity.getString(AppResources.StringIds.conn_device));
    } else {
      holder.arrowView.setVisibility(View.GONE);
      holder.statusView.setVisibility(View.VISIBLE);
      holder.statusView.setText(activity.getString(AppResources.StringIds.connected));
    }

    return convertView;
  }
}
