/*
 * Empty request type; all its content comes from BaseRequestDto.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class FreeOfChargePackageRequestDto extends BaseRequestDto {

}
