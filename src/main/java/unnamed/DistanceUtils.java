package unnamed;

import java.util.Locale;

/**
 * Distance text with two decimals, in kilometres or converted to miles.
 */
public class DistanceUtils {

    private static final double KM_TO_MILE = 0.6213712;

    public static String formatKilometers(double km) {
        return String.format(Locale.US, "%.2f", km);
    }

    public static String toMiles(double km) {
        return String.format(Locale.US, "%.2f", km * KM_TO_MILE);
    }
}
