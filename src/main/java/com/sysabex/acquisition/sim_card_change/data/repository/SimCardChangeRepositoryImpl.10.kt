package com.sysabex.acquisition.sim_card_change.data.repository

import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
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
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Repository calls for eSIM status, biometric permission, order status, eSIM profile,
// PIN number and identity document submission, each wrapped in an API call.
class SimCardChangeRepositoryImpl @Inject constructor(
    private val remoteDataSource: SimCardChangeRemoteDataSource,
    private val service: SimCardChangeMicroService
) : SimCardChangeRepository, BaseRepository() {

    override fun checkIsHaveESimActiveOrder(): Flow<ResponseState<ESimActiveOrderResponseDto>> {
        // The data source call sits inside the lambda, so it runs only when apiCall invokes it,
        // not when this method returns the Flow.
        return apiCall {
            remoteDataSource.checkIsHaveESimActiveOrder()
        }
    }

    /**
     * The request is forwarded as given; this method does no checks or defaults of its own.
     */
    override fun saveBiometricPermission(request: SaveBiometricPermissionRequestDto): Flow<ResponseState<SaveBiometricPermissionResponseDto>> {
        return apiCall {
            remoteDataSource.saveBiometricPermission(request = request)
        }
    }

    /**
     * The request is passed through unchanged, and the result is only what apiCall wraps around
     * the data source response.
     */
    override fun checkOrderStatus(request: OrderStatusRequestDto): Flow<ResponseState<OrderStatusResponseDto>> {
        return apiCall {
            remoteDataSource.checkOrderStatus(request = request)
        }
    }

    /**
     * This call and getPinNumber take no arguments, so any account context has to come from the
     * data source side.
     */
    override fun getESimProfile(): Flow<ResponseState<ESimProfileResponseDto>> {
        return apiCall {
            remoteDataSource.getESimProfile()
        }
    }

    override fun getPinNumber(): Flow<ResponseState<ESimPinNumberResponseDto>> {
        return apiCall {
            remoteDataSource.getPinNumber()
        }
    }

    override fun sendIdentityInformation(
        identityFrontBackFace: MultipartBody.Part,
        parts: Map<String, RequestBody>
    ): Flow<ResponseState<SendIdentifyInformationResponseDto>> {
        // The document image part and the extra parts map are handed to the data source unchanged,
        // so any part names or values must already be final when this is called.
        return apiCall {
            remoteDataSource.sendIdentityInformation(identityFrontBackFace = identityFrontBackFace, parts = parts)
        }
    }

}
