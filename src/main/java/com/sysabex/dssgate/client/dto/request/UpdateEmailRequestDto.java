/*
 * Carries an email and a Google-account flag through plain getters and setters.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Adds an email to the signed-in user.
 */
public class UpdateEmailRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 5315389816265151663L;

    private String email;

    /**
     * Defaults to false until setGoogleAccount runs.
     */
    private boolean googleAccount;

    @Override
    public String toString()
    {
        return "UpdateEmailRequestDto [email=" + email + ", googleAccount=" + googleAccount + "]";
    }

    public String getEmail()
    {
        return email;
    }

    public boolean isGoogleAccount()
    {
        return googleAccount;
    }

    public void setEmail(final String email)
    {
        this.email = email;
    }

    public void setGoogleAccount(final boolean googleAccount)
    {
        this.googleAccount = googleAccount;
    }
}
