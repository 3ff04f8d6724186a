/*
 * Complaint send response with no fields of its own; toString returns a fixed label.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class NetworkComplaintSendResponseDtoV3_1 extends BaseResponseDto {

	@Override
	public String toString() {
		return new StringBuilder().append("NetworkComplaintSendResponseDtoV3 []").toString();
	}

}
