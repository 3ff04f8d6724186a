/*
 * Declares the data-layer contract for network complaint features and holds no implementation of
 * its own. Settings and problem-reporting calls are suspend functions that return a Result, or
 * return nothing at all. Search, category, problem list, reopen and send calls are plain functions
 * that return a Flow of ResponseState, which the caller reads by collecting.
 */
package com.ralvetro.data.network.repositories.networkcomplaint

import com.ralvetro.data.model.problem.NetworkProblemDto
import com.ralvetro.data.model.request.NCMapSearchByCoordinatesRequestDtoV3
import com.ralvetro.data.model.request.NCMapSearchByTextRequestDtoV3
import com.ralvetro.data.model.request.NetworkComplaintReopenRequestDTO
import com.ralvetro.data.model.request.NetworkComplaintRequestDtoV3
import com.ralvetro.data.model.request.NetworkComplaintSelectedItemRequestDtoV3
import com.ralvetro.data.model.response.NCMapSearchByCoordinatesResponseDtoV3
import com.ralvetro.data.model.response.NCMapSearchByTextResponseDtoV3
import com.ralvetro.data.model.response.NetworkComplaintReopenResponseDto
import com.ralvetro.data.model.response.NetworkComplaintResponseDtoV3
import com.ralvetro.data.model.response.NetworkComplaintSendResponseDtoV3
import com.ralvetro.data.model.response.NetworkProblemCorrectionResponseDto
import com.ralvetro.data.model.response.NetworkProblemResponseDto
import com.ralvetro.data.model.response.SettingsGetLocationUpdateTimeResponseDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface NetworkComplaintRepository {
    suspend fun getLocationUpdateTime(): Result<SettingsGetLocationUpdateTimeResponseDto>
    suspend fun locationReset(): Result<Boolean>
    /**
     * Returns Unit, so callers get no result value back from this call.
     */
    suspend fun reportNetworkProblem(orderId: Int)
    /**
     * This is not a suspend function; its outcome is delivered only through the returned Flow, and
     * the service type is its only input.
     */
    fun correctNetworkProblem(
        serviceType: NetworkProblemDto.ServiceType
    ): Flow<ResponseState<NetworkProblemCorrectionResponseDto>>
    fun getMapSearchByCoordinates(request: NCMapSearchByCoordinatesRequestDtoV3): Flow<ResponseState<NCMapSearchByCoordinatesResponseDtoV3>>

    /**
     * Searches by text, where getMapSearchByCoordinates above searches by coordinates; each takes
     * its own request type and returns its own response type.
     */
    fun getMapSearchByText(request: NCMapSearchByTextRequestDtoV3): Flow<ResponseState<NCMapSearchByTextResponseDtoV3>>

    fun getNetworkProblemCategoryList(): Flow<ResponseState<NetworkComplaintResponseDtoV3>>

    fun getNetworkProblemList(): Flow<ResponseState<NetworkProblemResponseDto>>

    fun getNetworkProblemSubCategoryList(request: NetworkComplaintSelectedItemRequestDtoV3): Flow<ResponseState<NetworkComplaintResponseDtoV3>>

    fun reopenNetworkProblemDemand(request: NetworkComplaintReopenRequestDTO): Flow<ResponseState<NetworkComplaintReopenResponseDto>>

    fun sendNetworkProblemDemand(request: NetworkComplaintRequestDtoV3): Flow<ResponseState<NetworkComplaintSendResponseDtoV3>>
}
