package com.renbeRel.plugin;

import static com.solmefen.GameActivityTest.logged;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvivia.util.config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RenbeRelTest {
	private static void start(String language) {
		config.LANGUAGE = language;
		RenbeRel plugin = new RenbeRel();
		plugin.initPayPlugin("{\"key\":\"RENBEREL_PUBLIC_KEY\"}");
		plugin.startPlatform(RuntimeEnvironment.getApplication(), null, 0);
		plugin.finishPlatform();
	}

	@Test
	public void licenceIsCheckedAndRefusedForItsLanguagesOnly() {
		start("fr");
		assertFalse(logged("RenbeRelLicenseChecker", "licence of com.solmefen refused"));
		start("de");
		assertTrue(logged("RenbeRelLicenseChecker", "licence of com.solmefen refused"));
	}
}
