/*
 * Carries the password and an optional captcha of the password step through plain getters and
 * setters.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Password step of the login; the user was named by getLoginType in the same session.
 */
public class PasswordLoginRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 892723338049442008L;

    private String password;

    private String captcha;

    @Override
    public String toString()
    {
        // Both fields are masked the same way, a set value as *** and an unset one as null, so
        // toString never contains the password or the captcha.
        return "PasswordLoginRequestDto [password=" + (password != null ? "***" : null) + ", captcha=" + (captcha != null ? "***" : null) + "]";
    }

    public String getPassword()
    {
        return password;
    }

    public String getCaptcha()
    {
        return captcha;
    }

    public void setPassword(final String password)
    {
        this.password = password;
    }

    public void setCaptcha(final String captcha)
    {
        this.captcha = captcha;
    }
}
