/*
 * Declares the Retrofit endpoints for reading and changing SuperBox customer network settings.
 * Retrofit generates the implementation, and each call returns the raw Response around
 * BaseResponseMicroService, so a non-2xx status does not throw and callers must check it
 * themselves.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.data.remote

import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.request.SuperBoxSettingsChangeNameRequestDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.request.SuperBoxSettingsChangePasswordRequestDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.response.SuperBoxSettingsResponseDto
import com.ralvetro.data.model.base.BaseResponseMicroService
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface SuperBoxSettingsMicroService {

    /**
     * The leading slash makes Retrofit resolve the path against the host root and ignore any path
     * in the base URL.
     */
    @GET("/api/customer-settings/network-operation/v10")
    suspend fun getSuperBoxCustomerSettings(): Response<BaseResponseMicroService<SuperBoxSettingsResponseDto>>

    /**
     * A Unit payload means success is judged from the status and envelope, not from returned data.
     */
    @PUT("/api/customer-settings/network-operation/v10/ssid")
    suspend fun changeSuperBoxName(@Body requestDto: SuperBoxSettingsChangeNameRequestDto): Response<BaseResponseMicroService<Unit>>

    @PUT("/api/customer-settings/network-operation/v10/password")
    suspend fun changeSuperBoxPassword(@Body requestDto: SuperBoxSettingsChangePasswordRequestDto): Response<BaseResponseMicroService<Unit>>

    /**
     * Sends a PUT with no request body.
     */
    @PUT("/api/customer-settings/network-operation/v10/channel-auto")
    suspend fun improveSuperBox(): Response<BaseResponseMicroService<Unit>>
}
