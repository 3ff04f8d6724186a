/*
 * Request body confirming a puzzle tariff, with the calculated total price, the chosen options and
 * a hash value.
 */
package com.ralvetro.data.model.request.tariff.puzzle

import com.ralvetro.data.model.base.BaseRequestDto
import java.math.BigDecimal

data class ConfirmPuzzleTariffRequestDto(
    var calculatedTotalPrice:BigDecimal? = null,
    var optionList:List<ConfirmPuzzleTariffOptionDto> = ArrayList(),
    var hashValue:String? = null
):BaseRequestDto()
