/*
 * Static text helpers for app string resources, empty and blank checks, and number parsing that
 * returns 0 instead of throwing.
 */
package com.weldabex.dlc.util;

import com.weldabex.dlc.DlcApplication;

public class StringUtil {

	public static String getString(int id) {
		return DlcApplication.instance.getContext().getString(id);
	}

	public static boolean isStringNull(String content) {
		return (content == null || content.length() == 0);
	}

	public static boolean isNotStringNull(String content) {
		return (content != null && content.length() != 0);
	}

	/**
	 * Returns 0 for null, empty, non-numeric or out-of-range text. Nothing is trimmed, so " 5"
	 * gives 0 while "5" gives 5.
	 */
	public static int str2Int(String content) {
		int finalValue = 0;
		if (!isStringNull(content)) {
			try {
				finalValue = Integer.valueOf(content);
			} catch (Exception e) {

			}
		}
		return finalValue;
	}

	public static double str2Double(String content) {
		double finalValue = 0;
		if (!isStringNull(content)) {
			try {
				finalValue = Double.valueOf(content);
			} catch (Exception e) {

			}
		}
		return finalValue;
	}
	public static boolean isBlank(String content) {
		return content == null || content.trim().length() == 0;
	}

	/**
	 * True when the text reads as a number (decimals and a sign allowed).
	 */
	public static boolean isNumeric(String content) {
		if (isBlank(content)) {
			return false;
		}
		try {
			Double.parseDouble(content.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Same rule as str2Int, but a decimal text gives its whole part ("85.6" gives 85).
	 */
	public static int parseNumber(String content) {
		// The cast truncates toward zero, so "-2.7" gives -2. Values beyond int range clamp to
		// Integer.MAX_VALUE or Integer.MIN_VALUE.
		return (int) str2Double(content);
	}

	public static long parseToLong(String content) {
		long finalValue = 0;
		if (!isStringNull(content)) {
			try {
				// Unlike str2Int, this trims first, so " 42 " gives 42. Failures still give 0.
				finalValue = Long.parseLong(content.trim());
			} catch (Exception e) {

			}
		}
		return finalValue;
	}
}
