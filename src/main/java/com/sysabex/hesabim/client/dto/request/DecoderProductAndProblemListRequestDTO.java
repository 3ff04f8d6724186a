/*
 * Field-less request type; only BaseRequestDto state is carried.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class DecoderProductAndProblemListRequestDTO extends BaseRequestDto {

    private static final long serialVersionUID = -4231158485086292440L;
}
