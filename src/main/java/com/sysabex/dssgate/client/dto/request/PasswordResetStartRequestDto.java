/*
 * Carries the msisdn or email whose password is reset, together with a region code id, through
 * plain getters and setters.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Starts a password reset for an msisdn or an email.
 */
public class PasswordResetStartRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 3956957380441106266L;

    private String msisdn;

    private String email;

    /**
     * A region code id as an int; it reads 0 until setRegionCodeId runs.
     */
    private int regionCodeId;

    @Override
    public String toString()
    {
        // No field is masked here: msisdn 5551234 with region 2 and no email prints as
        // msisdn=5551234, email=null, regionCodeId=2.
        return "PasswordResetStartRequestDto [msisdn=" + msisdn + ", email=" + email + ", regionCodeId=" + regionCodeId + "]";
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
}
