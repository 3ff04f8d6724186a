package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Asks for an automatic login into one of the device's remembered accounts.
 */
public class AutoLoginForAccountRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 8842514861359412280L;

    private long id;

    @Override
    public String toString()
    {
        return "AutoLoginForAccountRequestDto [id=" + id + "]";
    }

    public long getId()
    {
        return id;
    }

    public void setId(final long id)
    {
        this.id = id;
    }
}
