package com.gardero.ragedragon;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
