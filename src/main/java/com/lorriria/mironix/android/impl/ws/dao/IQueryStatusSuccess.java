package com.lorriria.mironix.android.impl.ws.dao;

import com.lorriria.mironix.android.impl.ws.model.QueryStatusRes;

public interface IQueryStatusSuccess {
	void queryStatusSuccess(QueryStatusRes pQueryStatusRes);
}
