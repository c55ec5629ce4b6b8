package com.lorriria.mironix.android.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.lorriria.mironix.android.broadcast.skipconditions.ContentMatchesSkipCondition;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Receives incoming SMS and passes those that match the skip condition to the task that awaits them.
 */
public class SmsReceiver extends BroadcastReceiver {
	private static final BlockingQueue<SmsItem> matching = new LinkedBlockingQueue<SmsItem>();
	private static volatile ContentMatchesSkipCondition skipCondition;

	/** Sets what the awaited SMS looks like; what came in before is dropped. */
	public static void setSkipCondition(ContentMatchesSkipCondition condition) {
		matching.clear();
		skipCondition = condition;
	}

	/** The next matching SMS, or null when none comes within the time. */
	public static SmsItem awaitSms(long timeoutMs) throws InterruptedException {
		return matching.poll(timeoutMs, TimeUnit.MILLISECONDS);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		ContentMatchesSkipCondition condition = skipCondition;
		for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
			SmsItem item = new SmsItem(message.getOriginatingAddress(), message.getMessageBody());
			if (condition != null && condition.matches(item)) {
				matching.offer(item);
			}
		}
	}
}
