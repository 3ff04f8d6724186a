/*
 * Bundles three login flags, a client secret and a transfer token through plain getters and
 * setters. toString is the only method that shapes a value.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Start of the login: the flags of the caller, the client secret of an earlier login and a transfer token.
 */
public class StartLoginRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 5477197318101497525L;

    /**
     * All three flags default to false, so a request built without calling their setters sends
     * each one as false.
     */
    private boolean disableCellLogin;

    /**
     * Can be set together with disableAutoLogin; both are stored as given, and nothing in this
     * class checks them against each other.
     */
    private boolean autoLoginOnly;

    private boolean disableAutoLogin;

    private String clientSecret;

    private String transferToken;

    @Override
    public String toString()
    {
        // clientSecret prints as *** when set and as null when not; the three flags and
        // transferToken print as stored, for example transferToken=null when none was set.
        return "StartLoginRequestDto [disableCellLogin=" + disableCellLogin + ", autoLoginOnly=" + autoLoginOnly + ", disableAutoLogin=" + disableAutoLogin + ", clientSecret=" + (clientSecret != null ? "***" : null) + ", transferToken=" + transferToken + "]";
    }

    public boolean isDisableCellLogin()
    {
        return disableCellLogin;
    }

    public boolean isAutoLoginOnly()
    {
        return autoLoginOnly;
    }

    public boolean isDisableAutoLogin()
    {
        return disableAutoLogin;
    }

    public String getClientSecret()
    {
        return clientSecret;
    }

    public String getTransferToken()
    {
        return transferToken;
    }

    public void setDisableCellLogin(final boolean disableCellLogin)
    {
        this.disableCellLogin = disableCellLogin;
    }

    public void setAutoLoginOnly(final boolean autoLoginOnly)
    {
        this.autoLoginOnly = autoLoginOnly;
    }

    public void setDisableAutoLogin(final boolean disableAutoLogin)
    {
        this.disableAutoLogin = disableAutoLogin;
    }

    public void setClientSecret(final String clientSecret)
    {
        this.clientSecret = clientSecret;
    }

    public void setTransferToken(final String transferToken)
    {
        this.transferToken = transferToken;
    }
}
