/*
 * Declares the calls behind network-problem reports: listing problems, reporting or correcting
 * one, walking category and subcategory lists, finding a place on the map by text or by
 * coordinates, and sending or reopening a complaint. Most calls return their DTO inside
 * ResponseState. The two location-settings calls at the end return Kotlin Result instead, so
 * callers must handle their failures in a different way from the rest.
 */
package com.ralvetro.data.network.datasources.networkcomplaint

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
import com.ralvetro.data.model.response.NetworkProblemReportDeeplinkActionResponseDto
import com.ralvetro.data.model.response.NetworkProblemResponseDto
import com.ralvetro.data.model.response.SettingsGetLocationUpdateTimeResponseDto
import com.ralvetro.data.network.ResponseState

interface NetworkComplaintRemoteDataSource {
    suspend fun getNetworkProblemList(): ResponseState<NetworkProblemResponseDto>

    /**
     * Takes an order id and returns a response typed as a deeplink action for the report.
     */
    suspend fun reportNetworkProblem(
        orderId: Int
    ): ResponseState<NetworkProblemReportDeeplinkActionResponseDto>

    /**
     * The correction is keyed by a NetworkProblemDto.ServiceType value, not by an id.
     */
    suspend fun correctNetworkProblem(
        serviceType: NetworkProblemDto.ServiceType
    ): ResponseState<NetworkProblemCorrectionResponseDto>

    suspend fun getNetworkProblemCategoryList(): ResponseState<NetworkComplaintResponseDtoV3>

    /**
     * Takes a selected-item request, while the category call takes no arguments; both return the
     * same NetworkComplaintResponseDtoV3 type.
     */
    suspend fun getNetworkProblemSubCategoryList(
        request: NetworkComplaintSelectedItemRequestDtoV3
    ): ResponseState<NetworkComplaintResponseDtoV3>

    suspend fun getMapSearchByText(
        request: NCMapSearchByTextRequestDtoV3
    ): ResponseState<NCMapSearchByTextResponseDtoV3>

    /**
     * Same pattern as the text search: a V3 request DTO in, and a matching V3 response inside
     * ResponseState.
     */
    suspend fun getMapSearchByCoordinates(
        request: NCMapSearchByCoordinatesRequestDtoV3,
    ): ResponseState<NCMapSearchByCoordinatesResponseDtoV3>

    suspend fun sendNetworkProblemDemand(
        request: NetworkComplaintRequestDtoV3
    ): ResponseState<NetworkComplaintSendResponseDtoV3>

    /**
     * Reopening uses its own request and response types, separate from the V3 send call.
     */
    suspend fun reopenNetworkProblemDemand(
        request: NetworkComplaintReopenRequestDTO,
    ): ResponseState<NetworkComplaintReopenResponseDto>

    /**
     * Returns Result, not ResponseState, so a failure arrives as a Result failure rather than as a
     * ResponseState case.
     */
    suspend fun getLocationUpdateTime(): Result<SettingsGetLocationUpdateTimeResponseDto>
    /**
     * Also uses Result, carrying a Boolean on success.
     */
    suspend fun locationReset(): Result<Boolean>
}
