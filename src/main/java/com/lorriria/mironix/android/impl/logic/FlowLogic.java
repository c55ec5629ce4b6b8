package com.lorriria.mironix.android.impl.logic;

import com.lorriria.mironix.android.activity.MironixActivity;
import com.lorriria.mironix.android.impl.model.AndroidSession;
import com.lorriria.mironix.android.impl.ws.exception.DataAccessException;
import com.lorriria.mironix.android.impl.ws.model.QueryStatusRes;

public class FlowLogic {
	/** Ends the payment once the billing service gives a status other than INPROGRESS. */
	public static boolean finishBannerFlow(AndroidSession session, QueryStatusRes status, MironixActivity activity)
			throws DataAccessException {
		if (status == null || status.getPaymentStatus() == null || "INPROGRESS".equals(status.getPaymentStatus())) {
			return false;
		}
		activity.returnResult(status.getPaymentStatus());
		return true;
	}
}
