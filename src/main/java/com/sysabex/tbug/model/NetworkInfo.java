/*
 * Declares an empty class; TBugReporter imports android.net.NetworkInfo instead.
 */
package com.sysabex.tbug.model;

public class NetworkInfo {
}
