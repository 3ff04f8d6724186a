/*
 * Carries the id of the account to remove through a plain getter and setter; toString prints it
 * unmasked, such as [id=7].
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Removes a remembered account from this device.
 */
public class RemoveAccountRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 5182513832886728665L;

    /**
     * Reads 0 until setId runs.
     */
    private long id;

    @Override
    public String toString()
    {
        return "RemoveAccountRequestDto [id=" + id + "]";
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
