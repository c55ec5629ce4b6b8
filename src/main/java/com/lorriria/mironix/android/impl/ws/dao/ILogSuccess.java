package com.lorriria.mironix.android.impl.ws.dao;

import com.lorriria.mironix.android.impl.ws.model.LogReq;

public interface ILogSuccess {
	void logSuccess(LogReq pLogReq);
}
