/*
 * Carries out the Superbox freeze operations by sending each one straight to a matching
 * HesabimService call. The operations are price lookup, freeze history, validation of a new freeze
 * demand, reason list, freeze and unfreeze. No call goes through RequestFactory; requests and the
 * status string reach the service as given. The singleton keeps no state of its own, so any order
 * among the calls is set by the caller or the server.
 */
package com.ralvetro.data.network.datasources.superboxFreeze

import com.ralvetro.data.model.request.superboxFreeze.FreezeRequestDto
import com.ralvetro.data.model.superboxFreeze.FreezeResponseDto
import com.ralvetro.data.model.superboxFreeze.PriceResponseDto
import com.ralvetro.data.model.superboxFreeze.UnFreezeResponseDto
import com.ralvetro.data.model.superboxFreeze.ValidateResponseDto
import com.ralvetro.data.model.superboxFreeze.history.HistoryResponseDto
import com.ralvetro.data.model.superboxFreeze.reason.ReasonResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SuperBoxFreezeRemoteDataSourceImpl @Inject constructor(
    private val hesabimService: HesabimService
) : SuperboxFreezeRemoteDataSource {
    override suspend fun getFreezeHistory(): ResponseState<HistoryResponseDto> {
        return hesabimService.getSuperboxFreezeHistory()
    }

    /**
     * The status string goes to the service unchanged; this class does not check it.
     */
    override suspend fun unFreeze(status: String): ResponseState<UnFreezeResponseDto> {
        return hesabimService.unFreezeSuperbox(status)
    }

    override suspend fun getPrice(): ResponseState<PriceResponseDto> {
        return hesabimService.getSuperboxFreezePrice()
    }

    override suspend fun validate(): ResponseState<ValidateResponseDto> {
        // Validation sends no arguments, so whatever it checks is decided on the service side.
        return hesabimService.validateNewSuperboxFreezeDemand()
    }

    override suspend fun getFreezeReasons(): ResponseState<ReasonResponseDto> {
        return hesabimService.getFreezeReasons()
    }

    /**
     * The caller builds the whole FreezeRequestDto; nothing is added to it here.
     */
    override suspend fun freeze(freezeRequestDto: FreezeRequestDto): ResponseState<FreezeResponseDto> {
        return hesabimService.freeze(freezeRequestDto)
    }
}
