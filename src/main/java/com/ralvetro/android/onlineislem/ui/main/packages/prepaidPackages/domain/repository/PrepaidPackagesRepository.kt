/*
 * Domain contract the presentation layer uses to request top-up packages. Results arrive as a Flow
 * of ResponseState values, so callers collect them instead of awaiting one result.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.repository

import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface PrepaidPackagesRepository {
    fun getTopUpPackages(requestDto: PackagesRequestDto): Flow<ResponseState<BasePrepaidPackagesDto>>
}
