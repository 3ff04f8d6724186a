/*
 * Field-less request; its constructor only calls super().
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class GetPaycellCardRequestDTO extends BaseRequestDto {

    public GetPaycellCardRequestDTO() {
        super();
    }
}
