/*
 * Checked exception carrying only a message, which is passed to Exception's constructor.
 */
package com.sysabex.tbug.network.response;

public class TBugException extends Exception{


    public TBugException(String msg) {
        super(msg);
    }
}
