package com.lorriria.mironix.android.impl;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.lorriria.mironix.android.activity.MironixActivity;
import com.lorriria.mironix.android.broadcast.SmsItem;
import com.lorriria.mironix.android.broadcast.SmsManager;
import com.lorriria.mironix.android.broadcast.SmsReceiver;
import com.lorriria.mironix.android.broadcast.skipconditions.ContentMatchesSkipCondition;
import com.lorriria.mironix.android.impl.logic.FlowLogic;
import com.lorriria.mironix.android.impl.model.AndroidSession;
import com.lorriria.mironix.android.impl.model.AuthenticationTanBO;
import com.lorriria.mironix.android.impl.model.BillingTanBO;
import com.lorriria.mironix.android.impl.model.HandshakeBO;
import com.lorriria.mironix.android.impl.util.AndroidSDKUtil;
import com.lorriria.mironix.android.impl.util.AwaitSmsTask;
import com.lorriria.mironix.android.impl.ws.dao.AbortSessionDAO;
import com.lorriria.mironix.android.impl.ws.dao.GetStatusDAO;
import com.lorriria.mironix.android.impl.ws.dao.IAbortSessionSuccess;
import com.lorriria.mironix.android.impl.ws.dao.IBackToMerchantSuccess;
import com.lorriria.mironix.android.impl.ws.dao.IGetStatusSuccess;
import com.lorriria.mironix.android.impl.ws.dao.ILogSuccess;
import com.lorriria.mironix.android.impl.ws.dao.IQueryPinSuccess;
import com.lorriria.mironix.android.impl.ws.dao.IQueryStatusSuccess;
import com.lorriria.mironix.android.impl.ws.dao.ISubmitBillingTanSuccess;
import com.lorriria.mironix.android.impl.ws.dao.IUserCancelSuccess;
import com.lorriria.mironix.android.impl.ws.dao.QueryStatusDAO;
import com.lorriria.mironix.android.impl.ws.dao.SubmitTanDAO;
import com.lorriria.mironix.android.impl.ws.exception.DataAccessException;
import com.lorriria.mironix.android.impl.ws.model.JsonRes;
import com.lorriria.mironix.android.impl.ws.model.LogReq;
import com.lorriria.mironix.android.impl.ws.model.QueryPinRes;
import com.lorriria.mironix.android.impl.ws.model.QueryStatusRes;
import com.lorriria.mironix.android.impl.ws.model.SubmitTanRes;
import com.lorriria.mironix.android.impl.ws.model.UserCancelRes;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MironixCallbackImpl implements IGetStatusSuccess, IQueryPinSuccess, IQueryStatusSuccess,
		ISubmitBillingTanSuccess, IUserCancelSuccess, ILogSuccess, IAbortSessionSuccess, IBackToMerchantSuccess, IDialog {
	
	/**
	 * The no-argument Handler binds to the Looper of the thread that builds this object, so the
	 * delayed checks run on that thread.
	 */
	protected Handler handler = new Handler();
	
	protected MironixActivity context;
	
	protected ProgressDialog dialog;
	
	protected QueryStatusRes currentStatus;
	
	protected Runnable finishOptinRunnable = new Runnable() {
		
		@Override
		public void run() {
			AndroidSession session = getSession();
			// The start time is only set on the first run if it was not set already. Later runs
			// keep the original deadline.
			if (session.getFinishOptinLoopStarted() == null) {
				session.setFinishOptinLoopStarted(new Date());
			}
			// The opt-in loop gives up 120000 ms (2 minutes) after its start time. With 4000 ms
			// between checks, that allows about 30 status checks before the timeout result is
			// returned.
			if (new Date().getTime() < session.getFinishOptinLoopStarted().getTime() + 120000L) {
				try {
					refreshStatus();
					boolean optinFinished = FlowLogic.finishBannerFlow(session, currentStatus, context);
					if (!optinFinished) {
						startDelayedOptinCheck();
					}
				} catch (DataAccessException e) {
					// if we lost the network connection, we cannot do anything and have to return an error
					if (AndroidSDKUtil.networkConnectionActive(context)) {
						// The abort is only attempted while the network is up, and its failure is
						// only logged. The SDK error is returned in both cases.
						try {
							// we try to abort the payment
							new AbortSessionDAO().abortPayment(session.getGuid());
						} catch (DataAccessException e2) {
							LogUtil.logD(this, "AbortSessionDAO exception" + e2);
						}
					}
					context.returnResultForInternalSdkError(e);
				}
			}
			else {
				dismissDialog();
				context.returnTimeOut();
			}
		}
		
	};
	
	
	public MironixCallbackImpl(Context pContext) {
		// pContext must be a MironixActivity, otherwise a ClassCastException is thrown here.
		this.context = (MironixActivity) pContext;
	}

	@Override
	public void getStatusSuccess(QueryStatusRes pQueryStatusRes) {
		AndroidSession session = getSession();
		session.getBillingTanBO().setBillingTanUsed(pQueryStatusRes.isPsmsBillingTan());
		if (!"INPROGRESS".equals(pQueryStatusRes.getPaymentStatus()) && !"SUCCESS".equals(pQueryStatusRes.getPaymentStatus())) {
			session.setPaymentStatus(pQueryStatusRes.getPaymentStatus());
			currentStatus = pQueryStatusRes;
		}
		else {
			currentStatus = pQueryStatusRes;
			// INPROGRESS and SUCCESS are only trusted once a payment-relevant SMS was sent or
			// received in this session. Otherwise the session and currentStatus are forced to
			// ERROR. Any other status is passed through unchanged.
			if (session.isPaymentRelevantSMSSentOrReceived()) {
				session.setPaymentStatus(pQueryStatusRes.getPaymentStatus());
				currentStatus.setPaymentStatus(pQueryStatusRes.getPaymentStatus());
			} else {
				session.setPaymentStatus("ERROR");
				currentStatus.setPaymentStatus("ERROR");
			}
		}		
		
	}

	@Override
	public void queryPinSuccess(QueryPinRes pQueryPinRes) {
		AndroidSession session = getSession();
		if (pQueryPinRes.getType().equals("BILLING_TAN")) {
			session.getBillingTanBO().setBillingTanRegExp(pQueryPinRes.getRegexp());
		}
		else if (pQueryPinRes.getType().equals("HANDSHAKE_SMS")) {
			session.getHandshakeBO().setHandshakeSmsRegExp(pQueryPinRes.getRegexp());
		}
		else if (pQueryPinRes.getType().equals("AUTH_TAN")) {
			session.getAuthenticationTanBO().setAuthenticationTanRegExp(pQueryPinRes.getRegexp());
		}
		// The same regexp drives both the receiver's skip condition and the wait for the TAN SMS.
		SmsReceiver.setSkipCondition(new ContentMatchesSkipCondition(pQueryPinRes.getRegexp()));
		new AwaitSmsTask(this, pQueryPinRes.getType()).execute(session.getGuid(),pQueryPinRes.getRegexp());
	}

	@Override
	public void queryStatusSuccess(QueryStatusRes pQueryStatusRes) {
		AndroidSession session = getSession();
		session.getBillingTanBO().setBillingTanUsed(pQueryStatusRes.isPsmsBillingTan());
		if (!"INPROGRESS".equals(pQueryStatusRes.getPaymentStatus()) && !"SUCCESS".equals(pQueryStatusRes.getPaymentStatus())) {
			session.setPaymentStatus(pQueryStatusRes.getPaymentStatus());
			currentStatus = pQueryStatusRes;
		}
		else{
			currentStatus = pQueryStatusRes;	
			// Same rule as in getStatusSuccess: INPROGRESS or SUCCESS becomes ERROR unless a
			// payment-relevant SMS was sent or received.
			if (session.isPaymentRelevantSMSSentOrReceived()) {
				session.setPaymentStatus(pQueryStatusRes.getPaymentStatus());
				currentStatus.setPaymentStatus(pQueryStatusRes.getPaymentStatus());				
			} else {
				session.setPaymentStatus("ERROR");
				currentStatus.setPaymentStatus("ERROR");
			}
		}
	}

	@Override
	public void submitTanSuccess(SubmitTanRes pSubmitTanRes) {
		LogUtil.logD(MironixJsInterface.class, "Tan submitted successfully.");
	}

	@Override
	public void userCancelSuccess(UserCancelRes pUserCancelRes) {
		LogUtil.logD(MironixJsInterface.class, "User cancel submitted successfully.");
	}

	@Override
	public void abortSessionSuccess(JsonRes pJsonRes) {
		LogUtil.logD(MironixJsInterface.class, "Abort Session submitted successfully.");
	}

	@Override
	public void logSuccess(LogReq pJsonRes) {
		LogUtil.logD(MironixJsInterface.class, "Server side logging successful.");
	}

	@Override
	public void backToMerchantSuccess(JsonRes pJsonRes) {
		LogUtil.logD(MironixJsInterface.class, "BackLinkClicked submitted successfully.");
	}
	
	protected AndroidSession getSession() {
		return this.context.getSession();
	}	
	
	/**
	 * Handles a received TAN SMS according to its type; aborts the session if no SMS was received.
	 */
	public void submitTan(SmsItem pItem, String pTanType, String pRegExp) {
		AndroidSession session = getSession();

		try {
			if (pItem != null) {
				// An unknown TAN type with a received SMS does nothing.
				if ("AUTH_TAN".equals(pTanType)) {
					submitAuthTan(pItem, pTanType, session);
				}
				else if ("BILLING_TAN".equals(pTanType)) {
					submitBillingTan(pItem, pTanType, session);
				}
				else if ("HANDSHAKE_SMS".equals(pTanType)) {
					submitHandshakeTan(pItem, session, pRegExp);
				}
			} else {
				LogUtil.logD(this, "Tan message not found");
				
				if (AndroidSDKUtil.networkConnectionActive(this.context)) {
					new AbortSessionDAO(this).abortPayment(session.getGuid(), 10210128L);
				}
				this.context.returnReceiveSmsFailed();
			}
		} catch (Exception e) {
			this.context.returnResultForInternalSdkError(e);
		}
		
	}

	private void submitHandshakeTan(SmsItem pItem, AndroidSession pSession, String pRegExp)
			throws DataAccessException {
		HandshakeBO handshakeBO = pSession.getHandshakeBO();
		handshakeBO.setHandshakeSmsRegExp(pRegExp);
		handshakeBO.setShortcode(pItem.getAddress());
		Pattern pattern = Pattern.compile(handshakeBO.getHandshakeSmsRegExp());
		Matcher m = pattern.matcher(pItem.getMessage());
		// The regexp must contain a capturing group, because group 1 holds the keyword. A missing
		// group or no match aborts the session.
		if (m.find() && m.groupCount() > 0) {
			handshakeBO.setKeyword(m.group(1));
			handshakeBO.setHandshakeSmsReceived(true);
			// The check of the sent flag and the sending happen under the handshake lock, so
			// concurrent handshake messages result in at most one handshake SMS.
			synchronized (pSession.getHandshakeBO()) {
				if (handshakeBO.getKeyword() != null
						&& handshakeBO.getShortcode() != null
						&& !handshakeBO.isHandshakeSmsSent()) {
					sendHandshakeSms(handshakeBO);
					// Restarting the clock here gives the opt-in loop its full 120 seconds from
					// the moment the handshake SMS goes out.
					pSession.setFinishOptinLoopStarted(new Date());
					startDelayedOptinCheck();
				}
			}
		} else {
			LogUtil.logD(this, "Handshake message not found");
			if (AndroidSDKUtil.networkConnectionActive(this.context)) {
				new AbortSessionDAO(this).abortPayment(pSession.getGuid(), 10210128L);
			}
			this.context.returnReceiveSmsFailed();
		}
	}

	private void submitBillingTan(SmsItem pItem, String pTanType, AndroidSession pSession)
			throws DataAccessException {
		BillingTanBO billingTanBO = pSession.getBillingTanBO();
		Pattern pattern = Pattern.compile(billingTanBO.getBillingTanRegExp());
		Matcher m = pattern.matcher(pItem.getMessage());
		if (m.find() && m.groupCount() > 0) {
			billingTanBO.setBillingTan(m.group(1));
			pSession.getReceivedSms().put(pItem.getAddress(), pItem.getMessage());
			LogUtil.logD(this, "BillingTan message found");
			new SubmitTanDAO(this).submitTan(pSession.getGuid(), pTanType, billingTanBO.getBillingTan());
		}
		else {
			LogUtil.logD(this, "BillingTan message not found");
			// Unlike the handshake path, the abort is not guarded by a network check. A
			// DataAccessException here reaches the catch in submitTan and becomes an SDK error.
			new AbortSessionDAO(this).abortPayment(pSession.getGuid(), 10210128L);
			this.context.returnReceiveSmsFailed();
		}
	}

	private void submitAuthTan(final SmsItem pItem, final String pTanType, final AndroidSession pSession)
			throws DataAccessException {
		AuthenticationTanBO authenticationTanBO = pSession.getAuthenticationTanBO();
		Pattern pattern = Pattern.compile(authenticationTanBO.getAuthenticationTanRegExp());
		Matcher m = pattern.matcher(pItem.getMessage());
		if (m.find() && m.groupCount() > 0) {
			authenticationTanBO.setAuthenticationTan(m.group(1));
			pSession.getReceivedSms().put(pItem.getAddress(), pItem.getMessage());
			LogUtil.logD(this, "AuthTan message found");
			new SubmitTanDAO(this).submitTan(pSession.getGuid(), pTanType, authenticationTanBO.getAuthenticationTan());
		}
		else {
			LogUtil.logD(this, "AuthTan message not found");
			new AbortSessionDAO(this).abortPayment(pSession.getGuid(), 10210128L);
			this.context.returnReceiveSmsFailed();
		}
	}	
	
	/**
	 * Schedules the next opt-in status check of the finish opt-in loop.
	 */
	protected void startDelayedOptinCheck() {
		if (this.handler != null) {
			this.handler.postDelayed(finishOptinRunnable, 4000L);
		}
	}
	
	@Override
	public void dismissDialog() {
		try {
			// The overlay is hidden asynchronously on the UI thread, while the dialog is dismissed
			// on the calling thread.
			executeJavascriptMethod("hideWhiteOverlay()");
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		}
		catch (IllegalArgumentException e) {
			// nothing to do - view was already removed
			LogUtil.logD(this, "Tried to dismiss a view which is not attached to the window manager");
		}
	}
	
	/**
	 * Updates the status in order to update the UI with new data.
	 */
	protected void refreshStatus() {
		if (this.context.getSession() != null && this.context.getSession().getGuid() != null) {
			if (AndroidSDKUtil.networkConnectionActive(context)) {
				try {
					// The first status fetch goes through GetStatusDAO, and every later one
					// through QueryStatusDAO.
					if (currentStatus == null) {
						new GetStatusDAO(this).getStatus(getSession().getGuid());
					} else {
						new QueryStatusDAO(this).querySessionStatus(getSession().getGuid());
					}
				} catch (DataAccessException e) {
					// A failed status call is only logged. The caller goes on with the previous
					// currentStatus.
					LogUtil.logD(this, "Retrieving status failed");
				}
			}
		}
		else {
			// A missing session or guid throws IllegalStateException, which the opt-in runnable
			// does not catch.
			throw new IllegalStateException();
		}
	}
	
	/**
	 * Sends the handshake SMS to the received shortcode.
	 */
	protected void sendHandshakeSms(HandshakeBO pHandshakeBO) {
		// The page is told before the SMS is sent. The sent flag is set only after sendSms
		// returns.
		executeJavascriptMethod("smsHasBeenSent()");
		SmsManager.sendSms(pHandshakeBO.getShortcode(), pHandshakeBO.getKeyword(), false, getSession(), this.context);
		pHandshakeBO.setHandshakeSmsSent(true);
	}
	
	/**
	 * Executes a JavaScript method in the web view on the UI thread.
	 */
	protected void executeJavascriptMethod(final String pMethod) {
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				if (context != null && context.getWebView() != null) {
					LogUtil.logD(this, "Executing Javascript method: " + pMethod);
					context.getWebView().loadUrl("javascript:" + pMethod);
				}
				else {
					LogUtil.logD(this, "Skipped Javascript method execution for method: " + pMethod);
				}
			}
		};
		// loadUrl must run on the UI thread, so the call is posted there and may run after this
		// method returns.
		this.context.runOnUiThread(runnable);
	}
}
