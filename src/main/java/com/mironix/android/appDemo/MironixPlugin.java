/*
 * Connects a pay center to the Mironix payment client: the pay center's server is asked for an
 * order, and when it approves, a purchase is built and handed to the client. Calls must come in
 * order. initPayPlugin stores the key from a JSON string, startPlatform keeps the Activity context
 * and callback and creates the client, and only then can launch reach startPayment. launch sends
 * its parameters to the server and reads a JSON reply. A result of "1" makes startPayment build a
 * button-based purchase keyed by the stored key and start it.
 */
package com.mironix.android.appDemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.impaycenter.IPayPlugin;
import com.impaycenter.IPayPluginCallback;
import com.impaycenter.Paycenter;
import com.lorriria.mironix.android.api.IMironixPurchase;
import com.lorriria.mironix.android.api.IMironixResult;
import com.lorriria.mironix.android.api.impl.MironixClient;
import com.lorriria.mironix.android.api.impl.MironixPurchaseFactory;
import com.lorriria.mironix.android.api.impl.MironixStatus;
import com.lorriria.mironix.android.api.impl.PurchaseParamByButtonId;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MironixPlugin implements IPayPlugin {
	public Context mContext = null;
	public IPayPluginCallback mCallback = null;
	public int mOrient;

	/**
	 * Null until startPlatform runs, so startPayment needs startPlatform to have been called
	 * first.
	 */
	private MironixClient mironixClient;
	/**
	 * Stays null, or keeps its previous value, when the JSON cannot be parsed or has no "key"
	 * field.
	 */
	private String key;
	@Override
	public void finishPlatform() {

	}

	@Override
	public String getChannelId() {
		return "MIRONIX_NATIVE";
	}

	@Override
	public int getNativeSupportBitPos() {
		return 18;
	}

	@Override
	public void initPayPlugin(String params) {
		try {
			// getString throws JSONException for a missing field, which is caught here, so a bad
			// config only prints a stack trace.
			JSONObject jsonObject = new JSONObject(params);
			key = jsonObject.getString("key");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private void startPayment(String order_id,String button_id,String title){
		//create Purchase references to initialise Mironix request
		IMironixPurchase mironixPurchase = MironixPurchaseFactory.createForButtonId(key);
		// Uses the region of the device's default locale, so a zh_CN locale gives "CN". A locale
		// with no region gives an empty country.
		mironixPurchase.putParam(PurchaseParamByButtonId.COUNTRY, Locale.getDefault().getCountry().toUpperCase());//国家
		mironixPurchase.putParam(PurchaseParamByButtonId.BUTTON_ID, button_id);//按钮ID,商品id
		mironixPurchase.putParam(PurchaseParamByButtonId.SERVICE_NAME, "payment"); //消费类型
		mironixPurchase.putParam(PurchaseParamByButtonId.PRODUCT_NAME, title);//商品名称
		mironixPurchase.putParam(PurchaseParamByButtonId.MYID, order_id);//订单号
		mironixPurchase.putParam(PurchaseParamByButtonId.EXTERNAL_UID, ""); //自己分派的唯一ID
		mironixPurchase.putParam(PurchaseParamByButtonId.REPORTING_ID, "");
		// The client runs the payment flow from here. The purchase carries the key stored by
		// initPayPlugin.
		mironixClient.startPayment(mironixPurchase);
	}
	
	@Override
	public void launch(String params) {
		params.split("&");
		boolean android = false;
		WebView wv = null;
		if(params != null)
		{
			// The raw params string is appended as the query. With params "uid=7", the URL is
			// Paycenter.KEY_URL followed by "channels/mironix/pay.php?uid=7".
			String url = String.format("%schannels/mironix/pay.php?%s",Paycenter.KEY_URL,params);
			String result = Paycenter.httpGet(url);
			String result_str = null;
			String order_id = null;
			String price =  null;
			String title = null;
			// Fields are read in order. The first missing one throws, so it and every later field
			// stay null.
			try {
				JSONObject jsonObj = new JSONObject(result);
				result_str = jsonObj.getString("result");
				order_id = jsonObj.getString("order_id");
				price = jsonObj.getString("price");
				title = jsonObj.getString("title");
			} catch (JSONException e) {
				if(android)
					wv.loadUrl("javascript:showInfo('json解析错误。');");
			}
			// Calling equals on the "1" literal stays valid when result_str is null, so a reply
			// that failed to parse never starts a payment.
			if("1".equals(result_str))
				startPayment(order_id, price, title);
			else if(android)
				wv.loadUrl("javascript:showInfo('json解析错误。');");
		}
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public void startPlatform(Context ctx,
			IPayPluginCallback callback, int orient) {
		this.mContext = ctx;
		this.mCallback = callback;
		this.mOrient = orient;
		// The cast needs ctx to be an Activity, otherwise it throws ClassCastException.
		mironixClient = new MironixClient((Activity)this.mContext);
	}
	private void onPaymentCompleted(IMironixResult mironixResult) {
		// getAmount() must be non-null because doubleValue() is called on it. Only SUCCESS and
		// ERROR get their own branch.
		final MironixStatus status = mironixResult.getStatus();
		String guid = mironixResult.getGuid();
		String currency = mironixResult.getCurrency();
		double amount = mironixResult.getAmount().doubleValue();
		String country = mironixResult.getCountry();
		String msisdn = mironixResult.getMsisdn();
		if (MironixStatus.SUCCESS.equals(status)) {
			// succeeded
		} else if (MironixStatus.ERROR.equals(status)) {
			mironixResult.getErrorCode();
			final String errorMessage = mironixResult.getErrorMessage();
			final String errorDetail = mironixResult.getErrorDetail();
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {


	}
	@Override
	public void onPayCenterResume() {
		
		
	}
	@Override
	public void onPayCenterPause() {
		
		
	}
}
