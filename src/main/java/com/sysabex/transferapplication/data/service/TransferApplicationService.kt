/*
 * Declares the Retrofit endpoints for the takeover flow: citizen lookup, order status and lookup,
 * address lists, packages, identity document upload, subscription update, signature and ticket
 * creation, and transferee validation. Retrofit turns each suspend method into a call that is
 * awaited in a coroutine. Most methods return Response<BaseResponseMicroService<T>>, so a caller
 * checks the HTTP status before reading the wrapped payload; getPackages alone returns
 * ResponseState directly. Every path starts with "/", so Retrofit resolves it against the base
 * URL's host and drops any path the base URL has.
 */
package com.sysabex.transferapplication.data.service

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesRequestDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesResponseDto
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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface TransferApplicationService {
    @POST("/api/common/mernis/v2/citizen-information")
    suspend fun getCitizenInformation(
        @Body requestDto: CitizenInformationRequestDto,
    ): Response<BaseResponseMicroService<CitizenInformationResponseDto>>

    @PUT("/api/takeover/order/status")
    suspend fun updateStatus(
        @Body requestDto: ChangeOrderStatusRequestDto,
    ): Response<BaseResponseMicroService<ChangeOrderStatusResponseDto>>

    /**
     * The msisdn fills the path segment while the lookup criteria travel in the JSON body, which
     * is why this lookup is a POST rather than a GET.
     */
    @POST("/api/takeover/order/active/msisdn/{msisdn}")
    suspend fun getOrderByMsisdn(
        @Path("msisdn") msisdn: String,
        @Body requestDto: GetOrderRequestDto,
    ): Response<BaseResponseMicroService<GetOrderResponseDto>>

    /**
     * The value passed as msisdn is substituted into the {orderId} segment, so whatever string is
     * given here is used as the order identifier in the URL.
     */
    @GET("/api/takeover/order/active/{orderId}")
    suspend fun getMsisdnByOrder(
        @Path("orderId") msisdn: String,
    ): Response<BaseResponseMicroService<GetMsisdnByOrderResponseDto>>

    @GET("/api/common/address-api/v1/cityList")
    suspend fun getCityList(): Response<BaseResponseMicroService<List<AddressItemResponseDto>>>

    @POST("/turkcellim_native/packages")
    suspend fun getPackages(
        @Body requestDto: SwitchToPostPaidPackagesRequestDto
    ): ResponseState<SwitchToPostPaidPackagesResponseDto>

    /**
     * The Int cityId is converted to its decimal string and inserted as the last path segment.
     */
    @GET("/api/common/address-api/v1/countyList/{cityId}")
    suspend fun getCountyList(@Path("cityId") cityId: Int): Response<BaseResponseMicroService<List<AddressItemResponseDto>>>

    /**
     * Works like getCountyList, one level down, with countyId as the path segment.
     */
    @GET("/api/common/address-api/v1/districtList/{countyId}")
    suspend fun getDistrictList(@Path("countyId") countyId: Int): Response<BaseResponseMicroService<List<AddressItemResponseDto>>>

    /**
     * Sends a multipart body, and the three static headers ride only on this request.
     */
    @Multipart
    @POST("/api/takeover/document/store-identity-info")
    @Headers(
        "CONNECT_TIMEOUT:10",
        "READ_TIMEOUT:100",
        "WRITE_TIMEOUT:100"
    )
    suspend fun sendIdentityInformation(
        @Part identityFrontBackFace: MultipartBody.Part?,
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<BaseResponseMicroService<SendIdentifyInformationResponseDto>>

    /**
     * The Long orderId becomes the path segment, and the new subscription information is sent as
     * the JSON body of a PUT.
     */
    @PUT("/api/takeover/order/{orderId}/subscription-information")
    suspend fun updateOrder(
        @Path("orderId") orderId: Long,
        @Body requestDto: UpdateOrderRequestDto,
    ): Response<BaseResponseMicroService<UpdateOrderResponseDto>>

    @POST("/api/takeover/document/signature/edevlet")
    suspend fun createEdevletSign(
        @Body requestDto: CreateEdevletSignRequestDto,
    ): Response<BaseResponseMicroService<CreateEdevletSignResponseDto>>

    @POST("/api/takeover/document/state/ticket")
    suspend fun createTicket(
        @Body requestDto: CreateTicketRequestDto
    ): Response<BaseResponseMicroService<CreateTicketResponseDto>>

    /**
     * The payload type is Any, so callers can rely only on the HTTP status and the envelope, not
     * on a typed result.
     */
    @POST("/api/takeover/order/validation/transferee")
    suspend fun validation(
        @Body requestDto: ValidationRequestDto,
    ): Response<BaseResponseMicroService<Any>>

}
