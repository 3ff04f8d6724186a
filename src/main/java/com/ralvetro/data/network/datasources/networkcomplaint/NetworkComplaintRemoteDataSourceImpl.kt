/*
 * Reaches the complaint and network-problem endpoints of HesabimService, its only state, for
 * settings location, problem lists, reports, corrections, categories, map searches and reopening.
 * It uses two result styles. The first two methods pass the service response through
 * MSNetworkManager.returnResponse and fold it into a Kotlin Result. The other methods return the
 * service's ResponseState unchanged. Some build their request with RequestFactory.getRequestDto
 * and set one field on the returned object, while others forward a DTO the caller built.
 */
package com.ralvetro.data.network.datasources.networkcomplaint

import com.ralvetro.data.model.problem.NetworkProblemDto
import com.ralvetro.data.model.request.NCMapSearchByCoordinatesRequestDtoV3
import com.ralvetro.data.model.request.NCMapSearchByTextRequestDtoV3
import com.ralvetro.data.model.request.NetworkComplaintReopenRequestDTO
import com.ralvetro.data.model.request.NetworkComplaintRequestDtoV3
import com.ralvetro.data.model.request.NetworkComplaintSelectedItemRequestDtoV3
import com.ralvetro.data.model.request.NetworkProblemCorrectionRequestDto
import com.ralvetro.data.model.request.NetworkProblemReportDeeplinkActionRequestDto
import com.ralvetro.data.model.request.NetworkProblemRequestDto
import com.ralvetro.data.model.response.NCMapSearchByCoordinatesResponseDtoV3
import com.ralvetro.data.model.response.NCMapSearchByTextResponseDtoV3
import com.ralvetro.data.model.response.NetworkComplaintReopenResponseDto
import com.ralvetro.data.model.response.NetworkComplaintResponseDtoV3
import com.ralvetro.data.model.response.NetworkComplaintSendResponseDtoV3
import com.ralvetro.data.model.response.NetworkProblemCorrectionResponseDto
import com.ralvetro.data.model.response.NetworkProblemReportDeeplinkActionResponseDto
import com.ralvetro.data.model.response.NetworkProblemResponseDto
import com.ralvetro.data.model.response.SettingsGetLocationUpdateTimeResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject

class NetworkComplaintRemoteDataSourceImpl @Inject constructor(
    val hesabimService: HesabimService
) : NetworkComplaintRemoteDataSource {

    /**
     * Both failure paths end in Result.failure, but the null-data case wraps a bare Exception with
     * no message or cause, so callers cannot tell it apart from transport errors by message.
     */
    override suspend fun getLocationUpdateTime(): Result<SettingsGetLocationUpdateTimeResponseDto> {
        return MSNetworkManager.returnResponse(
            hesabimService.getSettingsLocationUpdateTime()
        ).fold(
            // A successful response without data is still treated as a failure
            onSuccess = { msResult -> msResult.data?.let { Result.success(it) } ?: Result.failure(Exception()) },
            onFailure = { Result.failure(it) }
        )
    }

    /**
     * Any successful response becomes true whatever its body holds, so this method never returns
     * Result.success(false); failures keep the original throwable.
     */
    override suspend fun locationReset(): Result<Boolean> {
        return MSNetworkManager.returnResponse(
            hesabimService.settingsLocationReset()
        ).fold(
            onSuccess = { Result.success(true) },
            onFailure = { Result.failure(it) }
        )
    }

    override suspend fun getNetworkProblemList(): ResponseState<NetworkProblemResponseDto> =
        hesabimService.getNetworkProblemList(RequestFactory.getRequestDto(NetworkProblemRequestDto()))

    /**
     * orderId is set inside also on the object getRequestDto returns, so the value is on the exact
     * instance handed to the service.
     */
    override suspend fun reportNetworkProblem(orderId: Int): ResponseState<NetworkProblemReportDeeplinkActionResponseDto> =
       hesabimService.reportNetworkProblem(RequestFactory.getRequestDto(NetworkProblemReportDeeplinkActionRequestDto()).also { it.orderId = orderId })

    /**
     * As with reportNetworkProblem, serviceType is assigned after getRequestDto, on the returned
     * instance that gets sent.
     */
    override suspend fun correctNetworkProblem(serviceType: NetworkProblemDto.ServiceType): ResponseState<NetworkProblemCorrectionResponseDto> =
        hesabimService.correctNetworkProblem(RequestFactory.getRequestDto(NetworkProblemCorrectionRequestDto()).also { it.serviceType = serviceType })

    /**
     * This method always sets isV2Request to true on the request it builds; the subcategory and
     * send methods below take caller-built DTOs and do not set this flag.
     */
    override suspend fun getNetworkProblemCategoryList(): ResponseState<NetworkComplaintResponseDtoV3> =
        hesabimService.getNetworkProblemCategoryList(RequestFactory.getRequestDto(NetworkComplaintRequestDtoV3()).also { it.isV2Request = true })

    /**
     * Forwards to the service's getNetworkProblemSubComponentList; the request is passed as given
     * and is not wrapped with RequestFactory here.
     */
    override suspend fun getNetworkProblemSubCategoryList(request: NetworkComplaintSelectedItemRequestDtoV3): ResponseState<NetworkComplaintResponseDtoV3> =
        hesabimService.getNetworkProblemSubComponentList(request)

    /**
     * The caller-built request is sent as is, without RequestFactory wrapping or field changes.
     */
    override suspend fun sendNetworkProblemDemand(request: NetworkComplaintRequestDtoV3): ResponseState<NetworkComplaintSendResponseDtoV3> =
        hesabimService.sendNetworkProblemDemand(request)

    /**
     * Coordinate and text map searches, like the reopen call below, forward the caller's DTO and
     * return the service's ResponseState without mapping.
     */
    override suspend fun getMapSearchByCoordinates(request: NCMapSearchByCoordinatesRequestDtoV3): ResponseState<NCMapSearchByCoordinatesResponseDtoV3> =
        hesabimService.getMapSearchByCoordinates(request)

    override suspend fun getMapSearchByText(request: NCMapSearchByTextRequestDtoV3): ResponseState<NCMapSearchByTextResponseDtoV3> =
        hesabimService.getMapSearchByText(request)

    override suspend fun reopenNetworkProblemDemand(request: NetworkComplaintReopenRequestDTO): ResponseState<NetworkComplaintReopenResponseDto> =
        hesabimService.reopenNetworkProblemDemand(request)
}
