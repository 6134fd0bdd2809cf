/*
 * Maps a signal strength reading to a distance estimate or to a coarse level.
 */
package com.weldabex.dlc.util;

public class RssiUtils {

	private final static double A_Value = 50;
	private final static double n_Value = 2.5;

	public static double getLeDistance(int rssi) {
		// With rssi -75, (75 - 50) / 25 = 1, so the result is 10; at -50 the result is 1.
		return Math.pow(10, ((Math.abs(rssi) - A_Value) / (10 * n_Value)));
	}

	public static byte getBredrLevel(int rssi) {
		if (rssi > -50) {
			return 3;
		} else if (rssi > -70) {
			return 2;
		} else {
			return 1;
		}
	}

	public static byte getLeLevel(int rssi) {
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
}
