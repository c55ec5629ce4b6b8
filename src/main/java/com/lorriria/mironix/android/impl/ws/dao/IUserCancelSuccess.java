package com.lorriria.mironix.android.impl.ws.dao;

import com.lorriria.mironix.android.impl.ws.model.UserCancelRes;

public interface IUserCancelSuccess {
	void userCancelSuccess(UserCancelRes pUserCancelRes);
}
