package com.lorriria.mironix.android.api.impl;

public enum MironixStatus {
	SUCCESS, ERROR
}
