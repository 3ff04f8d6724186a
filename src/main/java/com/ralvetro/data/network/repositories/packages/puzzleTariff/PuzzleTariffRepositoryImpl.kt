/*
 * Implements PuzzleTariffRepository by forwarding each call to PuzzleTariffRemoteDataSource inside
 * BaseRepository's apiCall, which converts the data source call into a Flow of ResponseState.
 * Because the class is @Singleton, the component keeps one instance, so every caller shares the
 * same data source.
 */
package com.ralvetro.data.network.repositories.packages.puzzleTariff

import com.ralvetro.data.model.request.tariff.puzzle.ConfirmPuzzleTariffOptionDto
import com.ralvetro.data.model.response.tariff.puzzle.ConfirmPuzzleTariffResponseDto
import com.ralvetro.data.model.response.tariff.puzzle.CreatePuzzleTariffResponseDto
import com.ralvetro.data.model.response.tariff.puzzle.ModifyPuzzleTariffResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.packages.puzzleTariff.PuzzleTariffRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import java.math.BigDecimal

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class PuzzleTariffRepositoryImpl @Inject constructor(
    val dataSource: PuzzleTariffRemoteDataSource
) : BaseRepository(), PuzzleTariffRepository {

    override fun getCreatePuzzleTariff(): Flow<ResponseState<CreatePuzzleTariffResponseDto>> = apiCall {
        dataSource.getCreatePuzzleTariff()
    }

    override fun getConfirmPuzzleTariff(calculatedTotalPrice: BigDecimal?, optionList: List<ConfirmPuzzleTariffOptionDto>, hashValue: String?): Flow<ResponseState<ConfirmPuzzleTariffResponseDto>> = apiCall {
        // The arguments pass through unchanged and in the same order, so a null price or hash
        // reaches the data source as null.
        dataSource.getConfirmPuzzleTariff(calculatedTotalPrice, optionList, hashValue)
    }

    /**
     * Like getCreatePuzzleTariff, this takes no arguments, so whatever identifies the tariff being
     * modified must come from the data source side.
     */
    override fun getModifyPuzzleTariff(): Flow<ResponseState<ModifyPuzzleTariffResponseDto>> = apiCall {
        dataSource.getModifyPuzzleTariff()
    }

}
