/*
 * Carries the labels, texts and package total for a tariff page response, and every field may be
 * null.
 */
package com.ralvetro.data.model.response.tariff.puzzle

import com.ralvetro.data.model.base.BaseResponseDto
import java.math.BigDecimal

/**
 * The package total comes both as a BigDecimal and as a ready-made string.
 */
data class PuzzleTariffPageDetailsDto(
    var packageTotalLabel: String? = null,
    var packageTotalPriceTL: BigDecimal? = null,
    var packageTotalPriceTLStr: String? = null,
    var pageTitle: String? = null,
    var pageDescription: String? = null,
    var giftDescription: String? = null,
    var buttonLabel: String? = null,
    var noChangeErrorDesc: String? = null
) : BaseResponseDto()
