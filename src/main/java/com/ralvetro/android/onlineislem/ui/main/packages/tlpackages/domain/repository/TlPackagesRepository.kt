/*
 * Contract that exposes top-up TL packages as a Flow of ResponseState; TlPackagesModule binds it
 * to TlPackagesRepositoryImpl.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.repository

import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface TlPackagesRepository {

    fun getTopUpTlPackages(requestDto: PackagesRequestDto): Flow<ResponseState<BasePrepaidPackagesDto>>
}
