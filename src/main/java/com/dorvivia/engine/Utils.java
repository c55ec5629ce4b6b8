package com.dorvivia.engine;

import android.content.Context;

import com.dorvivia.util.config;

public class Utils {
	/** Hands config.LANGUAGE to the game's page. */
	public static void updateJsInfomation(Context ctx) {
		((DroidGame) ctx).mWebView.loadUrl("javascript:setLanguage('" + config.LANGUAGE + "');");
	}
}
