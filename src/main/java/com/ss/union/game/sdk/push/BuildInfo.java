/*
 * Fixed build constants for the push library: a release build with DEBUG off, version code 2040,
 * named 2.0.4.0.
 */
package com.ss.union.game.sdk.push;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.ss.union.game.sdk.push";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 2040;
    public static final String VERSION_NAME = "2.0.4.0";
}
