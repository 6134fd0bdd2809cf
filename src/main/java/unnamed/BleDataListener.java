package unnamed;

/** Receives each notification the vehicle sends (BleService.setListener). */
public interface BleDataListener {
    void onDataReceived(byte[] data);
}
