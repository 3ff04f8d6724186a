/*
 * Field-less request type; only BaseRequestDto state is carried.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class MyProductsRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 3167685953588181725L;

}
