/*
 * Declares the Retrofit endpoint for top-up TL packages, which sends a PackagesRequestDto as the
 * POST body.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.data.remote

import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.network.ResponseState
import retrofit2.http.Body
import retrofit2.http.POST

interface TlPackagesMicroService {

    /**
     * The leading slash resolves this path from the host root of the Retrofit base URL and ignores
     * any path in that URL.
     */
    @POST("/turkcellim_native/tl-topup/packages/tl")
    suspend fun getTopUpTlPackages(@Body requestDto: PackagesRequestDto): ResponseState<BasePrepaidPackagesDto>
}
