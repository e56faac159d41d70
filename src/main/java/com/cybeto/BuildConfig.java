package com.cybeto;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.cybeto";
    public static final int VERSION_CODE = 157;
    public static final String VERSION_NAME = "157.1";
}
