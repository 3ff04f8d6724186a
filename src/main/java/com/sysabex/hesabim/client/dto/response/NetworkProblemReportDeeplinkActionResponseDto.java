/*
 * Response with no fields beyond BaseResponseDto. toString returns a fixed label and does not
 * include any inherited data.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class NetworkProblemReportDeeplinkActionResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = -1L;

	@Override
	public String toString() {
		return new StringBuilder().append("NetworkProblemReportDeeplinkActionResponseDto []")
				.toString();
	}
}
