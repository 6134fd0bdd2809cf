/*
 * A single shared instance sits between the vehicle screens and the Wearable DataClient. Outgoing,
 * sendVehicleData copies thirteen text values from a WearDataBean into an urgent data item.
 * Incoming, init registers a listener for data changes and destroy removes it; each changed item
 * on the lock path with a "locking" type passes its state string to the remote lock listener.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.weldabex.dlc.bean.WearDataBean;

/**
 * The phone's side of the watch link over the Wearable Data Layer: sends the vehicle's live data
 * to the watch on "/bledata", and hands the watch's lock command ("/weardatapath",
 * instruction_type "locking", instruction_state) to the car tab's listener.
 */
public class WearControlManager {

    public interface OnRemoteLockListener {
        void onRemoteLock(String lockStatus);
    }

    private static WearControlManager instance;

    private OnRemoteLockListener remoteLockListener;

    /**
     * Kept in a field because a method reference makes a new object each time it is evaluated;
     * removeListener in destroy must get the same object that init added.
     */
    private final DataClient.OnDataChangedListener dataListener = this::onDataChanged;

    public static synchronized WearControlManager getInstance() {
        if (instance == null) {
            instance = new WearControlManager();
        }
        return instance;
    }

    public void init(Activity activity) {
        Wearable.getDataClient(activity).addListener(dataListener);
    }

    public void destroy(Activity activity) {
        Wearable.getDataClient(activity).removeListener(dataListener);
    }

    public void setOnRemoteLockListener(OnRemoteLockListener listener) {
        this.remoteLockListener = listener;
    }

    public void sendVehicleData(WearDataBean data, Activity activity) {
        // Each put replaces the data item at this path, so the watch sees the latest values rather
        // than a queue.
        PutDataMapRequest request = PutDataMapRequest.create("/bledata");
        DataMap map = request.getDataMap();
        map.putString("speed_mileage_unit", data.getSpeedMileageUnit());
        map.putString("current_speed", data.getCurrentSpeed());
        map.putString("electricity", data.getElectricity());
        map.putString("remaining_mileage", data.getRemainingMileage());
        map.putString("temperature", data.getTemperature());
        map.putString("voltage", data.getVoltage());
        map.putString("currents", data.getCurrents());
        map.putString("power", data.getPower());
        map.putString("maximum_speed", data.getMaximumSpeed());
        map.putString("average_speed", data.getAverageSpeed());
        map.putString("total_energy_consumption", data.getTotalEnergyConsumption());
        map.putString("average_energy_consumption", data.getAverageEnergyConsumption());
        map.putString("current_mileage", data.getCurrentMileage());
        // Urgent requests are sent to the watch at once instead of being batched by the Data
        // Layer.
        request.setUrgent();
        PutDataRequest putDataRequest = request.asPutDataRequest();
        Wearable.getDataClient(activity).putDataItem(putDataRequest);
    }

    private void onDataChanged(DataEventBuffer events) {
        for (DataEvent event : events) {
            // Deleted items and items on any other path are skipped.
            if (event.getType() != DataEvent.TYPE_CHANGED
                    || !"/weardatapath".equals(event.getDataItem().getUri().getPath())) {
                continue;
            }
            DataMap map = DataMapItem.fromDataItem(event.getDataItem()).getDataMap();
            // Other instruction types are ignored, as is a lock command that arrives while no
            // listener is set.
            if ("locking".equals(map.getString("instruction_type")) && remoteLockListener != null) {
                remoteLockListener.onRemoteLock(map.getString("instruction_state"));
            }
        }
    }
}
