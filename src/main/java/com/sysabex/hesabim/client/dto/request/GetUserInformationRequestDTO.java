/*
 * Empty request type; only BaseRequestDto state is carried.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class GetUserInformationRequestDTO extends BaseRequestDto {
    private static final long serialVersionUID = 1L;

}
