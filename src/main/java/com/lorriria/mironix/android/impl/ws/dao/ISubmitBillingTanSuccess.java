package com.lorriria.mironix.android.impl.ws.dao;

import com.lorriria.mironix.android.impl.ws.model.SubmitTanRes;

public interface ISubmitBillingTanSuccess {
	void submitTanSuccess(SubmitTanRes pSubmitTanRes);
}
