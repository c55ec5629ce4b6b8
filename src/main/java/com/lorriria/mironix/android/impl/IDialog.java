package com.lorriria.mironix.android.impl;

public interface IDialog {
	void dismissDialog();
}
