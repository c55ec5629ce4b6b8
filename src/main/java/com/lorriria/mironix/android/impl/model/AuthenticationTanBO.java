package com.lorriria.mironix.android.impl.model;

public class AuthenticationTanBO {
	private String authenticationTanRegExp;
	private String authenticationTan;

	public String getAuthenticationTanRegExp() {
		return authenticationTanRegExp;
	}

	public void setAuthenticationTanRegExp(String authenticationTanRegExp) {
		this.authenticationTanRegExp = authenticationTanRegExp;
	}

	public String getAuthenticationTan() {
		return authenticationTan;
	}

	public void setAuthenticationTan(String authenticationTan) {
		this.authenticationTan = authenticationTan;
	}
}
