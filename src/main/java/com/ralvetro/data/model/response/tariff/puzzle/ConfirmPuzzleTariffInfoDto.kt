/*
 * A titled group of rows, each pairing a String key with a PriceInfoDto.
 */
package com.ralvetro.data.model.response.tariff.puzzle

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.core.KeyValuePair

/**
 * Both fields default to empty, so the no-arg form gives an empty title and list.
 */
data class ConfirmPuzzleTariffInfoDto(
    var title: String = "",
    var keyValueList: List<KeyValuePair<String, PriceInfoDto>> = ArrayList()
) : BaseResponseDto()
