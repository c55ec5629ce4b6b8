package com.lorriria.mironix.android.impl.ws.dao;

import com.lorriria.mironix.android.impl.ws.exception.DataAccessException;
import com.lorriria.mironix.android.impl.ws.model.JsonRes;

public class AbortSessionDAO {
	private final IAbortSessionSuccess callback;

	/** Aborts without telling anyone. */
	public AbortSessionDAO() {
		this(null);
	}

	public AbortSessionDAO(IAbortSessionSuccess callback) {
		this.callback = callback;
	}

	public void abortPayment(String guid) throws DataAccessException {
		abortPayment(guid, 0L);
	}

	/** Aborts the payment, giving the reason's code (0 for none). */
	public void abortPayment(String guid, long code) throws DataAccessException {
		JsonDAO.call("abort", "guid", guid, "code", code);
		if (callback != null) {
			callback.abortSessionSuccess(new JsonRes());
		}
	}
}
