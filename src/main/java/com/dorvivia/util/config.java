package com.dorvivia.util;

public class config {
	/** The game's language, set by the game's activity from its resources. */
	public static String LANGUAGE = "";
	public static boolean DEBUG = false;
}
