/*
 * Stand-in for the MobileAppTracker ad-attribution SDK, which this build cannot have: it keeps the
 * members that AppTracker calls and logs (tag "MobileAppTracker") what it is asked to track.
 */
package com.mobileapptracker;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobileAppTracker {
	private static final String TAG = "MobileAppTracker";

	public MobileAppTracker(Context context, String advertiserId, String key) {
		Log.i(TAG, "advertiser " + advertiserId + " for " + context.getPackageName());
	}

	public void setDebugMode(boolean debug) {
		Log.i(TAG, "debug mode " + debug);
	}

	public void trackInstall() {
		Log.i(TAG, "install");
	}

	public void trackAction(String action) {
		Log.i(TAG, "action " + action);
	}

	public void trackAction(String action, Map<String, String> params) {
		Log.i(TAG, "action " + action + " " + params);
	}
}
