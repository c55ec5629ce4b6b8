package com.dorvivia.util;

import android.content.Context;

import java.util.Map;

/**
 * A tracker that LogTrack creates from res/xml/logtrack.xml.
 */
public interface LogTrackImpl {
	void initLogTrack(String params);

	void startLogTrack(Context ctx);

	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void trackAction(LogTrack.EnumEvent eventid, Map<String, String> params);
}
