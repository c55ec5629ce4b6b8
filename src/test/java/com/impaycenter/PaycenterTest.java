package com.impaycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lorriria.mironix.android.activity.MironixActivity;
import com.solmefen.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servers.PayServer;

@RunWith(RobolectricTestRunner.class)
public class PaycenterTest {
	@Test
	public void launchGoesToThePluginOfThatChannelOnly() throws Exception {
		PayServer.INSTANCE.start(RuntimeEnvironment.getApplication());
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		assertEquals(1 << 18 | 1 << 0, game.mPaycenter.getNativeSupport());

		assertFalse(game.mPaycenter.launch("NONE", "price=99&title=Gems"));
		assertNull(shadowOf(game).getNextStartedActivity());
		assertTrue(game.mPaycenter.launch("MIRONIX_NATIVE", "price=99&title=Gems"));
		assertEquals(MironixActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertEquals("", Paycenter.httpGet(Paycenter.KEY_URL + "missing.php"));
	}
}
