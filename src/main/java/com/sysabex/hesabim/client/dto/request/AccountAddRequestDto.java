/*
 * Request type with no fields of its own; everything it sends comes from BaseRequestDto.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class AccountAddRequestDto extends BaseRequestDto {

    public AccountAddRequestDto() {
        super();
    }

    private static final long serialVersionUID = 1L;

}
