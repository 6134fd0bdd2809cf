/*
 * Shows a list of Bluetooth LE devices found by the app's shared Bluetooth service and connects to
 * the one the user taps. Scan results and connection results both arrive as broadcasts, which a
 * receiver turns into rows or row-status changes. The activity, its adapter and the receiver all
 * share one device list. Each row keeps a connection status: 0 means idle, 1 means connecting, and
 * any other value means connected. A connection result, whether success or failure, closes the
 * screen; on success a dialog is shown first.
 */
package com.weldabex.dlc.activity.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.dialog.SimpleDialog;
import unnamed.Logger;
import java.util.ArrayList;

public class ScanDevicesActivity extends Activity {

    private ListView mListView;
    private MyListAdapter mUnPairedAdapter;
    /**
     * The adapter holds this same list instance, so a row appears once it is appended here and
     * notifyDataSetChanged is called.
     */
    private ArrayList<BluetoothDeviceDetail> mUnPairedDevices = new ArrayList<>();
    /**
     * Holds the addresses already listed, used to drop repeat scan results for the same device.
     */
    private ArrayList<String> devicesAddrList = new ArrayList<>();
    /**
     * Set to the address of the row that was connecting when a connection result arrives.
     */
    private String bluetoothAddress = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_devices);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registration in init, which onCreate always runs, so the receiver is
        // registered whenever this is reached.
        this.unregisterReceiver(mReceiver);
    }

    private void init() {
        mListView = (ListView) findViewById(R.id.list);
        mUnPairedAdapter = new MyListAdapter(mUnPairedDevices, this);
        mListView.setAdapter(mUnPairedAdapter);

        // The receiver is registered before the scan starts, so results from the scan are not
        // missed.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("scan_devices");
        intentFilter.addAction("action_ble_conn");
        // From API 33 the receiver is registered as not exported, so only broadcasts sent from
        // within this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(mReceiver, intentFilter);
        }

        // The scan starts only when the shared service exists; without it, the list stays empty.
        if (null != MainFragmentAty.mBluetoothLeService) {
            MainFragmentAty.mBluetoothLeService.scanLeDevice2(true);
        }

        // Connects to the tapped device.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows built by getView carry a ViewHolder tag, so views without one are ignored.
                if (!(view.getTag() instanceof ViewHolder)) {
                    return;
                }
                BluetoothDeviceDetail deviceDetail = mUnPairedDevices.get(position);
                Logger.e("OnItemClick", deviceDetail.name + "----" + deviceDetail.getAddress());
                if (deviceDetail == null || deviceDetail.getAddress() == null) {
                    return;
                }
                // The scan stops before the connection is requested by the tapped device's
                // address.
                MainFragmentAty.mBluetoothLeService.scanLeDevice2(false);//--stop scan
                MainFragmentAty.mBluetoothLeService.connectDevice(deviceDetail.address);

                // adapter.devices is the same list as mUnPairedDevices, so position points to the
                // same row. Status 1 marks it as connecting until the receiver settles it.
                mUnPairedAdapter.devices.get(position).setConnStatus(1);
                mUnPairedAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Caches a row's child views, so recycled rows skip repeated findViewById calls.
     */
    static class ViewHolder {
        TextView deviceName;
        ImageView arrowIV;
        TextView statusTV;
    }

    /**
     * connStatus follows the mapping in getView: 0 means idle, 1 means connecting, and any other
     * value means connected.
     */
    private class BluetoothDeviceDetail {
        String address;
        String name;
        int connStatus;

        public BluetoothDeviceDetail(String address, String name, int connStatus) {
            this.address = address;
            this.name = name;
            this.connStatus = connStatus;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getConnStatus() {
            return connStatus;
        }

        public void setConnStatus(int connStatus) {
            this.connStatus = connStatus;
        }
    }

    private class MyListAdapter extends BaseAdapter {

        private ArrayList<BluetoothDeviceDetail> devices;
        private int mFlag = 0;
        private LayoutInflater mInflator;
        private Context mContext;

        public MyListAdapter(ArrayList<BluetoothDeviceDetail> devicesList, Context context) {
            this.devices = devicesList;
            this.mContext = context;
            this.mInflator = ScanDevicesActivity.this.getLayoutInflater();
        }

        @Override
        public int getCount() {
            // A null list gives an empty ListView rather than an exception.
            return devices != null ? devices.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            // General ListView optimization code.
            if (view == null) {
                view = mInflator.inflate(R.layout.scan_devices_item, null);
                viewHolder = new ViewHolder();
                viewHolder.deviceName = (TextView) view.findViewById(R.id.name);
                viewHolder.statusTV = (TextView) view.findViewById(R.id.statusTV);
                viewHolder.arrowIV = (ImageView) view.findViewById(R.id.arrowIV);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            BluetoothDeviceDetail device = devices.get(position);
            final String deviceName = device.getName();
            final String deviceAdd = device.getAddress();
            Log.i("anqii", "name=" + deviceName + ", deviceAddr=" + deviceAdd);

            // A null or empty advertised name falls back to a fixed placeholder label.
            if (deviceName != null && deviceName.length() > 0) {
                viewHolder.deviceName.setText(deviceName);
            } else {
                viewHolder.deviceName.setText("未知蓝牙设备");
            }

            // Idle rows show the arrow and hide the status text. The text is cleared because
            // recycled views may still hold an earlier row's status.
            if (device.getConnStatus() == 0) {
                viewHolder.arrowIV.setVisibility(View.VISIBLE);
                viewHolder.statusTV.setVisibility(View.GONE);
                viewHolder.statusTV.setText("");
            } else if (device.getConnStatus() == 1) {
                viewHolder.arrowIV.setVisibility(View.GONE);
                viewHolder.statusTV.setVisibility(View.VISIBLE);
                viewHolder.statusTV.setText(getString(R.string.conn_device));
            } else {
                viewHolder.arrowIV.setVisibility(View.GONE);
                viewHolder.statusTV.setVisibility(View.VISIBLE);
                viewHolder.statusTV.setText(R.string.connected);
            }
            return view;
        }

    }

    /**
     * Handles two broadcasts: a scan result that adds a row, and a connection result that updates
     * rows and then closes the screen.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            //搜索结果
            if (action.equals("scan_devices")) {
                String deviceName = intent.getStringExtra("deviceName");
                String deviceAddr = intent.getStringExtra("deviceAddr");
                // The lookup is by address. For example, two scan_devices broadcasts with the same
                // deviceAddr add one row; the name from the second one is ignored.
                if (!devicesAddrList.contains(deviceAddr)) {
                    devicesAddrList.add(deviceAddr);
                    mUnPairedDevices.add(new BluetoothDeviceDetail(deviceAddr, deviceName, 0));
                    mUnPairedAdapter.notifyDataSetChanged();
                }

            } else if (TextUtils.equals(action, "action_ble_conn")) {
                final boolean conn = intent.getBooleanExtra("key_ble_conn_status", false);
                // Every row in status 1 is settled. For example, with conn true a connecting row
                // moves to 2; with conn false it moves back to 0. Either way, bluetoothAddress
                // records that row's address.
                for (int i = 0; i < mUnPairedAdapter.getCount(); i++) {
                    BluetoothDeviceDetail detail = mUnPairedAdapter.devices.get(i);
                    if (detail.getConnStatus() == 1) {
                        mUnPairedAdapter.devices.get(i).setConnStatus(conn ? 2 : 0);
                        bluetoothAddress = mUnPairedAdapter.devices.get(i).getAddress();
                        Logger.d("bluetoothAddress", "-----" + bluetoothAddress);
                    }
                }
                mUnPairedAdapter.notifyDataSetChanged();
                // Both outcomes close the activity. On success, the dialog call runs first with
                // the drawable, message and a 2000 argument.
                if (conn) {
                    SimpleDialog.showBase4Dialog(ScanDevicesActivity.this, R.drawable.dynamic_selected
                            , getString(R.string.connectsuccess) + "!", 2000);
                    finish();
                } else {
                    finish();
                }
            }
        }
    };

    /**
     * Wired by the generated ViewBinder, which calls this for backFL through a debouncing
     * listener.
     */
    @OnClick(R.id.backFL)
    public void myOnClick(final View view) {

        switch (view.getId()) {
            case R.id.backFL:
                finish();
                break;
        }
    }
}
