package com.lorriria.mironix.android.impl.ws.model;

import org.json.JSONObject;

public class QueryStatusRes {
	private String paymentStatus;
	private final boolean psmsBillingTan;

	public QueryStatusRes(JSONObject json) {
		paymentStatus = json.optString("paymentStatus", null);
		psmsBillingTan = json.optBoolean("psmsBillingTan");
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public boolean isPsmsBillingTan() {
		return psmsBillingTan;
	}
}
