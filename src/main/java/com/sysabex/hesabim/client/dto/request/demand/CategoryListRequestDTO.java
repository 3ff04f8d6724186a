package com.sysabex.hesabim.client.dto.request.demand;

import com.ralvetro.data.model.base.BaseRequestDto;

/**
 * Talep4Y  kategori listesi bilgilerini servise gönderir. 
 *
 */
public class CategoryListRequestDTO extends BaseRequestDto {
}
