package com.lorriria.mironix.android.impl.ws.exception;

/**
 * A call to the billing service that failed.
 */
public class DataAccessException extends Exception {
	public DataAccessException(String message) {
		super(message);
	}
}
