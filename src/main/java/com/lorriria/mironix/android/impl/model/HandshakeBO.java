package com.lorriria.mironix.android.impl.model;

public class HandshakeBO {
	private String handshakeSmsRegExp;
	private String shortcode;
	private String keyword;
	private boolean handshakeSmsReceived;
	private boolean handshakeSmsSent;

	public String getHandshakeSmsRegExp() {
		return handshakeSmsRegExp;
	}

	public void setHandshakeSmsRegExp(String handshakeSmsRegExp) {
		this.handshakeSmsRegExp = handshakeSmsRegExp;
	}

	public String getShortcode() {
		return shortcode;
	}

	public void setShortcode(String shortcode) {
		this.shortcode = shortcode;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setHandshakeSmsReceived(boolean handshakeSmsReceived) {
		this.handshakeSmsReceived = handshakeSmsReceived;
	}

	public boolean isHandshakeSmsSent() {
		return handshakeSmsSent;
	}

	public void setHandshakeSmsSent(boolean handshakeSmsSent) {
		this.handshakeSmsSent = handshakeSmsSent;
	}
}
