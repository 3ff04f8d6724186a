/*
 * Checked exception carrying a failure message, which the network layer hands to Callback.onFail.
 */
package com.sysabex.feedup.model;

public class FeedUpException extends Exception {
    public FeedUpException(String message) {
        super(message);
    }
}
