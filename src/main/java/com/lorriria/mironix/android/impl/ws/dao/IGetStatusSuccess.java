package com.lorriria.mironix.android.impl.ws.dao;

import com.lorriria.mironix.android.impl.ws.model.QueryStatusRes;

public interface IGetStatusSuccess {
	void getStatusSuccess(QueryStatusRes pQueryStatusRes);
}
