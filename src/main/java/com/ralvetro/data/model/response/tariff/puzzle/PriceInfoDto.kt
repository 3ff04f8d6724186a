/*
 * Holds one price as a nullable BigDecimal and a nullable string, both null by default.
 */
package com.ralvetro.data.model.response.tariff.puzzle

import com.ralvetro.data.model.base.BaseResponseDto
import java.math.BigDecimal

data class PriceInfoDto(
    var priceValue: BigDecimal? = null,

    var priceValueStr: String? = null,
) : BaseResponseDto()
