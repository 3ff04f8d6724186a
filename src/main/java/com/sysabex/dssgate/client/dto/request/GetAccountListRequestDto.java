package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Asks for the accounts remembered on this device; the server reads them from the session.
 */
public class GetAccountListRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 3741603982383516983L;

    @Override
    public String toString()
    {
        return "GetAccountListRequestDto []";
    }
}
