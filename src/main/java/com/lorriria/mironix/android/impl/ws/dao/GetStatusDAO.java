package com.lorriria.mironix.android.impl.ws.dao;

import com.lorriria.mironix.android.impl.ws.exception.DataAccessException;
import com.lorriria.mironix.android.impl.ws.model.QueryStatusRes;

public class GetStatusDAO {
	private final IGetStatusSuccess callback;

	public GetStatusDAO(IGetStatusSuccess callback) {
		this.callback = callback;
	}

	public void getStatus(String guid) throws DataAccessException {
		callback.getStatusSuccess(new QueryStatusRes(JsonDAO.call("status", "guid", guid)));
	}
}
