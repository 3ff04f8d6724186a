/*
 * Covers three puzzle tariff operations, create, confirm and modify, each returned as a Flow of
 * ResponseState. Only confirm takes input.
 */
package com.ralvetro.data.network.repositories.packages.puzzleTariff

import com.ralvetro.data.model.request.tariff.puzzle.ConfirmPuzzleTariffOptionDto
import com.ralvetro.data.model.response.tariff.puzzle.ConfirmPuzzleTariffResponseDto
import com.ralvetro.data.model.response.tariff.puzzle.CreatePuzzleTariffResponseDto
import com.ralvetro.data.model.response.tariff.puzzle.ModifyPuzzleTariffResponseDto
import com.ralvetro.data.network.ResponseState

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow

interface PuzzleTariffRepository {
    fun getCreatePuzzleTariff(): Flow<ResponseState<CreatePuzzleTariffResponseDto>>
    /**
     * BigDecimal keeps calculatedTotalPrice free of binary floating-point rounding. The price and
     * hashValue may be null, while optionList must be present but may be empty.
     */
    fun getConfirmPuzzleTariff(
        calculatedTotalPrice: BigDecimal?,
        optionList: List<ConfirmPuzzleTariffOptionDto>,
        hashValue: String?
    ): Flow<ResponseState<ConfirmPuzzleTariffResponseDto>>

    fun getModifyPuzzleTariff(): Flow<ResponseState<ModifyPuzzleTariffResponseDto>>
}
