package com.sysabex.feedup.util;

import android.util.Log;

/**
 * FeedUp's log; silent until configure turns it on.
 */
public final class FeedUpLog {

	private static String tag = "FeedUp";
	private static boolean enabled;

	private FeedUpLog() {
	}

	public static void configure(String logTag, boolean logEnabled) {
		tag = logTag;
		enabled = logEnabled;
	}

	public static void d(String message) {
		if (enabled) Log.d(tag, message);
	}

	/**
	 * The parts are joined, e.g. e("findApplication failed! + ", "timeout").
	 */
	public static void e(String message, String... more) {
		if (enabled) Log.e(tag, message + String.join("", more));
	}

	public static void i(String logTag, String message) {
		if (enabled) Log.i(logTag, message);
	}

	public static void w(String logTag, String message, Throwable throwable) {
		if (enabled) Log.w(logTag, message, throwable);
	}
}
