package com.LannoTec.ngontinh5;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
