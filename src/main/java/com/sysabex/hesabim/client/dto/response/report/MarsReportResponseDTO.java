/*
 * Response type for a report call that adds only a fixed toString to BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response.report;

import com.ralvetro.data.model.base.BaseResponseDto;

public class MarsReportResponseDTO extends BaseResponseDto {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
	return "MarsReportResponseDTO []";
    }

}
