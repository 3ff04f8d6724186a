/*
 * Declares the Retrofit endpoints of the SIM card change flow; Retrofit turns each suspend method
 * into one HTTP call whose verb, path and parameters come from the annotations. Methods on /api
 * paths return a Retrofit Response wrapping BaseResponseMicroService, so callers can check the
 * HTTP status before reading the body, while the e-SIM methods return ResponseState instead. Every
 * path starts with a slash, so Retrofit resolves it against the host of the base URL and drops any
 * path the base URL carries. Nothing is stored between calls.
 */
package com.sysabex.acquisition.sim_card_change.data.remote

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.AddDocumentsStateRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateAddressRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateDocumentStateRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateDocumentTicketRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateEDEvletSignRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateOrderRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.OrderStatusRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.OwnerVerificationRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.SaveBiometricPermissionRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.SuggestStreetRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.UpdateOrderStatusRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.UpdateSimCardSerialNoRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ActiveOrderResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.AddressDetailDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CityDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CountyDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CreateDocumentsTicketResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CreateOrderResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.DistrictDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ESimActiveOrderResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ESimPinNumberResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ESimProfileResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.OrderStatusResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.SaveBiometricPermissionResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.SendIdentifyInformationResponseDto

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface SimCardChangeMicroService {

    /**
     * simCardType is URL-encoded into the query string, so "X" becomes ?simCardType=X; the payload
     * type is Any, so the body has no fixed shape for the caller.
     */
    @GET("/api/sim-operations/pre-validation")
    suspend fun getSimOperationsValidate(
        @Query("simCardType")
        simCardType: String
    ): Response<BaseResponseMicroService<Any>>

    /**
     * The DTO goes as the JSON body; the payload is Unit, so success is read from the response,
     * not from its data.
     */
    @PATCH("/api/sim-operations/documents/add-state")
    suspend fun addDocumentsState(
        @Body
        simCardType: AddDocumentsStateRequestDto
    ): Response<BaseResponseMicroService<Unit>>

    @POST("/api/sim-operations/documents/state")
    suspend fun createDocumentsState(
        @Body
        simCardType: CreateDocumentStateRequestDto
    ): Response<BaseResponseMicroService<Any>>

    @POST("/api/sim-operations/documents/e-devlet-sign")
    suspend fun createEDevletSignature(
        @Body
        simCardType: CreateEDEvletSignRequestDto
    ): Response<BaseResponseMicroService<Unit>>

    @Multipart
    @POST("/api/sim-operations/documents/store")
    suspend fun createDocumentsStore(
        @Part
        identityFrontBackFace: MultipartBody.Part,
        @Part("ticketId")
        ticketId: RequestBody
    ): Response<BaseResponseMicroService<Unit>>

    @POST("/api/sim-operations/documents/ticket")
    suspend fun createDocumentsTicket(
        @Body
        simCardType: CreateDocumentTicketRequestDto,
    ): Response<BaseResponseMicroService<CreateDocumentsTicketResponseDto>>

    /**
     * With a Unit payload, the result of the serial number check shows only in the response.
     */
    @GET("/api/sim-operations/sim-card-validation")
    suspend fun getSimCardValidation(
        @Query("serialNo")
        serialNo: String
    ): Response<BaseResponseMicroService<Unit>>

    /**
     * One address path serves read (GET), create (POST) and update (PUT); create and update send
     * the same CreateAddressRequestDto and both return an Int payload.
     */
    @GET("/api/common/user/info/v1/address")
    suspend fun getUserAddress(): Response<BaseResponseMicroService<List<AddressDetailDto>>>

    @POST("/api/common/user/info/v1/address")
    suspend fun createUserAddress(
        @Body
        requestDto: CreateAddressRequestDto,
    ): Response<BaseResponseMicroService<Int>>


    @PUT("/api/common/user/info/v1/address")
    suspend fun updateUserAddress(
        @Body
        requestDto: CreateAddressRequestDto,
    ): Response<BaseResponseMicroService<Int>>

    @POST("/api/sim-operations/owner-verification")
    suspend fun sendOwnerVerification(
        @Body
        ownerVerificationRequestDto: OwnerVerificationRequestDto,
    ): Response<BaseResponseMicroService<Any>>

    @POST("/api/common/v1/suggest")
    suspend fun getSuggestStreetList(
        @Body
        requestDro: SuggestStreetRequestDto,
    ): Response<BaseResponseMicroService<List<String>>>


    /**
     * Cascading lookups: cityId and countyId fill the path, so cityId 34 requests
     * .../countyList/34, and each district list is fetched per county.
     */
    @GET("/api/common/address-api/v1/cityList")
    suspend fun getCityList(): Response<BaseResponseMicroService<List<CityDto>>>

    @GET("/api/common/address-api/v1/countyList/{cityId}")
    suspend fun getCountyList(
        @Path("cityId") cityId: Int
    ): Response<BaseResponseMicroService<List<CountyDto>>>

    @GET("/api/common/address-api/v1/districtList/{countyId}")
    suspend fun getDistrictList(
        @Path("countyId") countyId: Int
    ): Response<BaseResponseMicroService<List<DistrictDto>>>

    @POST("/api/sim-operations/orders")
    suspend fun createOrders(
        @Body
        requestDto: CreateOrderRequestDto,
    ): Response<BaseResponseMicroService<CreateOrderResponseDto>>

    /**
     * Unlike saveBiometricPermission, this POST sends no body.
     */
    @POST("/api/sim-operations/biometric-permission")
    suspend fun savePhysicalBiometricPermission(): Response<BaseResponseMicroService<Any>>

    @GET("/api/sim-operations/orders/active")
    suspend fun checkIsHaveActiveOrder(): Response<BaseResponseMicroService<ActiveOrderResponseDto>>

    /**
     * The native e-SIM endpoints return ResponseState rather than Response, so callers get no raw
     * HTTP response from them.
     */
    @GET("/turkcellim_native/v1/simoperations/e-sim/active-order")
    suspend fun checkIsHaveESimActiveOrder(): ResponseState<ESimActiveOrderResponseDto>

    @POST("/turkcellim_native/v1/simoperations/e-sim/biometric-permission")
    suspend fun saveBiometricPermission(
        @Body
        request : SaveBiometricPermissionRequestDto
    ): ResponseState<SaveBiometricPermissionResponseDto>

    @GET("/turkcellim_native/v1/simoperations/e-sim/pin-number")
    suspend fun getPinNumber(): ResponseState<ESimPinNumberResponseDto>

    @GET("/turkcellim_native/v1/simoperations/e-sim/profile")
    suspend fun getESimProfile(): ResponseState<ESimProfileResponseDto>

    /**
     * Sends CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT header values of 10, 100 and 100 with
     * this upload only.
     */
    @Headers(
        "CONNECT_TIMEOUT:10",
        "READ_TIMEOUT:100",
        "WRITE_TIMEOUT:100"
    )
    @Multipart
    @POST("/turkcellim_native/v1/simoperations/e-sim/identity-information")
    @JvmSuppressWildcards
    suspend fun sendIdentityInformation(
        @Part
        identityFrontBackFace: MultipartBody.Part,
        @PartMap
        parts: Map<String, RequestBody>,
    ): ResponseState<SendIdentifyInformationResponseDto>

    @POST("/turkcellim_native/v1/simoperations/e-sim/order-status")
    suspend fun checkOrderStatus(
        @Body
        request : OrderStatusRequestDto
    ): ResponseState<OrderStatusResponseDto>

    /**
     * These PATCH calls are back on /api and return Response again.
     */
    @PATCH("/api/sim-operations/orders/status")
    suspend fun updateStatus(
        @Body
        orderStatus : UpdateOrderStatusRequestDto
    ): Response<BaseResponseMicroService<Any>>

    @PATCH("/api/sim-operations/orders/sim-card-serial-no")
    suspend fun updateSimCardSerialNo(
        @Body
        simCardSerialNo : UpdateSimCardSerialNoRequestDto
    ): Response<BaseResponseMicroService<Unit>>
}
