package com.lorriria.mironix.android.impl.ws.model;

/**
 * A server-side log entry.
 */
public class LogReq {
}
