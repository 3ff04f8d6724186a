/*
 * Pairs a selected package with a transaction id for top-up package navigation.
 */
package com.ralvetro.data.model.search.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.payment.response.SelectPackageResponseDto

data class TLTopUpPackagesNavigateResponseDto(
    @JsonProperty("selectedProduct") val selectedProduct: SelectPackageResponseDto? = null,
    @JsonProperty("transactionId") val transactionId: String? = null
) : BaseResponseDto()
