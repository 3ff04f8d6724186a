/*
 * Lists the flow types a login response can name, with predicates that group the digital identity
 * ones.
 */
package com.sysabex.dssgate.client.model;

public enum FlowType {
    NONE, CONTINUE_LOGIN, SHOW_LOGIN_PAGE, SHOW_ACCOUNT_LIST, SHOW_DIGITAL_ID_ENTRY, SHOW_DIGITAL_ID_VERIFYEMAIL_ERROR, SHOW_DIGITAL_ID_VERIFYEMAIL_WARN, SHOW_DIGITAL_ID_REGISTERREQUIRED, SHOW_LOGIN_REGISTERREQUIRED, SHOW_MSISDN_LOGIN_REQUIRED, SHOW_GSM_ENTRY, SHOW_EMAIL_ENTRY, SHOW_PASSWORD_LOGIN, SHOW_MC_LOGIN, SHOW_SELECT_PAGE, SHOW_PASSWORD_LOGIN_WITH_CAPTCHA, SHOW_PASSWORD_CHANGE, SHOW_FORGOTPASSWORD_REGISTERREQUIRED, SHOW_PASSWORD_UPDATE_ENTRY, SHOW_MC_VERIFY, REMOVE_CLIENT_SECRET, EXIT;

    /**
     * NONE also counts as carrying a login token, while increaseTimeout is true only for the
     * verify-email warning and the digital id entry.
     */
    public boolean hasDigitalIdLoginToken() {
        return NONE == this || SHOW_DIGITAL_ID_VERIFYEMAIL_WARN == this || SHOW_DIGITAL_ID_ENTRY == this;
    }

    public boolean increaseTimeout() {
        return SHOW_DIGITAL_ID_VERIFYEMAIL_WARN == this || SHOW_DIGITAL_ID_ENTRY == this;
    }

    /**
     * The email goes with both verify-email flows, the MSISDN only with the digital id entry.
     */
    public boolean putEmailForDigitalId() {
        return SHOW_DIGITAL_ID_VERIFYEMAIL_WARN == this || SHOW_DIGITAL_ID_VERIFYEMAIL_ERROR == this;
    }

    public boolean putMsisdnForDigitalId() {
        return SHOW_DIGITAL_ID_ENTRY == this;
    }
}
