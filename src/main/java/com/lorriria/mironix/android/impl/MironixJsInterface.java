package com.lorriria.mironix.android.impl;

import android.webkit.JavascriptInterface;

import com.lorriria.mironix.android.activity.MironixActivity;
import com.lorriria.mironix.android.impl.ws.dao.QueryPinDAO;
import com.lorriria.mironix.android.impl.ws.exception.DataAccessException;

/**
 * The payment page's bridge to the SDK.
 */
public class MironixJsInterface {
	private final MironixActivity activity;
	private final MironixCallbackImpl callback;

	public MironixJsInterface(MironixActivity activity, MironixCallbackImpl callback) {
		this.activity = activity;
		this.callback = callback;
	}

	/** Asks the billing service which TAN SMS the payment waits for; the answer goes to queryPinSuccess. */
	@JavascriptInterface
	public void queryPin() {
		try {
			new QueryPinDAO(callback).queryPin(activity.getSession().getGuid());
		} catch (DataAccessException e) {
			activity.returnResultForInternalSdkError(e);
		}
	}
}
