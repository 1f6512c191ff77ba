package com.sylanix.apps.matchit;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
