/*
 * Extends BaseResponseDto with one list of SupportItemDto entries.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.support.SupportItemDto

/**
 * Unlike the other response types, this field is non-null and starts as an empty list.
 */
data class SupportListResponseDto(var supportItemDtoList: List<SupportItemDto> = mutableListOf()) : BaseResponseDto()
