/*
 * Carries the new user's msisdn, email, region code id, password and a Google-account flag through
 * plain getters and setters. toString is the only method that shapes a value.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Registers a new user.
 */
public class RegisterUserInfoRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 2319724388333390735L;

    private String msisdn;

    private String email;

    private int regionCodeId;

    private String password;

    /**
     * Defaults to false until setGoogleAccount runs, and is read through isGoogleAccount, the
     * is-prefix form of a boolean bean property.
     */
    private boolean googleAccount;

    @Override
    public String toString()
    {
        // Only the password is masked, as *** when set and null when not; msisdn, email, region id
        // and the flag print as stored.
        return "RegisterUserInfoRequestDto [msisdn=" + msisdn + ", email=" + email + ", regionCodeId=" + regionCodeId + ", password=" + (password != null ? "***" : null) + ", googleAccount=" + googleAccount + "]";
    }

    public String getMsisdn()
    {
        return msisdn;
    }

    public String getEmail()
    {
        return email;
    }

    public int getRegionCodeId()
    {
        return regionCodeId;
    }

    public String getPassword()
    {
        return password;
    }

    public boolean isGoogleAccount()
    {
        return googleAccount;
    }

    public void setMsisdn(final String msisdn)
    {
        this.msisdn = msisdn;
    }

    public void setEmail(final String email)
    {
        this.email = email;
    }

    public void setRegionCodeId(final int regionCodeId)
    {
        this.regionCodeId = regionCodeId;
    }

    public void setPassword(final String password)
    {
        this.password = password;
    }

    public void setGoogleAccount(final boolean googleAccount)
    {
        this.googleAccount = googleAccount;
    }
}
