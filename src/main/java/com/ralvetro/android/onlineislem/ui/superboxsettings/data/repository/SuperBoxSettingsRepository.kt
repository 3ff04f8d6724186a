/*
 * Defines the data-layer contract for SuperBox settings, mirroring the service's four calls. Each
 * result is wrapped twice: Kotlin's Result, which can carry a thrown failure, around the MSResult
 * of the microservice response.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.data.repository

import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.request.SuperBoxSettingsChangeNameRequestDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.request.SuperBoxSettingsChangePasswordRequestDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.response.SuperBoxSettingsResponseDto
import com.ralvetro.data.network.MSResult

interface SuperBoxSettingsRepository {
    /**
     * The only call that returns settings data; the three changes return Unit.
     */
    suspend fun getSuperBoxCustomerSettings():Result<MSResult<SuperBoxSettingsResponseDto>>

    suspend fun changeSuperBoxName(requestDto: SuperBoxSettingsChangeNameRequestDto): Result<MSResult<Unit>>

    suspend fun changeSuperBoxPassword(requestDto: SuperBoxSettingsChangePasswordRequestDto): Result<MSResult<Unit>>

    suspend fun improveSuperBox(): Result<MSResult<Unit>>
}
