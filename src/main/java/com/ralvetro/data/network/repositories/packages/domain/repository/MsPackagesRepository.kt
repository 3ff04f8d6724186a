/*
 * Declares suspending package operations for activation, postpaid order summary and SuperBox modem
 * change. Each returns a Kotlin Result wrapping an MSResult, so callers unwrap two layers: first
 * the Result, then the MSResult that holds the DTO.
 */
package com.ralvetro.data.network.repositories.packages.domain.repository

import com.ralvetro.data.model.postpaid.ActivationDto
import com.ralvetro.data.model.postpaid.ordersummary.BaseOrderSummaryDto
import com.ralvetro.data.model.postpaid.ordersummary.SuperBoxModemChangeRequestDto
import com.ralvetro.data.model.postpaid.ordersummary.SuperBoxModemChangeResponseDto
import com.ralvetro.data.network.MSResult

interface MsPackagesRepository {

    /**
     * otpValue, otpHashKey and isOsyActivation are nullable, so callers may omit them; how an
     * absent value is sent is up to the implementation.
     */
    suspend fun getActivation(
        isUpsell: Boolean,
        isReRate: Boolean,
        otpValue: String?,
        otpHashKey: String?,
        isOsyActivation: Boolean?
    ): Result<MSResult<ActivationDto>>

    suspend fun getPostpaidSummaryData(
        id: String?,
        campaignBuy: Boolean?,
        fromList: Boolean?,
        agentId: String?,
        referral: String?
    ): Result<MSResult<BaseOrderSummaryDto>>

    suspend fun superBoxModemChange(
        requestDto: SuperBoxModemChangeRequestDto
    ): Result<MSResult<SuperBoxModemChangeResponseDto>>
}
