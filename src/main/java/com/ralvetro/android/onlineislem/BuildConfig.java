/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.ralvetro.android.onlineislem;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralvetro.android.onlineislem";
  public static final String BUILD_TYPE = "release";
}
