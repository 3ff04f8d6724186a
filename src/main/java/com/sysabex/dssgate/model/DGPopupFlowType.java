package com.sysabex.dssgate.model;

/**
 * Contains identifiers for each dialog listener callbacks will be used for handling sessions.
 *
 */
public enum DGPopupFlowType {
    /**
     * Login successfull but, more details required in order to use app
     */
    LOGIN_REGISTERREQUIRED,

    /**
     * Email verification session is going to expire soon
     */
    DIGITAL_ID_VERIFY_EMAIL_WARN,

    /**
     * Email verification session has expired
     */
    DIGITAL_ID_VERIFY_EMAIL_ERROR,

    /**
     * Digital Id process successfull but, more details rquired in order to use app
     */
    DIGITAL_ID_REGISTERREQUIRED,

    /**
     * Forgot passsword successfull but, more details rquired in order to use app
     */
    FORGOTPASSWORD_REGISTERREQUIRED
}
