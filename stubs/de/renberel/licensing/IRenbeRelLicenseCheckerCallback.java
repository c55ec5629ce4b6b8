/*
 * Stand-in for the RenbeRel licensing library (see RenbeRelLicenseChecker).
 */
package de.renberel.licensing;

public interface IRenbeRelLicenseCheckerCallback {
	void allow();

	void dontAllow();

	void applicationError(RenbeRelLicenseCheckCode errorCode);
}
