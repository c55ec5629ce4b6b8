/*
 * Game activity that, after the engine's own setup, stores the language string resource in
 * config.LANGUAGE and passes it to the engine's JS information.
 */
package com.solmefen;

import android.os.Bundle;

import com.dorvivia.engine.DroidGame;
import com.dorvivia.engine.Utils;
import com.dorvivia.util.config;

public class GameActivity extends DroidGame {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMultiLng();
	}

	public boolean setMultiLng() {
		config.LANGUAGE = getResources().getString(R.string.com_dorvivia_engine_lng);
		Utils.updateJsInfomation(mContext);
		return false;
	}
}
