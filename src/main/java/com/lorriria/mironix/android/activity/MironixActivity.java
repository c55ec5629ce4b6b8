package com.lorriria.mironix.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.lorriria.mironix.android.api.impl.MironixStatus;
import com.lorriria.mironix.android.api.impl.PurchaseParamByButtonId;
import com.lorriria.mironix.android.impl.LogUtil;
import com.lorriria.mironix.android.impl.MironixCallbackImpl;
import com.lorriria.mironix.android.impl.MironixJsInterface;
import com.lorriria.mironix.android.impl.model.AndroidSession;
import com.lorriria.mironix.android.impl.ws.dao.JsonDAO;

import java.util.UUID;

/**
 * Shows the billing service's payment page for the purchase that MironixClient hands over, and
 * ends with a result whose extras say how the payment ended.
 */
public class MironixActivity extends Activity {
	public static final String EXTRA_KEY = "key";
	public static final String EXTRA_STATUS = "status";
	public static final String EXTRA_ERROR = "error";
	public static final String JS_INTERFACE = "MironixSDK";

	private AndroidSession session;
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JsonDAO.serviceUrl = getString(getResources().getIdentifier("com_lorriria_mironix_service_url", "string", getPackageName()));
		session = new AndroidSession(UUID.randomUUID().toString());
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new MironixJsInterface(this, new MironixCallbackImpl(this)), JS_INTERFACE);
		setContentView(webView);
		Uri.Builder page = Uri.parse(JsonDAO.serviceUrl + "payment").buildUpon()
				.appendQueryParameter("guid", session.getGuid())
				.appendQueryParameter(EXTRA_KEY, getIntent().getStringExtra(EXTRA_KEY));
		for (PurchaseParamByButtonId param : PurchaseParamByButtonId.values()) {
			page.appendQueryParameter(param.name(), getIntent().getStringExtra(param.name()));
		}
		LogUtil.logD(this, "Loading payment page " + page);
		webView.loadUrl(page.toString());
	}

	public AndroidSession getSession() {
		return session;
	}

	public WebView getWebView() {
		return webView;
	}

	/** Ends the payment with the billing service's final status. */
	public void returnResult(String status) {
		finishWith(MironixStatus.SUCCESS.name().equals(status) ? RESULT_OK : RESULT_CANCELED, status, null);
	}

	public void returnResultForInternalSdkError(Exception e) {
		finishWith(RESULT_CANCELED, MironixStatus.ERROR.name(), "internal SDK error: " + e);
	}

	public void returnTimeOut() {
		finishWith(RESULT_CANCELED, MironixStatus.ERROR.name(), "time-out");
	}

	public void returnReceiveSmsFailed() {
		finishWith(RESULT_CANCELED, MironixStatus.ERROR.name(), "receive SMS failed");
	}

	private void finishWith(int resultCode, String status, String error) {
		LogUtil.logD(this, "Payment ends: " + status + (error == null ? "" : ", " + error));
		setResult(resultCode, new Intent().putExtra(EXTRA_STATUS, status).putExtra(EXTRA_ERROR, error));
		finish();
	}
}
