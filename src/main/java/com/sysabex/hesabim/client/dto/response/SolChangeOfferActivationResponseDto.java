/*
 * Response with no fields of its own; its toString reports only the result message read through
 * the inherited getResultMessage.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class SolChangeOfferActivationResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 1L;


    /**
     * Does nothing beyond the implicit super() call.
     */
    public SolChangeOfferActivationResponseDto() {
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SolChangeOfferActivationResponseDto [resultMessage=").append(getResultMessage()).append("]");
        return sb.toString();
    }
}
