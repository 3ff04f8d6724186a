/*
 * Carries an email, a password and a Google-account flag through plain getters and setters.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Saves the email and password of a digital identity.
 */
public class SaveDigitalIdRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 645198181100374566L;

    private String email;

    private String password;

    /**
     * Defaults to false until setGoogleAccount runs; the getter uses the boolean is-prefix.
     */
    private boolean googleAccount;

    @Override
    public String toString()
    {
        // Only the password is masked: a set one prints as ***, an unset one as null, while the
        // email and the flag print as stored.
        return "SaveDigitalIdRequestDto [email=" + email + ", password=" + (password != null ? "***" : null) + ", googleAccount=" + googleAccount + "]";
    }

    public String getEmail()
    {
        return email;
    }

    public String getPassword()
    {
        return password;
    }

    public boolean isGoogleAccount()
    {
        return googleAccount;
    }

    public void setEmail(final String email)
    {
        this.email = email;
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
