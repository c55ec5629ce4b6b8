package com.lorriria.mironix.android.impl;

import android.util.Log;

public class LogUtil {
	private static final String TAG = "Mironix";

	/** Logs to logcat, naming the source: a class, or the object's class. */
	public static void logD(Object source, String message) {
		Class<?> type = source instanceof Class ? (Class<?>) source : source.getClass();
		Log.d(TAG, type.getName() + ": " + message);
	}
}
