package com.solmefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dorvivia.util.LogTrack;
import com.dorvivia.util.config;
import com.mobileapptracker.log.AppTracker;

import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	@Test
	public void startShowsThePageInTheGamesLanguageAndStartsTrackerAndPlugins() throws Exception {
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		assertEquals("en", config.LANGUAGE);
		String page = new Scanner(game.get().getAssets().open("index.html"), "UTF-8").useDelimiter("\\A").next();
		assertTrue(page.contains("function setLanguage("));
		assertEquals("javascript:setLanguage('en');", shadowOf(game.get().mWebView).getLastLoadedUrl());
		assertEquals(1, LogTrack.logTrackList.size());
		assertTrue(LogTrack.logTrackList.get(0) instanceof AppTracker);
		assertTrue(logged("MobileAppTracker", "action open"));
		assertTrue(logged("RenbeRelLicenseChecker", "licence of com.solmefen refused"));

		game.pause().stop().destroy();
		assertTrue(logged("MobileAppTracker", "action close"));
		assertTrue(logged("RenbeRelLicenseChecker", "destroyed"));
	}

	@Test
	public void recreatingTheGameKeepsOneTracker() {
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		game.recreate();
		assertEquals(1, LogTrack.logTrackList.size());
		game.pause().stop().destroy();
	}

	public static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}
}
