/*
 * Collects what the login page holds: an msisdn or an email, the chosen region, the remember-me
 * flag and an optional captcha. Each value is stored and returned as given through plain getters
 * and setters; only toString shapes a value.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Asks which login step comes next for the msisdn or email entered on the login page.
 */
public class GetLoginTypeRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 7674918311415852851L;

    private String msisdn;

    private String email;

    /**
     * Id of a region code; as an int it reads 0 until setRegionCodeId runs.
     */
    private int regionCodeId;

    private boolean rememberMe;

    private String captcha;

    @Override
    public String toString()
    {
        // The captcha shows as *** when set and as null when not, so a captcha of abc12 prints as
        // captcha=***, while msisdn and email print as stored.
        return "GetLoginTypeRequestDto [msisdn=" + msisdn + ", email=" + email + ", regionCodeId=" + regionCodeId + ", rememberMe=" + rememberMe + ", captcha=" + (captcha != null ? "***" : null) + "]";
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

    public boolean isRememberMe()
    {
        return rememberMe;
    }

    public String getCaptcha()
    {
        return captcha;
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

    public void setRememberMe(final boolean rememberMe)
    {
        this.rememberMe = rememberMe;
    }

    public void setCaptcha(final String captcha)
    {
        this.captcha = captcha;
    }
}
