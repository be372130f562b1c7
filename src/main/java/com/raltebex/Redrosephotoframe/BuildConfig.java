package com.raltebex.Redrosephotoframe;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.raltebex.Redrosephotoframe";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 5;
    public static final String VERSION_NAME = "1.4";
}
