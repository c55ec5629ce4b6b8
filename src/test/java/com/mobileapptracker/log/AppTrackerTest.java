package com.mobileapptracker.log;

import static com.solmefen.GameActivityTest.logged;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvivia.util.LogTrack;
import com.solmefen.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTrackerTest {
	@Test
	public void tracksTheInstallMarksTheFirstRunAndTracksEvents() {
		SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("SP", Context.MODE_PRIVATE);
		assertFalse(sp.getBoolean("isInstall", false));
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		assertTrue(logged("MobileAppTracker", "install"));
		assertTrue(sp.getBoolean("isInstall", false));

		LogTrack.trackPay("gems", "99", "1");
		LogTrack.e("net", "timeout");
		LogTrack.w("net", "slow");
		assertTrue(logged("MobileAppTracker", "action pay {item=gems, quantity=1, value=99}"));
		assertTrue(logged("MobileAppTracker", "action error {item=net, value=timeout}"));
		assertFalse(logged("MobileAppTracker", "action show {item=net, value=slow}"));
		game.pause().stop().destroy();
	}
}
