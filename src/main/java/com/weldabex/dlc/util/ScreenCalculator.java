package com.weldabex.dlc.util;

import android.content.Context;

public class ScreenCalculator {
	private static final String TAG = "ScreenCalculator.java";
	private static final boolean TAG_SHOW = false;

	private int screenWidth;
	private int screenHeight;
	private float dipScale;

	private double[] widthHeightScale = new double[2];

	public ScreenCalculator(Context context) {
		dipScale = context.getResources().getDisplayMetrics().density;
		int tempScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
		int tempScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
		// The shorter side is always taken as width, so the scale factors do not change with
		// orientation.
		if (tempScreenWidth > tempScreenHeight) {
			screenHeight = tempScreenWidth;
			screenWidth = tempScreenHeight;
		} else {
			screenHeight = tempScreenHeight;
			screenWidth = tempScreenWidth;
		}
		widthHeightScale = widthHeightScaleGet(screenWidth, screenHeight);
	}

    /**
     * Converts dip to px.
     * @param dip Dip size.
     * @return Px size.
     */
    public int pxGetFromDip(float dip) {
		// Adding 0.5 before the cast rounds non-negative results to nearest. For example, 10 dip
		// at density 1.5 gives 15 px.
		return (int) ((dip * dipScale) + 0.5f);
	}

    /**
     * Gets screen width - height scale.
     * @param width Screen width.
     * @param height Screen height.
     * @return Scale of the screen width / height.
     */
    public double[] widthHeightScaleGet(int width, int height) {
        // Base width and height.
		double[] widthHeightScaleReturn = { width / 480.0,
				height / 800.0 };
		return widthHeightScaleReturn;
	}

    /**
     * Gets screen size by scale.
     * @param scale Scale factor.
     * @param source Number to modify.
     * @return Number after modifying.
     */
    public int getPxFromScale(double scale, float source) {
		// The cast truncates toward zero, so the +0.5 rounds only non-negative values to nearest.
		return (int) ((source * scale) + 0.5);
	}

    /**
     * Gets the extent of the abscissa axis.
     * @param source Number to modify.
     * @return Number after modifying.
     */
    public int getPxWidthX(float source) {
		return getPxFromScale(widthHeightScale[0], source);
	}

    /**
     * Gets the extent of the ordinate axis.
     * @param source Number to modify.
     * @return Number after modifying.
     */
    public int getPxHeightY(float source) {
		return getPxFromScale(widthHeightScale[1], source);
	}

    /**
     * Converts a screen x extent back to the base width.
     * @param source Number to modify.
     * @return Number after modifying.
     */
    public int getPxWidthXTurnedBack(float source) {
		// This divides by the width scale. For example, 150 px at scale 1.5 gives 100.
		return getPxFromScale(1 / widthHeightScale[0], source);
	}

    /**
     * Converts a screen y extent back to the base height.
     * @param source Number to modify.
     * @return Number after modifying.
     */
	public int getPxHeightYTurnedBack(float source) {
		return getPxFromScale(1 / widthHeightScale[1], source);
	}

    /**
     * Gets the screen height.
     * @return Screen height.
     */
    public int getScreenHeight() {
		return screenHeight;
	}

    /**
     * Gets the screen width.
     * @return Screen width.
     */
    public int getScreenWidth() {
		return screenWidth;
	}
}
