/*
 * Implements the remote data source contract by passing each call unchanged to the injected
 * SimCardChangeMicroService and returning its ResponseState as is. Nothing here maps DTOs,
 * retries, catches errors or caches results, so conversion to domain types and error handling
 * happen above this layer. The class keeps no state of its own; any order between calls is left to
 * the service and its callers.
 */
package com.sysabex.acquisition.sim_card_change.data.datasource

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.sim_card_change.data.remote.SimCardChangeMicroService
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.OrderStatusRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.SaveBiometricPermissionRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ESimActiveOrderResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ESimPinNumberResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ESimProfileResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.OrderStatusResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.SaveBiometricPermissionResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.SendIdentifyInformationResponseDto
import com.sysabex.acquisition.sim_card_change.domain.datasource.SimCardChangeRemoteDataSource
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The constructor-injected service is the only dependency and the only place requests are sent.
 */
@StabilityInferred(parameters = 0)
class SimCardChangeRemoteDataSourceImpl @Inject constructor(
    private val service: SimCardChangeMicroService,
) : SimCardChangeRemoteDataSource {
    /**
     * No arguments are passed, so the service call alone decides which active eSIM order is
     * checked.
     */
    override suspend fun checkIsHaveESimActiveOrder(): ResponseState<ESimActiveOrderResponseDto> {
        return service.checkIsHaveESimActiveOrder()
    }

    /**
     * The request DTO goes through untouched, so the caller must fill in its fields before
     * calling.
     */
    override suspend fun saveBiometricPermission(
        request: SaveBiometricPermissionRequestDto,
    ): ResponseState<SaveBiometricPermissionResponseDto> {
        return service.saveBiometricPermission(request)
    }

    /**
     * The status lookup depends only on the fields of the given request DTO.
     */
    override suspend fun checkOrderStatus(
        request: OrderStatusRequestDto,
    ): ResponseState<OrderStatusResponseDto> {
        return service.checkOrderStatus(request)
    }

    /**
     * Like the active-order check, this and the PIN lookup take no input here.
     */
    override suspend fun getESimProfile(): ResponseState<ESimProfileResponseDto> {
        return service.getESimProfile()
    }

    override suspend fun getPinNumber(): ResponseState<ESimPinNumberResponseDto> {
        return service.getPinNumber()
    }

    /**
     * The caller builds both the identity image part and the map of text parts; neither is changed
     * or checked before sending.
     */
    override suspend fun sendIdentityInformation(
        identityFrontBackFace: MultipartBody.Part,
        parts: Map<String, RequestBody>,
    ): ResponseState<SendIdentifyInformationResponseDto> {
        // The argument order must match the service method: the file part first, then the map.
        return service.sendIdentityInformation(
            identityFrontBackFace,
            parts,
        )
    }
}
