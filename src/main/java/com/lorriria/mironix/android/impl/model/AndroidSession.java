package com.lorriria.mironix.android.impl.model;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One payment's state in MironixActivity.
 */
public class AndroidSession {
	private final String guid;
	private String paymentStatus;
	private Date finishOptinLoopStarted;
	private boolean paymentRelevantSMSSent;
	private final AuthenticationTanBO authenticationTanBO = new AuthenticationTanBO();
	private final BillingTanBO billingTanBO = new BillingTanBO();
	private final HandshakeBO handshakeBO = new HandshakeBO();
	/** Received TAN SMS, by sender. */
	private final Map<String, String> receivedSms = new ConcurrentHashMap<String, String>();

	public AndroidSession(String guid) {
		this.guid = guid;
	}

	public String getGuid() {
		return guid;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public Date getFinishOptinLoopStarted() {
		return finishOptinLoopStarted;
	}

	public void setFinishOptinLoopStarted(Date finishOptinLoopStarted) {
		this.finishOptinLoopStarted = finishOptinLoopStarted;
	}

	public AuthenticationTanBO getAuthenticationTanBO() {
		return authenticationTanBO;
	}

	public BillingTanBO getBillingTanBO() {
		return billingTanBO;
	}

	public HandshakeBO getHandshakeBO() {
		return handshakeBO;
	}

	public Map<String, String> getReceivedSms() {
		return receivedSms;
	}

	public void setPaymentRelevantSMSSent(boolean sent) {
		paymentRelevantSMSSent = sent;
	}

	/** True once this session sent an SMS or stored a received TAN SMS. */
	public boolean isPaymentRelevantSMSSentOrReceived() {
		return paymentRelevantSMSSent || !receivedSms.isEmpty();
	}
}
