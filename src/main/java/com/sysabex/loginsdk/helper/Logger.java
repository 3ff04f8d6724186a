package com.sysabex.loginsdk.helper;

/**
 * Switch and tag of CommonFunctions.logInfo and logError; off unless the host turns it on.
 */
public class Logger {

    public static boolean enabled = false;

    public static String tag = "LoginSdk";

    private Logger() {
    }
}
