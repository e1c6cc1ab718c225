package com.lanvilio.android.morshinin_pavel.programma;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.lanvilio.android.app_author.programma";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 37;
    public static final String VERSION_NAME = "1.37";
}
