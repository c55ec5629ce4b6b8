/*
 * Stand-in for the RenbeRel licensing library (see RenbeRelLicenseChecker): its error codes, of
 * which the stand-in gives none.
 */
package de.renberel.licensing;

public enum RenbeRelLicenseCheckCode {
}
