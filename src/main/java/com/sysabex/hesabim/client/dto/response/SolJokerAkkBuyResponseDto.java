package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

/**
 * Adds no fields. toString always prints an empty bracket pair.
 */
public class SolJokerAkkBuyResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -3093595612823322010L;


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SolJokerAkkBuyResponseDto [");
        builder.append("]");
        return builder.toString();
    }
}
