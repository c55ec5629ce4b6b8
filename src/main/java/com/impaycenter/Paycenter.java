package com.impaycenter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.mobileapptracker.log.AppTracker;

import java.util.ArrayList;

/**
 * Creates the pay plugins named in res/xml/paychannel.xml, passes the game's activity life to them
 * and launches payments on them.
 */
public class Paycenter implements IPayPluginCallback {
	private static final String TAG = "Paycenter";

	/** The game's pay server, from the setting com_impaycenter_key_url. */
	public static String KEY_URL = "";

	private final Activity mActivity;
	private final ArrayList<IPayPlugin> plugins = new ArrayList<IPayPlugin>();

	public Paycenter(Activity activity) {
		mActivity = activity;
		String pkg = activity.getPackageName();
		KEY_URL = activity.getString(activity.getResources().getIdentifier("com_impaycenter_key_url", "string", pkg));
		XmlResourceParser xml = activity.getResources().getXml(activity.getResources().getIdentifier("paychannel", "xml", pkg));
		try {
			for (int event = xml.next(); event != XmlResourceParser.END_DOCUMENT; event = xml.next()) {
				if (event == XmlResourceParser.START_TAG && "paychannel".equals(xml.getAttributeValue(null, "name"))) {
					String value = xml.getAttributeValue(null, "value");
					try {
						IPayPlugin plugin = (IPayPlugin) Class.forName(value).newInstance();
						plugin.initPayPlugin(xml.getAttributeValue(null, "params"));
						plugins.add(plugin);
					} catch (Exception e) {
						Log.e(TAG, "cannot create pay plugin " + value, e);
					}
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "cannot read paychannel.xml", e);
		}
		xml.close();
	}

	public void startPlatform() {
		for (IPayPlugin plugin : plugins) {
			plugin.startPlatform(mActivity, this, mActivity.getResources().getConfiguration().orientation);
		}
	}

	public void onResume() {
		for (IPayPlugin plugin : plugins) {
			plugin.onResume();
		}
	}

	public void onPause() {
		for (IPayPlugin plugin : plugins) {
			plugin.onPause();
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		for (IPayPlugin plugin : plugins) {
			plugin.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void finishPlatform() {
		for (IPayPlugin plugin : plugins) {
			plugin.finishPlatform();
		}
	}

	/** Launches a payment on the plugin of that channel; returns false when there is none. */
	public boolean launch(String channelId, String params) {
		for (IPayPlugin plugin : plugins) {
			if (plugin.getChannelId().equals(channelId)) {
				plugin.launch(params);
				return true;
			}
		}
		Log.w(TAG, "no pay plugin for channel " + channelId);
		return false;
	}

	/** One bit, at getNativeSupportBitPos(), for each pay plugin there is. */
	public int getNativeSupport() {
		int bits = 0;
		for (IPayPlugin plugin : plugins) {
			bits |= 1 << plugin.getNativeSupportBitPos();
		}
		return bits;
	}

	/** The body of the answer, or "" when the call fails. */
	public static String httpGet(String url) {
		return AppTracker.httpGet(url);
	}
}
