/*
 * Declares the suspending network calls for the puzzle tariff screens, each returning a
 * ResponseState around its response DTO. Only the confirm call takes input: the option list, plus
 * a total price and hash value that may be null.
 */
package com.ralvetro.data.network.datasources.packages.puzzleTariff

import com.ralvetro.data.model.request.tariff.puzzle.ConfirmPuzzleTariffOptionDto
import com.ralvetro.data.model.response.tariff.puzzle.ConfirmPuzzleTariffResponseDto
import com.ralvetro.data.model.response.tariff.puzzle.CreatePuzzleTariffResponseDto
import com.ralvetro.data.model.response.tariff.puzzle.ModifyPuzzleTariffResponseDto
import com.ralvetro.data.network.ResponseState
import java.math.BigDecimal

interface PuzzleTariffRemoteDataSource {
    suspend fun getCreatePuzzleTariff(): ResponseState<CreatePuzzleTariffResponseDto>
    /**
     * The caller supplies the total price and the hash value. Either may be null, and both are
     * passed on unchanged.
     */
    suspend fun getConfirmPuzzleTariff(
        calculatedTotalPrice: BigDecimal?,
        optionList: List<ConfirmPuzzleTariffOptionDto>,
        hashValue: String?
    ): ResponseState<ConfirmPuzzleTariffResponseDto>
    suspend fun getModifyPuzzleTariff(): ResponseState<ModifyPuzzleTariffResponseDto>
}
