package com.lorriria.mironix.android.api.impl;

/**
 * The params of a purchase by button id; MironixClient hands each to MironixActivity under its name.
 */
public enum PurchaseParamByButtonId {
	COUNTRY, BUTTON_ID, SERVICE_NAME, PRODUCT_NAME, MYID, EXTERNAL_UID, REPORTING_ID
}
