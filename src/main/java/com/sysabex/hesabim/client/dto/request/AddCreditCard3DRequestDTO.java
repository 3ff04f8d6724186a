/*
 * Field-less request type whose toString always yields the fixed text
 * "AddCreditCard3DRequestDTO{}", made by appending only a closing brace.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class AddCreditCard3DRequestDTO extends BaseRequestDto {

    public AddCreditCard3DRequestDTO() {
        super();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AddCreditCard3DRequestDTO{");
        sb.append('}');
        return sb.toString();
    }
}
