package com.lorriria.mironix.android.impl.ws.dao;

import com.lorriria.mironix.android.impl.ws.exception.DataAccessException;
import com.lorriria.mironix.android.impl.ws.model.QueryPinRes;

public class QueryPinDAO {
	private final IQueryPinSuccess callback;

	public QueryPinDAO(IQueryPinSuccess callback) {
		this.callback = callback;
	}

	public void queryPin(String guid) throws DataAccessException {
		callback.queryPinSuccess(new QueryPinRes(JsonDAO.call("queryPin", "guid", guid)));
	}
}
