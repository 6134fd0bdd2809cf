package unnamed;

/** Hears BleService's link steps: 1 connected, 2 MTU set, 3 notifications on. */
public interface BleStatusListener {
    void onStatusChanged(int status);
}
