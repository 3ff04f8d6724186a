/*
 * Declares the data access contract for transfer applications: address lookups, validation, order
 * lookup and updates, citizen information, identity upload, createEdevletSign, ticket creation and
 * package listing. Each suspend call returns a Kotlin Result wrapping an MSResult of a data-layer
 * DTO, so failures arrive through Result and the payload is read from MSResult. getPackages
 * differs: it is not suspending and returns a Flow of ResponseState, so its loading and error
 * states come from the implementation. ChangeOrderStatusUseCase consumes updateStatus and maps its
 * DTOs to and from domain models.
 */
package com.sysabex.transferapplication.domain.repository

import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesRequestDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesResponseDto
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.ResponseState
import com.sysabex.transferapplication.data.model.request.createedevletSign.CreateEdevletSignRequestDto
import com.sysabex.transferapplication.data.model.request.createticket.CreateTicketRequestDto
import com.sysabex.transferapplication.data.model.request.getOrder.GetOrderRequestDto
import com.sysabex.transferapplication.data.model.request.mernis.CitizenInformationRequestDto
import com.sysabex.transferapplication.data.model.request.updateorder.UpdateOrderRequestDto
import com.sysabex.transferapplication.data.model.request.updatestatus.ChangeOrderStatusRequestDto
import com.sysabex.transferapplication.data.model.request.validation.ValidationRequestDto
import com.sysabex.transferapplication.data.model.response.address.AddressItemResponseDto
import com.sysabex.transferapplication.data.model.response.checkstatus.GetMsisdnByOrderResponseDto
import com.sysabex.transferapplication.data.model.response.checkstatus.GetOrderResponseDto
import com.sysabex.transferapplication.data.model.response.createedevletsign.CreateEdevletSignResponseDto
import com.sysabex.transferapplication.data.model.response.createticket.CreateTicketResponseDto
import com.sysabex.transferapplication.data.model.response.mernis.CitizenInformationResponseDto
import com.sysabex.transferapplication.data.model.response.sendidentity.SendIdentifyInformationResponseDto
import com.sysabex.transferapplication.data.model.response.updateorder.UpdateOrderResponseDto
import com.sysabex.transferapplication.data.model.response.updatestatus.ChangeOrderStatusResponseDto

import okhttp3.MultipartBody
import okhttp3.RequestBody

import kotlinx.coroutines.flow.Flow

interface TransferApplicationRepository {
    suspend fun getCityList(): Result<MSResult<List<AddressItemResponseDto>>>
    /**
     * The address lookups chain by id: cities first, then the counties of a cityId, then the
     * districts of a countyId.
     */
    suspend fun getCountyList(cityId: Int): Result<MSResult<List<AddressItemResponseDto>>>
    suspend fun getDistrictList(countyId: Int): Result<MSResult<List<AddressItemResponseDto>>>
    /**
     * The star projection leaves the payload type open, so callers can check success or failure
     * but cannot read typed data.
     */
    suspend fun validation(requestDto: ValidationRequestDto): Result<MSResult<*>>
    suspend fun getOrderByMsisdn(
        msisdn: String,
        requestDto: GetOrderRequestDto
    ): Result<MSResult<GetOrderResponseDto>>

    /**
     * Takes orderId as a String while updateOrder takes a Long, so callers holding one form must
     * convert to the other.
     */
    suspend fun getMsisdnByOrderId(orderId: String): Result<MSResult<GetMsisdnByOrderResponseDto>>
    suspend fun updateStatus(requestDto: ChangeOrderStatusRequestDto): Result<MSResult<ChangeOrderStatusResponseDto>>
    suspend fun updateOrder(
        orderId : Long,
        requestDto: UpdateOrderRequestDto
    ): Result<MSResult<UpdateOrderResponseDto>>

    suspend fun getCitizenInformation(requestDto: CitizenInformationRequestDto): Result<MSResult<CitizenInformationResponseDto>>
    /**
     * The identity image part is nullable, so the call can be made without it; the other form
     * fields travel in parts, keyed by name.
     */
    suspend fun sendIdentityInformation(
        identityFrontBackFace: MultipartBody.Part?,
        parts: Map<String, RequestBody>
    ): Result<MSResult<SendIdentifyInformationResponseDto>>

    suspend fun createEdevletSign(requestDto: CreateEdevletSignRequestDto): Result<MSResult<CreateEdevletSignResponseDto>>

    suspend fun createTicket(requestDto: CreateTicketRequestDto): Result<MSResult<CreateTicketResponseDto>>

    fun getPackages(requestDto: SwitchToPostPaidPackagesRequestDto): Flow<ResponseState<SwitchToPostPaidPackagesResponseDto>>
}
