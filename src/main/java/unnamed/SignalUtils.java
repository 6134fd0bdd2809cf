package unnamed;

/**
 * 根据信号强度算格子数量
 * 信号
 */
public class SignalUtils {
    private static final double DBM_OFFSET = 50.0;
    private static final double DBM_SCALE = 2.5;
    /**
     * Strict thresholds: -59 gives 4, -60 gives 3, -79 gives 2, and -80 or below gives 1.
     */
    public static byte getSignalLevel4(int rssi){
        if (rssi > -60) {
            return 4;
        } else if (rssi > -70) {
            return 3;
        } else if (rssi > -80) {
            return 2;
        } else {
            return 1;
        }
    }

    public static double dbmToLinear(int rssi){
        // Uses the absolute value. For example, -75 gives (75 - 50) / 25 = 1, so the result is
        // 10^1 = 10.
        return Math.pow(10, (Math.abs(rssi) - DBM_OFFSET) / (10 * DBM_SCALE));
    }
    /**
     * -49 gives 3, -50 through -69 give 2, and -70 or below gives 1.
     */
    public static byte getSignalLevel3(int rssi){
        if (rssi > -50) {
            return 3;
        } else if (rssi > -70) {
            return 2;
        } else {
            return 1;
        }
    }
}
