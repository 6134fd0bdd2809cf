package unnamed;

/**
 * The battery level compensated by the current drawn. The callers keep the uncompensated level
 * when the answer is empty; the code holds no compensation table, so the answer is always empty
 * and the level shown is the vehicle's own.
 */
public class BatteryUtil {

    public static String adjustByCurrent(String level, String current) {
        return "";
    }
}
