package com.solmefen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.impaycenter.Paycenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import servers.MironixService;
import servers.PayServer;

/**
 * Starts the game in its host, Robolectric, with the server stand-ins up, and prints the app's log.
 * Not a test: surefire runs it only when named (see README). With -Dargs="pay CHANNEL PARAMS" it
 * launches a payment through the pay center as the game's page would, and starts the activity that
 * the plugin asks for as Android would.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		PayServer.INSTANCE.start(RuntimeEnvironment.getApplication());
		MironixService.INSTANCE.start(RuntimeEnvironment.getApplication());
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		String[] args = System.getProperty("args", "").split(" ", 3);
		if (args.length == 3 && args[0].equals("pay")) {
			game.get().mPaycenter.launch(args[1], args[2]);
			Intent next = shadowOf(game.get()).getNextStartedActivity();
			if (next != null) {
				Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
				ActivityController<? extends Activity> started = Robolectric.buildActivity(type, next).setup();
				View page = ((ViewGroup) started.get().findViewById(android.R.id.content)).getChildAt(0);
				if (page instanceof WebView) {
					String url = shadowOf((WebView) page).getLastLoadedUrl();
					Log.i("GameStart", "the page at " + url + ": " + Paycenter.httpGet(url));
				}
				started.pause().stop().destroy();
			}
		}
		game.pause().stop().destroy();
	}
}
