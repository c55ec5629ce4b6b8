package com.lorriria.mironix.android.api;

import com.lorriria.mironix.android.api.impl.MironixStatus;

import java.math.BigDecimal;

/**
 * The outcome of a Mironix payment.
 */
public interface IMironixResult {
	MironixStatus getStatus();

	String getGuid();

	String getCurrency();

	BigDecimal getAmount();

	String getCountry();

	String getMsisdn();

	int getErrorCode();

	String getErrorMessage();

	String getErrorDetail();
}
