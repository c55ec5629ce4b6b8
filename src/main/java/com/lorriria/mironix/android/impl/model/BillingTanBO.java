package com.lorriria.mironix.android.impl.model;

public class BillingTanBO {
	private boolean billingTanUsed;
	private String billingTanRegExp;
	private String billingTan;

	public void setBillingTanUsed(boolean billingTanUsed) {
		this.billingTanUsed = billingTanUsed;
	}

	public String getBillingTanRegExp() {
		return billingTanRegExp;
	}

	public void setBillingTanRegExp(String billingTanRegExp) {
		this.billingTanRegExp = billingTanRegExp;
	}

	public String getBillingTan() {
		return billingTan;
	}

	public void setBillingTan(String billingTan) {
		this.billingTan = billingTan;
	}
}
