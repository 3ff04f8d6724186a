/*
 * Field-less request type; only BaseRequestDto state is carried.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class DataProductsRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = -3425266690307268492L;

}
