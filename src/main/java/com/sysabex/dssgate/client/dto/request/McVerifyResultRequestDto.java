package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Asks for the result of the operator (mobile connect) verification of a password reset.
 */
public class McVerifyResultRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 2080241222855773941L;

    @Override
    public String toString()
    {
        return "McVerifyResultRequestDto []";
    }
}
