/*
 * Declares the freeze operations on a superbox: reading history, price, reasons and validation,
 * and performing freeze or unfreeze. Every method returns a Flow of ResponseState around its own
 * response DTO, so callers collect results instead of awaiting them.
 */
package com.ralvetro.data.network.repositories.superboxFreeze

import com.ralvetro.data.model.request.superboxFreeze.FreezeRequestDto
import com.ralvetro.data.model.superboxFreeze.FreezeResponseDto
import com.ralvetro.data.model.superboxFreeze.PriceResponseDto
import com.ralvetro.data.model.superboxFreeze.UnFreezeResponseDto
import com.ralvetro.data.model.superboxFreeze.ValidateResponseDto
import com.ralvetro.data.model.superboxFreeze.history.HistoryResponseDto
import com.ralvetro.data.model.superboxFreeze.reason.ReasonResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.Flow

interface SuperboxFreezeRepository {

    fun getFreezeHistory(): Flow<ResponseState<HistoryResponseDto>>

    /**
     * status is a plain string, and this contract places no limit on its values.
     */
    fun unFreeze(status: String): Flow<ResponseState<UnFreezeResponseDto>>

    fun validate(): Flow<ResponseState<ValidateResponseDto>>

    fun getPrice(): Flow<ResponseState<PriceResponseDto>>

    fun getReasons(): Flow<ResponseState<ReasonResponseDto>>

    fun freeze(freezeRequestDto: FreezeRequestDto): Flow<ResponseState<FreezeResponseDto>>
}
