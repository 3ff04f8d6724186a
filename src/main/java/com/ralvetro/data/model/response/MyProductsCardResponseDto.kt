/*
 * Pairs an optional tariff package block with an optional button on BaseResponseDto; both default
 * to null.
 */
package com.ralvetro.data.model.response

import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.product.TariffPackagesDto

data class MyProductsCardResponseDto(
    var tariffPackages: TariffPackagesDto? = null,
    var buttonDto: ButtonDto? = null
) : BaseResponseDto()
