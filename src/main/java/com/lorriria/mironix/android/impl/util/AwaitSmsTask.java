package com.lorriria.mironix.android.impl.util;

import android.os.AsyncTask;

import com.lorriria.mironix.android.broadcast.SmsItem;
import com.lorriria.mironix.android.broadcast.SmsReceiver;
import com.lorriria.mironix.android.impl.MironixCallbackImpl;

/**
 * Waits in the background for the TAN SMS that SmsReceiver passes on, then hands it, or null when
 * none came in time, to MironixCallbackImpl.submitTan on the main thread. Execute with the
 * session's guid and the TAN's regexp.
 */
public class AwaitSmsTask extends AsyncTask<String, Void, SmsItem> {
	private static final long TIMEOUT_MS = 120000L;

	private final MironixCallbackImpl callback;
	private final String tanType;
	private String regExp;

	public AwaitSmsTask(MironixCallbackImpl callback, String tanType) {
		this.callback = callback;
		this.tanType = tanType;
	}

	@Override
	protected SmsItem doInBackground(String... guidAndRegExp) {
		regExp = guidAndRegExp[1];
		try {
			return SmsReceiver.awaitSms(TIMEOUT_MS);
		} catch (InterruptedException e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(SmsItem item) {
		callback.submitTan(item, tanType, regExp);
	}
}
