package com.sysabex.dssgate.model;

/**
 * Available OTP request types to be supported by library
 *
 */
public enum DGOtpType {

    /**
     * Used when GSM no entry is needed.
     */
    GSM_ENTRY,

    /**
     * Used for register flow
     */
    REGISTER
}
