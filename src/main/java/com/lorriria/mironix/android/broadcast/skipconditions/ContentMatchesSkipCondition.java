package com.lorriria.mironix.android.broadcast.skipconditions;

import com.lorriria.mironix.android.broadcast.SmsItem;

import java.util.regex.Pattern;

/**
 * Picks the SMS whose text matches a regexp.
 */
public class ContentMatchesSkipCondition {
	private final Pattern pattern;

	public ContentMatchesSkipCondition(String regExp) {
		pattern = Pattern.compile(regExp);
	}

	public boolean matches(SmsItem item) {
		return item.getMessage() != null && pattern.matcher(item.getMessage()).find();
	}
}
