/*
 * Response model wrapping a non-null MsisdnProductDto list that defaults to empty.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.settings.MsisdnProductDto

data class DataProductsResponseDto(var msisdnProductList:List<MsisdnProductDto> = arrayListOf()):BaseResponseDto()
