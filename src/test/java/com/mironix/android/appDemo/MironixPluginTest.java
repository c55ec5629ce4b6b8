package com.mironix.android.appDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorriria.mironix.android.activity.MironixActivity;
import com.lorriria.mironix.android.api.impl.MironixClient;
import com.solmefen.GameActivity;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import servers.PayServer;

@RunWith(RobolectricTestRunner.class)
public class MironixPluginTest {
	private GameActivity game;

	@Before
	public void startGame() throws Exception {
		PayServer.INSTANCE.start(RuntimeEnvironment.getApplication());
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	@Test
	public void launchStartsMironixWithTheOrderOfThePayServer() {
		game.mPaycenter.launch("MIRONIX_NATIVE", "price=99&title=Gems");
		ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
		Intent intent = started.intent;
		assertEquals(MironixClient.REQUEST_CODE, started.requestCode);
		assertEquals(MironixActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("MIRONIX_KEY", intent.getStringExtra(MironixActivity.EXTRA_KEY));
		assertEquals(Locale.getDefault().getCountry().toUpperCase(), intent.getStringExtra("COUNTRY"));
		assertEquals("99", intent.getStringExtra("BUTTON_ID"));
		assertEquals("payment", intent.getStringExtra("SERVICE_NAME"));
		assertEquals("Gems", intent.getStringExtra("PRODUCT_NAME"));
		assertEquals(true, intent.getStringExtra("MYID").matches("\\d+"));
	}

	@Test
	public void noPaymentStartsWhenThePayServerRefusesTheOrder() {
		game.mPaycenter.launch("MIRONIX_NATIVE", "title=Gems");
		assertNull(shadowOf(game).getNextStartedActivity());
	}
}
