/*
 * Field-less request type; its constructor only calls the BaseRequestDto constructor.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class GetPaymentSystemListRequestDTO extends BaseRequestDto {

    public GetPaymentSystemListRequestDTO() {
        super();
    }
}
