/*
 * Adds an int error code to Exception, read through getErrorCode; the constructors that take no
 * code leave it at 0.
 */
package com.ralnevio.common.exception;

/**
 * Base of the SDK's exceptions: a message plus a numeric error code.
 */
public class RegulaException extends Exception {
    /**
     * Protected, so subclasses can assign it directly; stays 0 unless a code is passed.
     */
    protected int errorCode;

    public RegulaException() {
        super();
    }

    public RegulaException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public RegulaException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public RegulaException(String message) {
        super(message);
    }

    public RegulaException(Throwable cause) {
        super(cause);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
