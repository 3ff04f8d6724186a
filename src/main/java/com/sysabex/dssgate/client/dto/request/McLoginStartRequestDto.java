package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Starts an operator (mobile connect) login; the answer holds the url to open.
 */
public class McLoginStartRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 8490539026135319669L;

    @Override
    public String toString()
    {
        return "McLoginStartRequestDto []";
    }
}
