package com.lorriria.mironix.android.impl.ws.model;

/**
 * An answer of the billing service that carries nothing the SDK reads.
 */
public class JsonRes {
}
