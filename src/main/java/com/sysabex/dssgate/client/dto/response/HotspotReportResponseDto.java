/*
 * Adds no data of its own, so it carries only what BaseResponseDto holds, and toString prints
 * empty brackets.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class HotspotReportResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return "HotspotReportResponseDto [" + "]";
    }

}
