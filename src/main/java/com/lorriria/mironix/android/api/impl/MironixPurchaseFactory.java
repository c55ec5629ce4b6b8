package com.lorriria.mironix.android.api.impl;

import com.lorriria.mironix.android.api.IMironixPurchase;

import java.util.EnumMap;
import java.util.Map;

public class MironixPurchaseFactory {
	public static IMironixPurchase createForButtonId(final String key) {
		return new IMironixPurchase() {
			private final Map<PurchaseParamByButtonId, String> params =
					new EnumMap<PurchaseParamByButtonId, String>(PurchaseParamByButtonId.class);

			@Override
			public void putParam(PurchaseParamByButtonId param, String value) {
				params.put(param, value);
			}

			@Override
			public String getKey() {
				return key;
			}

			@Override
			public Map<PurchaseParamByButtonId, String> getParams() {
				return params;
			}
		};
	}
}
