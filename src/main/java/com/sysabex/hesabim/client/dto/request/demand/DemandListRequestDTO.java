package com.sysabex.hesabim.client.dto.request.demand;

import com.ralvetro.data.model.base.BaseRequestDto;

/**
 * Talep4Y alinan talep listesi bilgilerini servise gönderir. 
 *
 */
public class DemandListRequestDTO extends BaseRequestDto {
}
