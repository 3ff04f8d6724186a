package com.sysabex.hesabim.client.dto.request;

import com.sysabex.hesabim.client.dto.base.BaseRequestDto;

/**
 * V3 network complaint info request, with no own fields.
 */
public class NetworkComplaintInfoRequestDtoV3 extends BaseRequestDto {

}
