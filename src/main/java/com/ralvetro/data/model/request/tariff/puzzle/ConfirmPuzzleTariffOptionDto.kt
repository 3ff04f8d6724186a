/*
 * One selected option for a puzzle tariff confirmation, with item counts and an option type.
 */
package com.ralvetro.data.model.request.tariff.puzzle

import com.ralvetro.data.model.response.tariff.puzzle.PuzzleTariffOptionTypeEnum

data class ConfirmPuzzleTariffOptionDto(
    var selectedItemCount: Long? = null,
    var giftItemCount: Long? = null,
    var type: PuzzleTariffOptionTypeEnum = PuzzleTariffOptionTypeEnum.UNKNOWN
)
