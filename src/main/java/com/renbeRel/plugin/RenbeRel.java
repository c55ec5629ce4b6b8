/*
 * Payment-plugin adapter that runs a RenbeRel license check. initPayPlugin reads the key from a
 * JSON parameter string and captures the global language setting. startPlatform later builds the
 * checker from that key and the app's package name and calls checkAccess. finishPlatform releases
 * the checker.
 */
package com.renbeRel.plugin;

import android.content.Context;
import android.content.Intent;

import com.dorvivia.util.config;
import com.impaycenter.IPayPlugin;
import com.impaycenter.IPayPluginCallback;

import de.renberel.licensing.RenbeRelLicenseCheckCode;
import de.renberel.licensing.RenbeRelLicenseChecker;
import de.renberel.licensing.IRenbeRelLicenseCheckerCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class RenbeRel implements IPayPlugin {

	private static String RENBEREL_PUBLIC_KEY = "";
	public Context mContext;
	public IPayPluginCallback mCallback;
	public String lng;
	private RenbeRelLicenseChecker mChecker;
	private IRenbeRelLicenseCheckerCallback mLicenseCheckerCallback;

	@Override
	public void initPayPlugin(String params) {
		try {
			// lng is read once here from config.LANGUAGE, which GameActivity.setMultiLng assigns.
			// startPlatform calls equals on lng, so this method must run before it.
			lng = config.LANGUAGE;
			JSONObject json = new JSONObject(params);
			RENBEREL_PUBLIC_KEY = json.getString("key");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void startPlatform(Context ctx, IPayPluginCallback callback, int orient) {
		mContext = ctx;
		mCallback = callback;
		// Only these four languages start a check; for example "fr" skips it and leaves mChecker
		// null.
		if (lng.equals("de") || lng.equals("pt") || lng.equals("ru") || lng.equals("en")) {
			mLicenseCheckerCallback = new MyLicenseCheckerCallback();
			mChecker = new RenbeRelLicenseChecker(mContext, mContext.getPackageName(), RENBEREL_PUBLIC_KEY);
			mChecker.checkAccess(mLicenseCheckerCallback);
		}
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void finishPlatform() {
		// mChecker stays null if startPlatform never ran or skipped the check.
		if (mChecker != null)
			mChecker.onDestroy();
	}

	@Override
	public void launch(String params) {
	}

	@Override
	public String getChannelId() {
		return "";
	}

	@Override
	public int getNativeSupportBitPos() {
		return 0;
	}

	@Override
	public void onPayCenterResume() {
	}

	@Override
	public void onPayCenterPause() {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	class MyLicenseCheckerCallback implements IRenbeRelLicenseCheckerCallback {

		@Override
		public void allow() {
		}

		@Override
		public void dontAllow() {
		}

		@Override
		public void applicationError(RenbeRelLicenseCheckCode errorCode) {
		}
	}
}
