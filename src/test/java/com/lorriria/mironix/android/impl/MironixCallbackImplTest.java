package com.lorriria.mironix.android.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;

import com.impaycenter.Paycenter;
import com.lorriria.mironix.android.activity.MironixActivity;
import com.lorriria.mironix.android.broadcast.SmsItem;
import com.lorriria.mironix.android.impl.ws.model.QueryStatusRes;
import com.solmefen.GameActivity;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import servers.MironixService;
import servers.PayServer;

@RunWith(RobolectricTestRunner.class)
public class MironixCallbackImplTest {
	private static final String HANDSHAKE = "Send (\\w+) to start";

	/** The game launches a Mironix payment; its page is loaded from the billing service when loadPage. */
	private static MironixActivity startPayment(boolean loadPage) throws Exception {
		PayServer.INSTANCE.start(RuntimeEnvironment.getApplication());
		MironixService.INSTANCE.start(RuntimeEnvironment.getApplication());
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		game.mPaycenter.launch("MIRONIX_NATIVE", "price=99&title=Gems");
		MironixActivity activity = Robolectric.buildActivity(MironixActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
		if (loadPage) {
			Paycenter.httpGet(shadowOf(activity.getWebView()).getLastLoadedUrl());
		}
		return activity;
	}

	/** An SMS-DELIVER PDU in UCS-2, broadcast as the phone does. */
	private static void receiveSms(String from, String text) throws Exception {
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		pdu.write(new byte[] {0, 0x04, (byte) from.length(), (byte) 0x81});
		String digits = from.length() % 2 == 0 ? from : from + "F";
		for (int i = 0; i < digits.length(); i += 2) {
			pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
		}
		pdu.write(new byte[] {0, 0x08, 0x62, 0x21, 0x61, 0, 0, 0, 0});
		byte[] data = text.getBytes("UTF-16BE");
		pdu.write(data.length);
		pdu.write(data);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
				.putExtra("pdus", new Object[] {pdu.toByteArray()}).putExtra("format", "3gpp"));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String result(MironixActivity activity, String extra) {
		assertTrue(activity.isFinishing());
		return shadowOf(activity).getResultIntent().getStringExtra(extra);
	}

	@Test
	public void theTanOfTheAwaitedSmsReachesTheBillingService() throws Exception {
		MironixActivity activity = startPayment(true);
		JSONObject session = MironixService.INSTANCE.session(activity.getSession().getGuid());
		((MironixJsInterface) shadowOf(activity.getWebView()).getJavascriptInterface(MironixActivity.JS_INTERFACE)).queryPin();
		receiveSms("80888", "Hello");
		receiveSms("80888", "Your PIN: 4711");
		for (int i = 0; i < 100 && !session.has("tan"); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("4711", session.getString("tan"));
		assertEquals("BILLING_TAN", session.getString("tanType"));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void noTanSmsAbortsTheSession() throws Exception {
		MironixActivity activity = startPayment(true);
		new MironixCallbackImpl(activity).submitTan(null, "BILLING_TAN", "PIN: (\\d+)");
		JSONObject session = MironixService.INSTANCE.session(activity.getSession().getGuid());
		assertEquals("ABORTED", session.getString("paymentStatus"));
		assertEquals(10210128L, session.getLong("abortCode"));
		assertEquals("receive SMS failed", result(activity, MironixActivity.EXTRA_ERROR));
	}

	@Test
	public void handshakeSendsTheKeywordOnceThenPollsUntilTheStatusIsFinal() throws Exception {
		MironixActivity activity = startPayment(true);
		MironixCallbackImpl callback = new MironixCallbackImpl(activity);
		ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
		callback.submitTan(new SmsItem("80888", "Send JOIN to start"), "HANDSHAKE_SMS", HANDSHAKE);
		assertEquals("80888", sms.getLastSentTextMessageParams().getDestinationAddress());
		assertEquals("JOIN", sms.getLastSentTextMessageParams().getText());
		sms.clearLastSentTextMessageParams();
		callback.submitTan(new SmsItem("80888", "Send JOIN to start"), "HANDSHAKE_SMS", HANDSHAKE);
		assertNull(sms.getLastSentTextMessageParams());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertFalse(activity.isFinishing());
		MironixService.INSTANCE.setStatus(activity.getSession().getGuid(), "SUCCESS");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals("SUCCESS", result(activity, MironixActivity.EXTRA_STATUS));
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}

	@Test
	public void optinLoopTimesOutAfter120Seconds() throws Exception {
		MironixActivity activity = startPayment(true);
		new MironixCallbackImpl(activity).submitTan(new SmsItem("80888", "Send JOIN to start"), "HANDSHAKE_SMS", HANDSHAKE);
		activity.getSession().setFinishOptinLoopStarted(new Date(System.currentTimeMillis() - 121000L));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals("time-out", result(activity, MironixActivity.EXTRA_ERROR));
	}

	@Test
	public void successWithoutAPaymentSmsBecomesError() throws Exception {
		MironixActivity activity = startPayment(false);
		QueryStatusRes status = new QueryStatusRes(new JSONObject("{\"paymentStatus\":\"SUCCESS\"}"));
		new MironixCallbackImpl(activity).getStatusSuccess(status);
		assertEquals("ERROR", status.getPaymentStatus());
	}

	@Test
	public void aFailedTanSubmissionEndsWithTheSdkError() throws Exception {
		MironixActivity activity = startPayment(false);
		activity.getSession().getBillingTanBO().setBillingTanRegExp("PIN: (\\d+)");
		new MironixCallbackImpl(activity).submitTan(new SmsItem("80888", "PIN: 4711"), "BILLING_TAN", "PIN: (\\d+)");
		assertTrue(result(activity, MironixActivity.EXTRA_ERROR).startsWith("internal SDK error"));
	}
}
