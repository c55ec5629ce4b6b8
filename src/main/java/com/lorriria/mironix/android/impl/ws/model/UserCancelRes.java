package com.lorriria.mironix.android.impl.ws.model;

public class UserCancelRes extends JsonRes {
}
