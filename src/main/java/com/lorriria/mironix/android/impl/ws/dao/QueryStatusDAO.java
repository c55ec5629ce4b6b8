package com.lorriria.mironix.android.impl.ws.dao;

import com.lorriria.mironix.android.impl.ws.exception.DataAccessException;
import com.lorriria.mironix.android.impl.ws.model.QueryStatusRes;

public class QueryStatusDAO {
	private final IQueryStatusSuccess callback;

	public QueryStatusDAO(IQueryStatusSuccess callback) {
		this.callback = callback;
	}

	public void querySessionStatus(String guid) throws DataAccessException {
		callback.queryStatusSuccess(new QueryStatusRes(JsonDAO.call("status", "guid", guid)));
	}
}
