/*
 * Field-less request; its constructor only calls the BaseRequestDto constructor.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class ForgetMeRequestDto extends BaseRequestDto {

    private static final long serialVersionUID = -5291675946635531256L;

    public ForgetMeRequestDto() {
        super();
    }
}
