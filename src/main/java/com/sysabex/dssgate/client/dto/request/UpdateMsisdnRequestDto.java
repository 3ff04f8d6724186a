/*
 * Carries an msisdn and its region code id through plain getters and setters.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Adds an msisdn to the signed-in user.
 */
public class UpdateMsisdnRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 8838681121152269347L;

    private String msisdn;

    /**
     * An int, so it reads 0 until setRegionCodeId runs.
     */
    private int regionCodeId;

    @Override
    public String toString()
    {
        // Neither field is masked: msisdn 5551234 with region 2 prints as [msisdn=5551234,
        // regionCodeId=2].
        return "UpdateMsisdnRequestDto [msisdn=" + msisdn + ", regionCodeId=" + regionCodeId + "]";
    }

    public String getMsisdn()
    {
        return msisdn;
    }

    public int getRegionCodeId()
    {
        return regionCodeId;
    }

    public void setMsisdn(final String msisdn)
    {
        this.msisdn = msisdn;
    }

    public void setRegionCodeId(final int regionCodeId)
    {
        this.regionCodeId = regionCodeId;
    }
}
