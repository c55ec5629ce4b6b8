package com.lorriria.mironix.android.impl.ws.dao;

import com.lorriria.mironix.android.impl.ws.model.JsonRes;

public interface IBackToMerchantSuccess {
	void backToMerchantSuccess(JsonRes pJsonRes);
}
