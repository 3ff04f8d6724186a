/*
 * Declares the Retrofit endpoints for prepaid package lists, which PrepaidPackagesModule turns
 * into a working object with Retrofit.create. Each method sends its DTO as the POST body.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.data.remote

import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesRequestDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesResponseDto
import com.ralvetro.data.network.ResponseState
import retrofit2.http.Body
import retrofit2.http.POST

interface PrepaidPackagesMicroService {

    /**
     * The path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * segment in the base URL.
     */
    @POST("/turkcellim_native/tl-topup/packages")
    suspend fun getTopUpPackages(@Body requestDto: PackagesRequestDto): ResponseState<BasePrepaidPackagesDto>

    /**
     * Uses its own request and response DTOs for switching to postpaid packages, separate from the
     * top-up shapes.
     */
    @POST("/turkcellim_native/packages")
    suspend fun getSwitchPackages(@Body requestDto: SwitchToPostPaidPackagesRequestDto): ResponseState<SwitchToPostPaidPackagesResponseDto>
}
