/*
 * Empty request type relying entirely on BaseRequestDto.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class GetMobilePaymentPageRequestDTO extends BaseRequestDto {
}
