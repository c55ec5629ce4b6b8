package com.lorriria.mironix.android.broadcast;

import android.content.Context;

import com.lorriria.mironix.android.impl.LogUtil;
import com.lorriria.mironix.android.impl.model.AndroidSession;

public class SmsManager {
	/** Sends the text, in parts when multipart, and marks the session as having sent an SMS. */
	public static void sendSms(String to, String text, boolean multipart, AndroidSession session, Context context) {
		android.telephony.SmsManager manager = android.telephony.SmsManager.getDefault();
		if (multipart) {
			manager.sendMultipartTextMessage(to, null, manager.divideMessage(text), null, null);
		} else {
			manager.sendTextMessage(to, null, text, null, null);
		}
		session.setPaymentRelevantSMSSent(true);
		LogUtil.logD(SmsManager.class, "SMS sent to " + to);
	}
}
