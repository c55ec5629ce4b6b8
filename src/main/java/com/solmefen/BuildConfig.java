package com.solmefen;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
