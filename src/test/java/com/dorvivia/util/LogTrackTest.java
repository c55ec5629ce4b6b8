package com.dorvivia.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogTrackTest {
	private final List<String> tracked = new ArrayList<String>();
	private final LogTrackImpl recorder = new LogTrackImpl() {
		public void initLogTrack(String params) {}
		public void startLogTrack(Context ctx) {}
		public void onStart() {}
		public void onResume() {}
		public void onPause() {}
		public void onStop() {}
		public void trackAction(LogTrack.EnumEvent eventid, Map<String, String> params) {
			tracked.add(eventid + " " + params);
		}
	};

	@Before
	public void addRecorder() {
		LogTrack.logTrackList.add(recorder);
	}

	@After
	public void removeRecorder() {
		LogTrack.logTrackList.remove(recorder);
	}

	@Test
	public void onlyWarningsErrorsAndPaymentsReachTheTrackers() {
		LogTrack.v("net", "v");
		LogTrack.i("net", "i");
		LogTrack.d("net", "d");
		LogTrack.w("net", null);
		LogTrack.w("net", "slow");
		LogTrack.e("timeout");
		LogTrack.trackPay("gems", "99", null);
		assertEquals(3, tracked.size());
		assertEquals("show {item=net, value=slow}", tracked.get(0));
		assertEquals("error {item=, value=timeout}", tracked.get(1));
		assertEquals("pay {item=gems, value=99}", tracked.get(2));
	}
}
