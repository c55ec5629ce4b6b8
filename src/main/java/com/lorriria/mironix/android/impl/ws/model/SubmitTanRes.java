package com.lorriria.mironix.android.impl.ws.model;

public class SubmitTanRes extends JsonRes {
}
