/*
 * Field-less request type; only BaseRequestDto state is carried.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class GetComplaintsListRequestDTO extends BaseRequestDto {

    private static final long serialVersionUID = -8994969386739805985L;

}
