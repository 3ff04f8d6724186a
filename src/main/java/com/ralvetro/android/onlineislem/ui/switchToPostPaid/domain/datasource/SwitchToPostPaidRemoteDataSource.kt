/*
 * Declares the remote calls for switching a line to a postpaid payment type. Each one is a suspend
 * function whose result is a ResponseState wrapped around a specific response DTO. The interface
 * holds no state and fixes no order of calls; it only pairs inputs with response types, leaving
 * each implementation to decide how a call is carried out and how failures become ResponseState
 * values. Inputs take three shapes: a request DTO; plain values such as a change type string, an
 * e-mail string, or a tariff id with a campaign flag; or nothing at all, as for the address
 * search, billing date and e-mail fetch. Response types come both from this feature's own dto
 * packages and from the shared com.ralvetro.data.model packages, so changing a shared type affects
 * more than this feature.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.datasource

import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.address.AddressCreateUpdateRequestDto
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
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesRequestDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesResponseDto
import com.ralvetro.data.model.request.CityListRequestDto
import com.ralvetro.data.model.request.CountyListRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSuggestionRequestDto
import com.ralvetro.data.model.request.DistrictListRequestDto
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.model.response.CityListResponseDto
import com.ralvetro.data.model.response.CountyListResponseDto
import com.ralvetro.data.model.response.DigitalSubscriptionAddressSuggestionResponseDto
import com.ralvetro.data.model.response.DistrictListResponseDto
import com.ralvetro.data.model.response.SendOtpMicroResponseDto
import com.ralvetro.data.network.ResponseState

/**
 * Every method here is declared suspend, so it must be called from a coroutine or another suspend
 * function. Callers always receive a ResponseState parameterised by the response DTO, never the
 * bare DTO, so success and failure handling goes through that wrapper. SwitchOnResponseDto,
 * SwitchOrderResponseDto and SwitchToPostPaidValidationResponseDto add no fields to
 * BaseResponseDto, so for those calls only the base parameters carry the outcome. No method has a
 * default body, so adding one here forces every implementation to add it too.
 */
interface SwitchToPostPaidRemoteDataSource {

    /**
     * Validates the payment type change.
     *
     * @return [SwitchToPostPaidValidationResponseDto]
     */
    suspend fun validatePaymentTypeChange(changeType: String): ResponseState<SwitchToPostPaidValidationResponseDto>

    /**
     * Fetches the packages.
     *
     * @return [SwitchToPostPaidPackagesResponseDto]
     */
    suspend fun getPackages(requestDto: SwitchToPostPaidPackagesRequestDto): ResponseState<SwitchToPostPaidPackagesResponseDto>

    /**
     * Searches the addresses.
     *
     * @return [SearchAddressesResponseDto]
     */
    suspend fun searchAddresses(): ResponseState<SearchAddressesResponseDto>

    /**
     * Creates an address.
     *
     * @return [AddressCreateUpdateResponseDto]
     */
    suspend fun createAddress(addressCreateUpdateRequestDto: AddressCreateUpdateRequestDto): ResponseState<AddressCreateUpdateResponseDto>

    /**
     * Updates an address.
     *
     * @return [AddressCreateUpdateResponseDto]
     */
    suspend fun updateAddress(addressCreateUpdateRequestDto: AddressCreateUpdateRequestDto): ResponseState<AddressCreateUpdateResponseDto>

    /**
     * Switches on.
     *
     * @return [SwitchOnResponseDto]
     */
    suspend fun switchOn(requestDto: SwitchOnRequestDto): ResponseState<SwitchOnResponseDto>

    /**
     * Sends the switch order.
     *
     * @return [SwitchOrderResponseDto]
     */
    suspend fun switchOrder(requestDto: SwitchOrderRequestDto): ResponseState<SwitchOrderResponseDto>

    /**
     * Fetches the e-mail.
     *
     * @return [GetEmailResponseDto]
     */
    suspend fun getEmail(): ResponseState<GetEmailResponseDto>

    /**
     * Updates the e-mail.
     *
     * @return [UpdateEmailResponseDto]
     */
    suspend fun updateMail(email: String): ResponseState<UpdateEmailResponseDto>

    /**
     * Checks and sends the OTP.
     *
     * @return [SendOtpMicroResponseDto]
     */
    suspend fun checkAndSendOtp(sendOtpMicroRequestDto: SendOtpMicroRequestDto): ResponseState<SendOtpMicroResponseDto>

    /**
     * Fetches the agreements.
     *
     * @param packageTariffId,campaignBuy
     * @return [GetAgreementsResponseDto]
     */
    suspend fun getAgreements(
        packageTariffId: String,
        campaignBuy: Boolean,
    ): ResponseState<GetAgreementsResponseDto>

    /**
     * Sends the agreement mail.
     *
     * @return [SendAgreementMailResponseDto]
     */
    suspend fun sendAgreementMail(requestDto: SendAgreementMailRequestDto): ResponseState<SendAgreementMailResponseDto>

    /**
     * Fetches the billing date.
     *
     * @return [BillingDateResponseDto]
     */
    suspend fun getBillingDate(): ResponseState<BillingDateResponseDto>

    /**
     * Fetches the address suggestion.
     *
     * @return [DigitalSubscriptionAddressSuggestionResponseDto]
     */
    suspend fun getAddressSuggestion(requestDto: DigitalSubscriptionAddressSuggestionRequestDto): ResponseState<DigitalSubscriptionAddressSuggestionResponseDto>

    /**
     * Fetches the city list for the given CityListRequestDto. Like getAddressSuggestion, it takes
     * its request and response types from the shared com.ralvetro.data.model packages rather than
     * this feature's dto tree.
     */
    suspend fun getCityList(cityListRequestDto: CityListRequestDto):ResponseState<CityListResponseDto>
    /**
     * Fetches the county list for a CountyListRequestDto and returns a ResponseState of
     * CountyListResponseDto. The request type's fields decide which counties are asked for; this
     * interface adds no filtering of its own.
     */
    suspend fun getCountyList(countyListRequestDto: CountyListRequestDto):ResponseState<CountyListResponseDto>
    /**
     * Fetches the district list for a DistrictListRequestDto. Its DistrictListResponseDto is a
     * separate type from DistrictDto in the address search package, so the two cannot be used in
     * place of each other without a mapping.
     */
    suspend fun getDistrictList(districtListRequestDto: DistrictListRequestDto):ResponseState<DistrictListResponseDto>
}
