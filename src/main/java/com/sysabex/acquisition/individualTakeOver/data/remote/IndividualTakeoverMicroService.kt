/*
 * Declares the Retrofit endpoints for the individual takeover flow: address lookup by tax number,
 * citizen and GIB queries, identity document upload, document templates and document state,
 * biometric permission, and takeover orders. Each method is a suspend call, so callers must run it
 * inside a coroutine. Every path starts with a slash, so Retrofit resolves it from the host of the
 * base URL and drops any path segment that base URL carries. Only getAddressList returns a raw
 * Retrofit Response; every other method returns ResponseState.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote

import com.ralvetro.android.onlineislem.ui.individualTakeover.data.remote.dto.response.AddressItemResponseDto
import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.model.digitalsubscription.CitizenInformationResponseDto
import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.CitizenInformationRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.CreateDocumentStateRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.CreateDocumentTicketRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.CreateOrderRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.GetDocumentTemplateRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.GibRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.OrderStatusRequestDto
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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations, so each method's HTTP verb, path and
 * parameter annotations must stay in step with the server.
 */
interface IndividualTakeoverMicroService {

    /**
     * The caller gets the raw Retrofit Response, so it must check the HTTP status and a possibly
     * null body before reading the BaseResponseMicroService wrapper. The taxNo value is
     * URL-encoded into the query string.
     */
    @GET("/turkcellim_native/corporate-cover")
    suspend fun getAddressList(@Query("taxNo") taxNo: String): Response<BaseResponseMicroService<List<AddressItemResponseDto>>>

    @POST("/turkcellim_native/mernis/v1.1/citizen-information")
    suspend fun getCitizenInformation(
        @Body citizenInformationRequestDto: CitizenInformationRequestDto
    ): ResponseState<CitizenInformationResponseDto>

    /**
     * Retrofit sends the three Headers entries as literal request headers, and nothing here turns
     * them into client timeouts. The PartMap value type needs JvmSuppressWildcards because Kotlin
     * would otherwise expose it as a wildcard type, which Retrofit rejects, and each map key
     * becomes a part name. The file part is a MultipartBody.Part that carries its own name and
     * headers, so its Part annotation must stay unnamed.
     */
    @Multipart
    @Headers("CONNECT_TIMEOUT:10", "READ_TIMEOUT:100", "WRITE_TIMEOUT:100")
    @POST("/turkcellim_native/document/store-identity-info")
    suspend fun storeIdentityInformation(
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part identityFrontBackFace: MultipartBody.Part
    ): ResponseState<StoreIdentityInfoResponseDto>

    @POST("/turkcellim_native/gib")
    suspend fun getGIBInformation(@Body gibRequestDto: GibRequestDto): ResponseState<GibResponseDto>

    /**
     * Template read and template insert both take GetDocumentTemplateRequestDto; only the path and
     * the response type differ.
     */
    @POST("/turkcellim_native/document/template")
    suspend fun getDocumentTemplate(@Body request: GetDocumentTemplateRequestDto): ResponseState<GetDocumentTemplateResponseDto>

    @POST("/turkcellim_native/document/template/insert")
    suspend fun insertDocumentTemplate(@Body request: GetDocumentTemplateRequestDto): ResponseState<InsertDocumentTemplateResponseDto>

    /**
     * One documentGroupIdentifier ties the document state calls together: this POST creates the
     * state, the ticket POST follows it, the GET reads it and the DELETE cancels it.
     */
    @POST("/turkcellim_native/document/state")
    suspend fun createDocumentState(
        @Body createDocumentStateRequestDto: CreateDocumentStateRequestDto
    ): ResponseState<CreateDocumentStateResponseDto>

    @POST("/turkcellim_native/document/state/ticket")
    suspend fun createDocumentTicket(
        @Body createDocumentTicketRequestDto: CreateDocumentTicketRequestDto
    ): ResponseState<CreateDocumentTicketResponseDto>

    /**
     * Retrofit URL-encodes the identifier into the path, so a value that contains a slash stays a
     * single path segment.
     */
    @GET("/turkcellim_native/document/state/{documentGroupIdentifier}")
    suspend fun getDocumentState(
        @Path("documentGroupIdentifier") documentGroupIdentifier: String
    ): ResponseState<GetDocumentStateResponseDto>

    @DELETE("/turkcellim_native/document/state/{documentGroupIdentifier}")
    suspend fun cancelDocumentState(
        @Path("documentGroupIdentifier") documentGroupIdentifier: String
    ): ResponseState<CancelDocumentStateResponseDto>

    /**
     * This POST declares no body parameter, so Retrofit sends an empty request body.
     */
    @POST("/turkcellim_native/permission/biometric")
    suspend fun biometricPermission(): ResponseState<BiometricPermissionResponseDto>

    @POST("/turkcellim_native/take-over/order")
    suspend fun createTakeoverOrder(@Body createOrderRequestDto: CreateOrderRequestDto): ResponseState<CreateOrderResponseDto>

    @POST("/turkcellim_native/take-over/order/validation")
    suspend fun validateTakeoverOrder(@Body orderType: ValidationRequestDto): ResponseState<ValidationResponseDto>

    /**
     * Updating the status uses PUT and returns the same ValidationResponseDto type as order
     * validation.
     */
    @PUT("/turkcellim_native/take-over/order/status")
    suspend fun updateStatus(@Body statusRequest: OrderStatusRequestDto): ResponseState<ValidationResponseDto>

    /**
     * The Long orderId is written into the path as its decimal string; for example, 42 gives
     * take-over/order/42.
     */
    @GET("/turkcellim_native/take-over/order/{orderId}")
    suspend fun getOrderById(@Path("orderId") orderId: Long): ResponseState<GetOrderByIdResponseDto>

    @GET("/turkcellim_native/take-over/order/active")
    suspend fun getTakeoverActiveOrderStatus(): ResponseState<TakeoverActiveOrderResponseDto>
}
