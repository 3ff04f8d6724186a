/*
 * Wraps one account id in a bean with a plain getter and setter, printed by toString as, for
 * example, [id=42].
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Asks which login step a remembered account needs next.
 */
public class GetLoginTypeForAccountRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 545363681616962640L;

    /**
     * Defaults to 0 until setId runs.
     */
    private long id;

    @Override
    public String toString()
    {
        return "GetLoginTypeForAccountRequestDto [id=" + id + "]";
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
