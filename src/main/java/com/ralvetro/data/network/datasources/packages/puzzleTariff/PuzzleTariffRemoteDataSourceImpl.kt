/*
 * Implements the puzzle tariff calls as thin pass-throughs to HesabimService. Each method builds a
 * request DTO, wraps it with RequestFactory.getRequestDto, and returns the service's ResponseState
 * unchanged. The class adds no checks, retries or mapping. It keeps no state apart from the
 * injected service, so calls can be made in any order.
 */
package com.ralvetro.data.network.datasources.packages.puzzleTariff

import com.ralvetro.data.model.request.tariff.puzzle.ConfirmPuzzleTariffOptionDto
import com.ralvetro.data.model.request.tariff.puzzle.ConfirmPuzzleTariffRequestDto
import com.ralvetro.data.model.request.tariff.puzzle.CreatePuzzleTariffRequestDto
import com.ralvetro.data.model.request.tariff.puzzle.ModifyPuzzleTariffRequestDto
import com.ralvetro.data.model.response.tariff.puzzle.ConfirmPuzzleTariffResponseDto
import com.ralvetro.data.model.response.tariff.puzzle.CreatePuzzleTariffResponseDto
import com.ralvetro.data.model.response.tariff.puzzle.ModifyPuzzleTariffResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so every consumer that has it injected shares one instance and its
 * service.
 */
@Singleton
class PuzzleTariffRemoteDataSourceImpl @Inject constructor(private val hesabimService: HesabimService) :
    PuzzleTariffRemoteDataSource {
    override suspend fun getCreatePuzzleTariff(): ResponseState<CreatePuzzleTariffResponseDto> {
        // The create request is sent as a default-constructed CreatePuzzleTariffRequestDto, so it
        // carries no caller data.
        return hesabimService.getCreatePuzzleTariff(RequestFactory.getRequestDto(CreatePuzzleTariffRequestDto()))
    }

    override suspend fun getConfirmPuzzleTariff(
        calculatedTotalPrice: BigDecimal?,
        optionList: List<ConfirmPuzzleTariffOptionDto>,
        hashValue: String?
    ): ResponseState<ConfirmPuzzleTariffResponseDto> {
        return hesabimService.getConfirmPuzzleTariff(
            RequestFactory.getRequestDto(
                ConfirmPuzzleTariffRequestDto(
                    calculatedTotalPrice, optionList, hashValue
                )
            )
        )
    }

    override suspend fun getModifyPuzzleTariff(): ResponseState<ModifyPuzzleTariffResponseDto> {
        // Like the create call, this sends a default-constructed request DTO with no caller input.
        return hesabimService.getModifyPuzzleTariff(RequestFactory.getRequestDto(ModifyPuzzleTariffRequestDto()))
    }
}
