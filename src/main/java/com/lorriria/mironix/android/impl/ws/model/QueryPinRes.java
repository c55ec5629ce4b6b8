package com.lorriria.mironix.android.impl.ws.model;

import org.json.JSONObject;

/**
 * Which TAN SMS the payment waits for: its type and the regexp whose group 1 holds the TAN.
 */
public class QueryPinRes {
	private final String type;
	private final String regexp;

	public QueryPinRes(JSONObject json) {
		type = json.optString("type");
		regexp = json.optString("regexp");
	}

	public String getType() {
		return type;
	}

	public String getRegexp() {
		return regexp;
	}
}
