package com.lorriria.mironix.android.broadcast;

public class SmsItem {
	private final String address;
	private final String message;

	public SmsItem(String address, String message) {
		this.address = address;
		this.message = message;
	}

	public String getAddress() {
		return address;
	}

	public String getMessage() {
		return message;
	}
}
