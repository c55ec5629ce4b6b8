package com.lorriria.mironix.android.impl.ws.dao;

import com.lorriria.mironix.android.impl.ws.exception.DataAccessException;
import com.lorriria.mironix.android.impl.ws.model.SubmitTanRes;

public class SubmitTanDAO {
	private final ISubmitBillingTanSuccess callback;

	public SubmitTanDAO(ISubmitBillingTanSuccess callback) {
		this.callback = callback;
	}

	public void submitTan(String guid, String tanType, String tan) throws DataAccessException {
		JsonDAO.call("submitTan", "guid", guid, "type", tanType, "tan", tan);
		callback.submitTanSuccess(new SubmitTanRes());
	}
}
