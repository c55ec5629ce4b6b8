package com.lorriria.mironix.android.api.impl;

import android.app.Activity;
import android.content.Intent;

import com.lorriria.mironix.android.activity.MironixActivity;
import com.lorriria.mironix.android.api.IMironixPurchase;

import java.util.Map;

public class MironixClient {
	public static final int REQUEST_CODE = 0x4d58;

	private final Activity activity;

	public MironixClient(Activity activity) {
		this.activity = activity;
	}

	/** Starts MironixActivity for a result, with the purchase's key and params. */
	public void startPayment(IMironixPurchase purchase) {
		Intent intent = new Intent(activity, MironixActivity.class);
		intent.putExtra(MironixActivity.EXTRA_KEY, purchase.getKey());
		for (Map.Entry<PurchaseParamByButtonId, String> param : purchase.getParams().entrySet()) {
			intent.putExtra(param.getKey().name(), param.getValue());
		}
		activity.startActivityForResult(intent, REQUEST_CODE);
	}
}
