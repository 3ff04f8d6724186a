/*
 * Bundles option info entries with optional page details into one response extending
 * BaseResponseDto.
 */
package com.ralvetro.data.model.response.tariff.puzzle

import com.ralvetro.data.model.base.BaseResponseDto

/**
 * The option list defaults to an empty mutable ArrayList, not null.
 */
data class CreatePuzzleTariffResponseDto(
    var optionInfoList: MutableList<CreatePuzzleTariffOptionInfoDto> = arrayListOf(),
    var pageDetails: PuzzleTariffPageDetailsDto? = null,
) : BaseResponseDto()
