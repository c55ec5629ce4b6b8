/*
 * Loads analytics tracker classes named in an XML resource and fans logging, lifecycle and payment
 * events out to each of them. A single instance is built by getInstance, whose constructor parses
 * the resource and fills the shared static tracker list. Every static dispatcher walks that list,
 * so nothing is forwarded until getInstance has run. Warnings and errors go to the trackers
 * whether or not DEBUG is set, while verbose, info and debug only reach logcat when DEBUG is true.
 * onDestroy empties the list and drops the instance, so the next getInstance call parses the
 * resource again.
 */
package com.dorvivia.util;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LogTrack {
	
	enum LogLevel{
		v,
		i,
		d,
		w,
		e
	};
	private static final String key_item = "item";
	private static final String key_value = "value";
	private static final String key_quantity = "quantity";
	
	public static final String LOG_TAG = "LogTrack";
	
	public static enum EnumEvent {pay, location, error, show};
	/**
	 * Copied once when the class initializes; assigning it later switches the logcat output of
	 * trackLog at run time.
	 */
	public static boolean DEBUG = config.DEBUG;
	
	private static LogTrack logTrack = null;
	private static Context mContext = null;

	/**
	 * Shared by all static methods; trackers stay here until onDestroy clears it.
	 */
	public static ArrayList<LogTrackImpl> logTrackList = new ArrayList<LogTrackImpl>();

	
	/**
	 * Only the first call builds the instance, so that call needs a non-null context for the
	 * constructor to read resources from. Later calls only replace the stored context, and only
	 * when the new one is non-null.
	 */
	public static LogTrack getInstance(Context context) {
		if(logTrack == null){
			logTrack = new LogTrack(context);   
		}
	    if(context != null){
	    	mContext = context;
	    }
	    return logTrack;
	}

	// Reads tracker classes from res/xml/logtrack.xml and instantiates each one
	private LogTrack(Context ctx){

    	int id = ctx.getResources().getIdentifier("logtrack", "xml", ctx.getPackageName());
        // getIdentifier returns 0 when the resource is absent; the list then stays empty and every
        // dispatcher does nothing.
        if(id == 0){
            Log.i("init ERROR", "config.xml missing. Ignoring...");
            return;
        }                
        XmlResourceParser xml = ctx.getResources().getXml(id);
        int eventType = -1;

        // eventType starts at -1, so the first pass only advances the parser to its first event.
        while (eventType != XmlResourceParser.END_DOCUMENT) {
			try{
				if (eventType == XmlResourceParser.START_TAG) {
				    if(xml.getName().equals("string")){
				    	String name = xml.getAttributeValue(null, "name");
				    	String value = xml.getAttributeValue(null, "value");
				    	String params = xml.getAttributeValue(null, "params");
				    	if(name.equals("logtrack")){
				    		Class<LogTrackImpl> implClass = (Class<LogTrackImpl>) Class.forName(value);  
				    		LogTrackImpl ltImpl = implClass.newInstance();
				    		// The tracker is registered before initLogTrack, so it stays in the
				    		// list even if its init throws.
				    		logTrackList.add(ltImpl);
				    		ltImpl.initLogTrack(params);
				    	}
				    }
				}
				eventType = xml.next();			
			}
			catch(Exception  e){
				e.printStackTrace();
				// skip the failing element instead of retrying it forever
				try{
					eventType = xml.next();
				}
				catch(Exception ex){
					break;
				}
			}
        }		
        xml.close();
	}
	
	public static void startLogTrack(){
		for(LogTrackImpl ltImpl : logTrackList){
			// Receives the most recent non-null context given to getInstance.
			ltImpl.startLogTrack(mContext);			
		}
	}
	
	
	public static void onResume(){
		for(LogTrackImpl ltImpl : logTrackList){
			ltImpl.onResume();			
		}
	}
	
	public static void onPause(){
		for(LogTrackImpl ltImpl : logTrackList){
			ltImpl.onPause();			
		}
	}
	
	public static void onStart(){
		for(LogTrackImpl ltImpl : logTrackList){
			ltImpl.onStart();			
		}
	}
	
	public static void onStop(){
		for(LogTrackImpl ltImpl : logTrackList){
			ltImpl.onStop();			
		}
	}
	
	/**
	 * Instance method, so a caller must hold the instance to reset the shared static state.
	 */
	public void onDestroy(){
		logTrack = null;
		logTrackList.clear();
	}
	
	
	public static void trackPay(String item, String value, String quantity){
		for(LogTrackImpl ltImpl : logTrackList){
			// Each tracker gets its own freshly built map.
			ltImpl.trackAction(EnumEvent.pay, ToMap(item, value, quantity));			
		}
	}
	
	@SuppressWarnings("deprecation")
	public static void trackLocation(){
	}
	
	public static void trackLog(LogLevel lev, String tag, String params){
		// A null message is dropped entirely, neither logged nor tracked.
		if(params != null){
			switch (lev) {
			case v:
				if(DEBUG)
				Log.v(tag, params);					
				break;
			case i:
				if(DEBUG)
				Log.i(tag, params);
				break;
			case d:
				if(DEBUG)
				Log.d(tag, params);				
				break;
			case w:
				if(DEBUG)
				Log.w(tag, params);
				for(LogTrackImpl ltImpl : logTrackList){
					// For example w("net", "timeout") sends a show event with item=net and
					// value=timeout.
					ltImpl.trackAction(EnumEvent.show, ToMap(tag, params, null));			
				}					
				break;
			case e:
				if(DEBUG)
				Log.e(tag, params);
				for(LogTrackImpl ltImpl : logTrackList){
					ltImpl.trackAction(EnumEvent.error, ToMap(tag, params, null));			
				}					
				break;
			default:
				break;
			}
		}
				
	}
	
	/**
	 * Null arguments are left out, so ToMap("gem", "0.99", null) yields only the item and value
	 * keys.
	 */
	private static Map<String, String> ToMap(String item, String value, String quantity){
		Map<String, String> map = new HashMap<String, String>(); 		
		if(item != null){
			map.put(key_item, item);
		}
		if(value != null){
			map.put(key_value, value);
		}
		if(quantity != null){
			map.put(key_quantity, quantity);
		}
		return map;
	}

	public static void v(String tag, String params){
		trackLog(LogLevel.v, tag, params);
	}
	/**
	 * Single-argument overloads log under an empty tag.
	 */
	public static void v(String params){
		trackLog(LogLevel.v, "", params);
	}
	
	public static void i(String tag, String params){
		trackLog(LogLevel.i, tag, params);
	}
	public static void i(String params){
		trackLog(LogLevel.i, "", params);
	}
	
	public static void d(String tag, String params){
		trackLog(LogLevel.d, tag, params);
	}

	public static void d(String params){
		trackLog(LogLevel.d, "", params);
	}
	
	public static void w(String tag, String params){
		trackLog(LogLevel.w, tag, params);
	}
	public static void w(String params){
		trackLog(LogLevel.w, "", params);
	}	
	
	public static void e(String tag, String params){
		trackLog(LogLevel.e, tag, params);
	}
	public static void e(String params){
		trackLog(LogLevel.e, "", params);
	}	

}
