package com.lorriria.mironix.android.api;

import com.lorriria.mironix.android.api.impl.PurchaseParamByButtonId;

import java.util.Map;

/**
 * A purchase to start with MironixClient: the merchant's key and the purchase's params.
 */
public interface IMironixPurchase {
	void putParam(PurchaseParamByButtonId param, String value);

	String getKey();

	Map<PurchaseParamByButtonId, String> getParams();
}
