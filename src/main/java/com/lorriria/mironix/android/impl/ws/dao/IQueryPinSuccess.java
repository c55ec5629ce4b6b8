package com.lorriria.mironix.android.impl.ws.dao;

import com.lorriria.mironix.android.impl.ws.model.QueryPinRes;

public interface IQueryPinSuccess {
	void queryPinSuccess(QueryPinRes pQueryPinRes);
}
