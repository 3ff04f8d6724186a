/*
 * Declares one suspend lookup of summary contents for a package tariff, returning it inside
 * Kotlin's Result; campaignBuy is nullable, so callers may omit it.
 */
package com.ralvetro.data.network.repositories.packages.summary.domain.repository

import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.repositories.packages.summary.domain.model.SummaryContentsResponseDto

interface PostpaidSummaryContentsRepository {

    suspend fun getSummaryContents(packageTariffId: String, campaignBuy: Boolean?): Result<MSResult<SummaryContentsResponseDto>>
}
