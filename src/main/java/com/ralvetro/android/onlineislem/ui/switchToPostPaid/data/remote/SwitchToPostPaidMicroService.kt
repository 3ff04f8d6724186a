/*
 * Declares the HTTP endpoints of the post-paid switch flow as a Retrofit interface, where each
 * annotation sets the verb and path and parameters become the body, query or path segments.
 * Because every path begins with a slash, Retrofit resolves it against the host root of the base
 * URL and drops any path the base URL carries. All methods are suspend functions returning
 * ResponseState, so the Retrofit instance this interface is created from must be able to produce
 * that type. One address path serves three verbs: GET reads, POST creates and PUT updates.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote

import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.address.AddressCreateUpdateRequestDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.citizeninformation.CitizenInformationRequestDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.success.UpdateEmailRequestDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.switchconfirm.agreement.SendAgreementMailRequestDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.switchconfirm.switchon.SwitchOnRequestDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.switchconfirm.switchorder.SwitchOrderRequestDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.AddressCreateUpdateResponseDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.success.GetEmailResponseDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.success.UpdateEmailResponseDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.agreement.GetAgreementsResponseDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.agreement.SendAgreementMailResponseDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.billingdate.BillingDateResponseDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.searchaddress.SearchAddressesResponseDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.switchon.SwitchOnResponseDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.switchorder.SwitchOrderResponseDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.validation.SwitchToPostPaidValidationResponseDto
import com.ralvetro.data.model.digitalsubscription.CitizenInformationResponseDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesRequestDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesResponseDto
import com.ralvetro.data.model.request.CityListRequestDto
import com.ralvetro.data.model.request.CountyListRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSuggestionRequestDto
import com.ralvetro.data.model.request.DistrictListRequestDto
import com.ralvetro.data.model.response.CityListResponseDto
import com.ralvetro.data.model.response.CountyListResponseDto
import com.ralvetro.data.model.response.DigitalSubscriptionAddressSuggestionResponseDto
import com.ralvetro.data.model.response.DistrictListResponseDto
import com.ralvetro.data.network.ResponseState
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SwitchToPostPaidMicroService {

    /**
     * POST with the packages request serialized as the JSON body by whatever converter the
     * Retrofit instance uses.
     */
    @POST("/turkcellim_native/packages")
    suspend fun getPackages(
        @Body requestDto: SwitchToPostPaidPackagesRequestDto
    ): ResponseState<SwitchToPostPaidPackagesResponseDto>

    /**
     * changeType becomes a query parameter; Retrofit percent-encodes its value, so callers pass
     * plain text.
     */
    @GET("/turkcellim_native/payment-type/v1/change/validate")
    suspend fun validatePaymentTypeChange(
        @Query("changeType")changeType:String
    ): ResponseState<SwitchToPostPaidValidationResponseDto>

    /**
     * GET on the address path; the same path with POST creates and with PUT updates, so the HTTP
     * verb alone selects the operation.
     */
    @GET("/turkcellim_native/user/v1/info/address")
    suspend fun searchAddresses(): ResponseState<SearchAddressesResponseDto>

    /**
     * PUT with the order as its body; PUT rather than POST is part of the server contract and must
     * not be changed independently.
     */
    @PUT("/turkcellim_native/payment-type/v1/change")
    suspend fun switchOrder(
        @Body requestDto:SwitchOrderRequestDto
    ): ResponseState<SwitchOrderResponseDto>

    /**
     * PUT to the profile path; the parameter name notwithstanding, the body is the update request
     * the data source built through RequestFactory.
     */
    @PUT("/turkcellim_native/user/v1/info/profile")
    suspend fun updateEmail(@Body getEmailRequestDto: UpdateEmailRequestDto)
            : ResponseState<UpdateEmailResponseDto>

    /**
     * GET with no parameters; the billing date comes back inside the response DTO.
     */
    @GET("/turkcellim_native/bill/v1/date")
    suspend fun getBillingDate():ResponseState<BillingDateResponseDto>

    /**
     * POST on the shared address path creates a new address from the body.
     */
    @POST("/turkcellim_native/user/v1/info/address")
    suspend fun createAddress(
        @Body addressCreateUpdateRequestDto: AddressCreateUpdateRequestDto
    )
            : ResponseState<AddressCreateUpdateResponseDto>

    /**
     * PUT on the shared address path with the same body type as create; only the verb differs.
     */
    @PUT("/turkcellim_native/user/v1/info/address")
    suspend fun updateAddress(
        @Body addressCreateUpdateRequestDto: AddressCreateUpdateRequestDto
    )
            : ResponseState<AddressCreateUpdateResponseDto>

    /**
     * These three location lists use a different root segment and a .json suffix, and they POST a
     * body even though they only read data.
     */
    @POST("/turkcellim_android/address/getCityList.json")
    suspend fun getCityList(@Body requestDto: CityListRequestDto) : ResponseState<CityListResponseDto>

    @POST("/turkcellim_android/address/getCountyList.json")
    suspend fun getCountyList(@Body requestDto: CountyListRequestDto) : ResponseState<CountyListResponseDto>

    @POST("/turkcellim_android/address/getDistrictList.json")
    suspend fun getDistrictList(@Body requestDto: DistrictListRequestDto) : ResponseState<DistrictListResponseDto>

    /**
     * POST with the suggestion request as its body; it uses the native root segment, unlike the
     * three list lookups above.
     */
    @POST("/turkcellim_native/address/api/v1/suggest")
    suspend fun getAddressSuggestion(@Body requestDto: DigitalSubscriptionAddressSuggestionRequestDto) : ResponseState<DigitalSubscriptionAddressSuggestionResponseDto>

    /**
     * POST with citizen information in the body; the response type comes from the shared data
     * model package rather than this feature's DTOs.
     */
    @POST("/turkcellim_native/mernis/v1.1/citizen-information")
    suspend fun checkCitizenInformation(@Body citizenInformationRequestDto: CitizenInformationRequestDto)
            : ResponseState<CitizenInformationResponseDto>

    /**
     * GET on the email path; takes no arguments.
     */
    @GET("/turkcellim_native/user/v1/info/email")
    suspend fun getEmail(): ResponseState<GetEmailResponseDto>

    /**
     * encoded = true makes Retrofit insert packageTariffId verbatim without percent-encoding, so a
     * slash or space in the value would change the path; campaignBuy is sent as true or false in
     * the query.
     */
    @GET("/turkcellim_native/packages/summary/terms-of-use/{packageTariffId}")
    suspend fun getAgreements(
        @Path(value = "packageTariffId", encoded = true) packageTariffId: String,
        @Query("campaignBuy") campaignBuy: Boolean): ResponseState<GetAgreementsResponseDto>


    /**
     * POST with the switch request as body, returning SwitchOnResponseDto.
     */
    @POST("/turkcellim_native/mobile-payment/v1/switch")
    suspend fun switchOn(@Body switchOnRequestDto: SwitchOnRequestDto): ResponseState<SwitchOnResponseDto>

    /**
     * POST that asks the server to email the customer agreement, with the request as its body.
     */
    @POST("/turkcellim_native/email/v1/customer-agreement")
    suspend fun sendAgreementMail(@Body sendAgreementMailRequestDto: SendAgreementMailRequestDto): ResponseState<SendAgreementMailResponseDto>
}
