package unnamed;

import android.content.Context;

public class ScreenCalculator {
    private static final String SOURCE_FILE_NAME = "ScreenCalculator.java";

    private float density;

    private int maxPixels;           // Larger screen dimension
    private int minPixels;           // Smaller screen dimension

    // Scale factors relative to a 480x800 reference, computed in the constructor
    private double[] scaleFactors = new double[2];

    // Debug flag (off)
    private static final boolean DEBUG = false;

    /**
     * Class constructor
     *
     * @param context Context
     */
    public ScreenCalculator(Context context) {
        // Display density scale of the device
        density = context.getResources().getDisplayMetrics().density;

        // Reading values
        int width  = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;

        // Max dimension is the width, or the height
        if (width > height) {
            // Ordering by size makes the factors independent of orientation: a 720x1280 screen
            // gives min 720 and max 1280 in either rotation. Values are read once, so later
            // display changes are not reflected.
            maxPixels = width;
            minPixels = height;
        } else {
            maxPixels = height;
            minPixels = width;
        }

        // Computing the scaling factors
        scaleFactors = computeScaleFactors(minPixels, maxPixels);
    }

    /**
     * Multiplies pixels by a factor, rounded to the nearest integer
     *
     * @param factor                    Factor
     * @param pixels                    Pixels
     */
    public int scaleByFactor(double factor, float pixels) {
        // Adding 0.5 and then casting rounds half-up only for non-negative results, because the
        // cast truncates toward zero, so -1.4 becomes 0. Example: 100 px × 1.6 + 0.5 = 160.5,
        // which is cast to 160.
        return (int) (pixels * factor + 0.5);
    }

    /**
     * Scales by the ratio of the larger dimension to 800
     *
     * @param pixels                    Pixels
     */
    public int scaleByHeightRatio(float pixels) {
        return scaleByFactor(scaleFactors[1], pixels);
    }

    public int unscaleByHeightRatio(float pixels) {
        // Each direction rounds, so scaling and then unscaling can end one pixel off the starting
        // value.
        return scaleByFactor(1/scaleFactors[1], pixels);
    }

    /**
     * Scales by the ratio of the smaller dimension to 480
     *
     * @param pixels                        Pixels
     */
    public int scaleByWidthRatio(float pixels) {
        return scaleByFactor(scaleFactors[0], pixels);
    }

    public int unscaleByWidthRatio(float pixels) {
        return scaleByFactor(1/scaleFactors[0], pixels);
    }

    /**
     * Returns the larger screen dimension in pixels
     */
    public int getMaxPixels() {
        return maxPixels;
    }

    /**
     * Returns the smaller screen dimension in pixels
     */
    public int getMinPixels() {
        return minPixels;
    }

    /**
     * Converts Dp to Px
     *
     * @param dp                                     The Dp
     * @return Returns the converted Px value
     */
    public int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    /**
     * Computes the scaling factors against a 480x800 reference
     *
     * @param width                 Screen width
     * @param height                Screen height
     */
    public double[] computeScaleFactors(int width, int height) {
        // For 720 and 1280 this gives {1.5, 1.6}. Index 0 follows the smaller dimension and index
        // 1 the larger, because the constructor passes min and then max.
        return new double[]{width / 480.0, height / 800.0};
    }
}
