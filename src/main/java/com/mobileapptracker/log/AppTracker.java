/*
 * Sends analytics through MobileAppTracker. initLogTrack must run first to read "key" and "id"
 * from JSON. startLogTrack then builds the tracker, reports an install on every start and, on the
 * first run only, sends one GET with the device's Wi-Fi MAC. That first run is tracked by an
 * "isInstall" flag in the private preferences file "SP". Later lifecycle and event calls turn into
 * named tracker actions.
 */
package com.mobileapptracker.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.dorvivia.util.LogTrack;
import com.dorvivia.util.LogTrackImpl;
import com.mobileapptracker.MobileAppTracker;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class AppTracker implements LogTrackImpl {
	/**
	 * Null until startLogTrack, which onStart, onStop and trackAction all rely on.
	 */
	protected MobileAppTracker appTracker = null;
	Context mContext = null;
	String key;
	String id;
	@Override
	public void initLogTrack(String params) {
		try {
			JSONObject jsonObject = new JSONObject(params);
			// If "key" is missing, the exception skips reading "id" as well.
			key = jsonObject.getString("key");
			id = jsonObject.getString("id");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void startLogTrack(Context ctx) {
		mContext = ctx;
		appTracker = new MobileAppTracker(mContext,id,key);
		appTracker.setDebugMode(LogTrack.DEBUG);
		SharedPreferences sp = mContext.getSharedPreferences("SP", Context.MODE_PRIVATE);
		// A missing flag reads as false, so a fresh install counts as the first run.
		boolean isInstall = sp.getBoolean("isInstall", false);
		appTracker.trackInstall();
		if (!isInstall){
			String url = "https://tracker.example/getuserdata.php?action=startgame&mac="+getMacAdress(mContext);
			httpGet(url);
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean("isInstall", true);
			// httpGet returns "" on failure and does not throw, so the flag is saved whether or
			// not the request worked. commit writes it synchronously.
			editor.commit();
		}
	}
	@Override
	public void onStart() {
		appTracker.trackAction("open");
		
	}

	@Override
	public void onResume() {
		
		
	}

	@Override
	public void onPause() {
		
		
	}

	@Override
	public void onStop() {
		appTracker.trackAction("close");
	}

	
	@Override
	public void trackAction(LogTrack.EnumEvent eventid, Map<String, String> params) {
		// Events other than pay, location and error fall through and are not reported.
		switch(eventid)
		{
			case pay:
				appTracker.trackAction("pay", params);
				break;
			case location:
				appTracker.trackAction("location", params);
				break;
			case error:
				appTracker.trackAction("error", params);
				break;
		}
	}
	
	/**
	 * Blocking GET that returns the body decoded as UTF-8 only for status 200. Any other status or
	 * I/O error gives "".
	 */
	public static String httpGet(String url){
        HttpGet http = new HttpGet(url);
        try {
        	HttpResponse httpResponse =new DefaultHttpClient().execute(http); //连接一个url
            if(httpResponse.getStatusLine().getStatusCode()==HttpStatus.SC_OK){
                return EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
        } catch (IOException e) {
        }
        return "";
    }
	
	/**
	 * Returns "" when there is no connection info or no address, so callers never get null.
	 */
	public static String getMacAdress(Context context) {
		WifiManager wifi = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
	
		if (null != info) {
			String s = info.getMacAddress();
			if (null != s) {
				return s;
			}
		}
		return "";
	}

	
}
