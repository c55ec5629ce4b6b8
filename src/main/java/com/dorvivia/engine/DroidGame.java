package com.dorvivia.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.dorvivia.util.LogTrack;
import com.impaycenter.Paycenter;

/**
 * The engine's activity: shows the game's page and passes the activity's life to the trackers and
 * to the pay center.
 */
public class DroidGame extends Activity {
	public Context mContext;
	public WebView mWebView;
	public Paycenter mPaycenter;
	private LogTrack mLogTrack;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(R.layout.com_dorvivia_engine_main);
		mWebView = findViewById(R.id.com_dorvivia_engine_wv1);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.loadUrl("file:///android_asset/index.html");
		mLogTrack = LogTrack.getInstance(this);
		LogTrack.startLogTrack();
	}

	/** Runs after the game's onCreate, which sets config.LANGUAGE that the pay plugins read. */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		mPaycenter = new Paycenter(this);
		mPaycenter.startPlatform();
	}

	@Override
	protected void onStart() {
		super.onStart();
		LogTrack.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogTrack.onResume();
		mPaycenter.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		LogTrack.onPause();
		mPaycenter.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		LogTrack.onStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mPaycenter.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		mPaycenter.finishPlatform();
		mLogTrack.onDestroy();
		super.onDestroy();
	}
}
