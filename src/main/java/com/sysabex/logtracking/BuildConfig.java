/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.sysabex.logtracking;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.sysabex.logtracking";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
