/*
 * Declares the suspending remote calls of the SIM card change flow, each returning its response
 * DTO wrapped in ResponseState. SimCardChangeModule binds SimCardChangeRemoteDataSourceImpl to
 * this interface. The repository's six Flow-returning methods carry the same names and DTO types
 * as these six calls.
 */
package com.sysabex.acquisition.sim_card_change.domain.datasource

import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.OrderStatusRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.SaveBiometricPermissionRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ESimActiveOrderResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ESimPinNumberResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ESimProfileResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.OrderStatusResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.SaveBiometricPermissionResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.SendIdentifyInformationResponseDto
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface SimCardChangeRemoteDataSource {
    suspend fun getESimProfile(): ResponseState<ESimProfileResponseDto>
    suspend fun getPinNumber(): ResponseState<ESimPinNumberResponseDto>

    suspend fun checkIsHaveESimActiveOrder(): ResponseState<ESimActiveOrderResponseDto>
    suspend fun checkOrderStatus(request: OrderStatusRequestDto): ResponseState<OrderStatusResponseDto>
    /**
     * Sends one multipart file part plus extra form fields, where each map key names a form part
     * and its RequestBody holds that part's content.
     */
    suspend fun sendIdentityInformation(identityFrontBackFace: MultipartBody.Part, parts: Map<String, RequestBody>,
    ): ResponseState<SendIdentifyInformationResponseDto>

    suspend fun saveBiometricPermission(
        request: SaveBiometricPermissionRequestDto
    ): ResponseState<SaveBiometricPermissionResponseDto>
}
