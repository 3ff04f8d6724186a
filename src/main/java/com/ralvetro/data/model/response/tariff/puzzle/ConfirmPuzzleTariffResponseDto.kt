/*
 * Response that bundles a PackageCardDTO, a list of ConfirmPuzzleTariffInfoDto groups and a
 * PuzzleTariffPageDetailsDto.
 */
package com.ralvetro.data.model.response.tariff.puzzle

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.card.PackageCardDTO

/**
 * The card and page details default to null, so callers must null-check them; infoList defaults to
 * empty.
 */
data class ConfirmPuzzleTariffResponseDto(
    var puzzleTariffCard: PackageCardDTO? = null,
    var infoList: List<ConfirmPuzzleTariffInfoDto> = ArrayList(),
    var pageDetails: PuzzleTariffPageDetailsDto? = null
) : BaseResponseDto()
