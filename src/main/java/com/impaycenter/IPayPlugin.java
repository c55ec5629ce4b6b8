package com.impaycenter;

import android.content.Context;
import android.content.Intent;

/**
 * A pay plugin that the Paycenter creates from res/xml/paychannel.xml.
 */
public interface IPayPlugin {
	void initPayPlugin(String params);

	void startPlatform(Context ctx, IPayPluginCallback callback, int orient);

	void onResume();

	void onPause();

	void finishPlatform();

	void launch(String params);

	String getChannelId();

	int getNativeSupportBitPos();

	void onPayCenterResume();

	void onPayCenterPause();

	void onActivityResult(int requestCode, int resultCode, Intent data);
}
