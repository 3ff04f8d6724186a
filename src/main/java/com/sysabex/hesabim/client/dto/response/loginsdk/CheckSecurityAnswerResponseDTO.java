/*
 * Response type for checking a security answer that adds no fields of its own to BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response.loginsdk;

import com.ralvetro.data.model.base.BaseResponseDto;

public class CheckSecurityAnswerResponseDTO extends BaseResponseDto {

    private static final long serialVersionUID = -7064470871634750819L;

    @Override
    public String toString() {
	return null;
    }

}
