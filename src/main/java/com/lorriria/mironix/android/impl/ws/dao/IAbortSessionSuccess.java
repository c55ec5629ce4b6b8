package com.lorriria.mironix.android.impl.ws.dao;

import com.lorriria.mironix.android.impl.ws.model.JsonRes;

public interface IAbortSessionSuccess {
	void abortSessionSuccess(JsonRes pJsonRes);
}
