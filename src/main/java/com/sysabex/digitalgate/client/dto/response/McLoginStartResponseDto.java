/*
 * Returns the mcUrl string alongside the base response fields; mcUrl is null until set. The
 * toString output is tagged StartMcLoginResponseDto.
 */
package com.sysabex.digitalgate.client.dto.response;

import com.sysabex.digitalgate.client.dto.base.BaseResponseDto;

public class McLoginStartResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -1203731319516639868L;

    private String mcUrl;

    public String getMcUrl() {
        return mcUrl;
    }

    public void setMcUrl(final String mcUrl) {
        this.mcUrl = mcUrl;
    }

    @Override
    public String toString() {
        return "StartMcLoginResponseDto [mcUrl=" + mcUrl + "]";
    }
}
