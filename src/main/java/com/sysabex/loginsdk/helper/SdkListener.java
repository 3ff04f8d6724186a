package com.sysabex.loginsdk.helper;

/**
 * Analytics hooks of the host app, set with LoginSdk.setListener.
 */
public interface SdkListener {

    void onPageStart(String screenName);

    void onAction(String category, String event);

    void onPageEnd(String screenName);
}
