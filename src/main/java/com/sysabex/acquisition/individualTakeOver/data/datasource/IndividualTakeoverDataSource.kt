/*
 * Declares the suspend contract for the remote calls of an individual takeover flow: active order
 * status and validation, citizen and GIB lookups, OTP sending, order creation, identity upload,
 * and a document ticket, state and template cycle. Each call returns a ResponseState wrapping a
 * response DTO. IndividualTakeoverDataSourceImpl below serves every call by delegating to an
 * injected service, so callers depend only on this interface and the DTO types.
 */
package com.sysabex.acquisition.individualTakeOver.data.datasource

import com.ralvetro.data.model.digitalsubscription.CitizenInformationResponseDto
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.model.response.SendOtpMicroResponseDto
import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.CitizenInformationRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.CreateDocumentStateRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.CreateDocumentTicketRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.GetDocumentTemplateRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.GibRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.OrderStatusRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransfereeRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransferorRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.ValidationRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.BiometricPermissionResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.CancelDocumentStateResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.CreateDocumentStateResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.CreateDocumentTicketResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.CreateOrderResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.GetDocumentStateResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.GetDocumentTemplateResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.GetOrderByIdResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.GibResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.InsertDocumentTemplateResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.StoreIdentityInfoResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.TakeoverActiveOrderResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.ValidationResponseDto

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every member is a suspend function, so callers must run it from a coroutine or another suspend
 * function. No member takes a callback; results come only through the returned ResponseState.
 */
interface IndividualTakeoverDataSource {
    /**
     * Takes no input, and the implementation passes the call through unchanged, so nothing about
     * which order is meant is supplied at this level.
     */
    suspend fun getTakeoverActiveOrderStatus(): ResponseState<TakeoverActiveOrderResponseDto>
    /**
     * Like the status call, this takes no input. It is answered by the same micro service as every
     * other call here except OTP sending.
     */
    suspend fun biometricPermission(): ResponseState<BiometricPermissionResponseDto>

    /**
     * The response type comes from the shared com.ralvetro data model, while the request type
     * comes from this module's own dto package.
     */
    suspend fun getCitizenInformation(citizenInformationRequestDto: CitizenInformationRequestDto): ResponseState<CitizenInformationResponseDto>

    /**
     * This is the only call the implementation routes to HesabimService instead of the takeover
     * micro service. Its request and response types also come from the shared model.
     */
    suspend fun checkAndSendOtp(sendOtpMicroRequestDto: SendOtpMicroRequestDto): ResponseState<SendOtpMicroResponseDto>

    /**
     * The parameter orderType holds a whole ValidationRequestDto, and the implementation passes it
     * on under that same name.
     */
    suspend fun validation(orderType: ValidationRequestDto): ResponseState<ValidationResponseDto>

    /**
     * The GibRequestDto is forwarded unchanged to the micro service, and the GibResponseDto it
     * returns comes back to the caller as is.
     */
    suspend fun getGIBInformation(gibRequestDto: GibRequestDto): ResponseState<GibResponseDto>

    /**
     * Returns ValidationResponseDto, the same type as validation, so a change to that DTO affects
     * both calls.
     */
    suspend fun updateStatus(statusRequest: OrderStatusRequestDto): ResponseState<ValidationResponseDto>

    /**
     * Takes the two parties separately. The implementation joins them into one
     * CreateOrderRequestDto, so callers never build that wrapper themselves.
     */
    suspend fun createTakeoverOrder(
        transferorRequestDto: TransferorRequestDto,
        transfereeRequestDto: TransfereeRequestDto
    ): ResponseState<CreateOrderResponseDto>

    /**
     * Multipart upload: parts maps form field names to request bodies, and identityFrontBackFace
     * is the single file part sent alongside them.
     */
    suspend fun storeIdentityInfo(
        parts: Map<String, RequestBody>,
        identityFrontBackFace: MultipartBody.Part
    ): ResponseState<StoreIdentityInfoResponseDto>

    suspend fun createDocumentTicket(createDocumentTicketRequestDto: CreateDocumentTicketRequestDto): ResponseState<CreateDocumentTicketResponseDto>

    /**
     * The productId string is sent to the service as its documentGroupIdentifier, and
     * cancelDocumentState uses the same mapping.
     */
    suspend fun getDocumentState(productId: String): ResponseState<GetDocumentStateResponseDto>

    suspend fun createDocumentState(createDocumentStateRequestDto: CreateDocumentStateRequestDto): ResponseState<CreateDocumentStateResponseDto>

    suspend fun getDocumentTemplate(getDocumentTemplateRequestDto: GetDocumentTemplateRequestDto): ResponseState<GetDocumentTemplateResponseDto>

    /**
     * Takes GetDocumentTemplateRequestDto, the same input as getDocumentTemplate, so the read and
     * the insert send the same request shape but return different response types.
     */
    suspend fun insertDocumentTemplate(getDocumentTemplateRequestDto: GetDocumentTemplateRequestDto): ResponseState<InsertDocumentTemplateResponseDto>

    suspend fun cancelDocumentState(productId: String): ResponseState<CancelDocumentStateResponseDto>

    /**
     * The Long named getOrderByIdRequestDto is a plain order id, which the implementation passes
     * on as orderId.
     */
    suspend fun getOrderById(getOrderByIdRequestDto: Long): ResponseState<GetOrderByIdResponseDto>
}
