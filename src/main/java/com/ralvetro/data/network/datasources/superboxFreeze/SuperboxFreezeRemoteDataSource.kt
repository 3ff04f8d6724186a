/*
 * Declares the suspend calls for the Superbox freeze feature: price, history, validation, reasons,
 * freeze and unfreeze. Each call returns its own response DTO inside a ResponseState.
 */
package com.ralvetro.data.network.datasources.superboxFreeze

import com.ralvetro.data.model.request.superboxFreeze.FreezeRequestDto
import com.ralvetro.data.model.superboxFreeze.FreezeResponseDto
import com.ralvetro.data.model.superboxFreeze.PriceResponseDto
import com.ralvetro.data.model.superboxFreeze.UnFreezeResponseDto
import com.ralvetro.data.model.superboxFreeze.ValidateResponseDto
import com.ralvetro.data.model.superboxFreeze.history.HistoryResponseDto
import com.ralvetro.data.model.superboxFreeze.reason.ReasonResponseDto
import com.ralvetro.data.network.ResponseState

interface SuperboxFreezeRemoteDataSource {
    suspend fun getPrice(): ResponseState<PriceResponseDto>

    suspend fun getFreezeHistory(): ResponseState<HistoryResponseDto>

    /**
     * Unfreeze takes its status as a plain string rather than as a request DTO.
     */
    suspend fun unFreeze(status: String): ResponseState<UnFreezeResponseDto>

    suspend fun validate(): ResponseState<ValidateResponseDto>

    suspend fun getFreezeReasons(): ResponseState<ReasonResponseDto>

    /**
     * Freeze is the only call that takes a request DTO; the other calls here take no input or a
     * single string.
     */
    suspend fun freeze(freezeRequestDto: FreezeRequestDto): ResponseState<FreezeResponseDto>
}
