/*
 * Stand-in for the RenbeRel licensing library and its licence server, which this build cannot
 * have. It always refuses: checkAccess answers dontAllow, whatever the package and key.
 */
package de.renberel.licensing;

import android.content.Context;
import android.util.Log;

public class RenbeRelLicenseChecker {
	private static final String TAG = "RenbeRelLicenseChecker";
	private final String packageName;

	public RenbeRelLicenseChecker(Context context, String packageName, String publicKey) {
		this.packageName = packageName;
	}

	public void checkAccess(IRenbeRelLicenseCheckerCallback callback) {
		Log.i(TAG, "licence of " + packageName + " refused");
		callback.dontAllow();
	}

	public void onDestroy() {
		Log.i(TAG, "destroyed");
	}
}
