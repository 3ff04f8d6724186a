package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Asks for the result of the operator (mobile connect) login; the server reads it from the session.
 */
public class McLoginResultRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 5475270654777870840L;

    @Override
    public String toString()
    {
        return "McLoginResultRequestDto []";
    }
}
