/*
 * Declares the data operations behind the switch-to-postpaid flow: package lookup, OTP sending,
 * location and address lookup, address create and update, e-mail read and update, payment-type
 * validation, agreements, the switch order, billing date and the final switch-on call. Each method
 * returns a Flow of ResponseState values that wrap a nullable response DTO, so callers collect the
 * flow and branch on the state rather than receiving a DTO directly.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.repository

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

import kotlinx.coroutines.flow.Flow

interface SwitchToPostPaidRepository {
    fun getPackages(requestDto: SwitchToPostPaidPackagesRequestDto): Flow<ResponseState<SwitchToPostPaidPackagesResponseDto?>>
    /**
     * Takes the shared OTP request model from the data layer rather than a flow-specific DTO, as
     * do the location list and address suggestion calls below.
     */
    fun checkAndSendOtp(sendOtpMicroRequestDto: SendOtpMicroRequestDto):
            Flow<ResponseState<SendOtpMicroResponseDto?>>

    /**
     * City, county and district lists are separate calls, each with its own request DTO and
     * response type.
     */
    fun getCityList(cityListRequestDto: CityListRequestDto): Flow<ResponseState<CityListResponseDto?>>
    fun getCountyList(countyListRequestDto: CountyListRequestDto): Flow<ResponseState<CountyListResponseDto?>>
    fun getDistrictList(districtListRequestDto: DistrictListRequestDto): Flow<ResponseState<DistrictListResponseDto?>>
    fun getAddressSuggestion(requestDto: DigitalSubscriptionAddressSuggestionRequestDto): Flow<ResponseState<DigitalSubscriptionAddressSuggestionResponseDto?>>
    /**
     * createAddress and updateAddress take the same request DTO and return the same response type,
     * so only the method chosen separates a new address from a change to an existing one.
     */
    fun createAddress(addressCreateUpdateRequestDto: AddressCreateUpdateRequestDto): Flow<ResponseState<AddressCreateUpdateResponseDto?>>
    /**
     * Takes no parameters, so any user context comes from the implementation, not the caller.
     */
    fun getEmail(): Flow<ResponseState<GetEmailResponseDto?>>
    fun updateAddress(addressCreateUpdateRequestDto: AddressCreateUpdateRequestDto): Flow<ResponseState<AddressCreateUpdateResponseDto?>>
    /**
     * The new address is passed as a bare String and the signature enforces no format on it.
     */
    fun updateMail(email: String): Flow<ResponseState<UpdateEmailResponseDto?>>
    /**
     * Here the ResponseState itself is nullable as well as the DTO, so collectors must handle a
     * null emission and not just a null payload.
     */
    fun searchAddresses(): Flow<ResponseState<SearchAddressesResponseDto?>?>
    /**
     * changeType is a free String rather than an enum, so the caller must pass the exact value the
     * implementation expects.
     */
    fun validatePaymentTypeChange(changeType: String): Flow<ResponseState<SwitchToPostPaidValidationResponseDto?>>
    /**
     * Needs both a package tariff id and the campaignBuy flag before agreements can be requested.
     */
    fun getAgreements(packageTariffId: String, campaignBuy: Boolean): Flow<ResponseState<GetAgreementsResponseDto?>>

    /**
     * Like searchAddresses, this flow may emit a null ResponseState.
     */
    fun sendAgreementMail(requestDto: SendAgreementMailRequestDto): Flow<ResponseState<SendAgreementMailResponseDto?>?>

    fun switchOrder(requestDto: SwitchOrderRequestDto): Flow<ResponseState<SwitchOrderResponseDto?>>

    fun getBillingDate(): Flow<ResponseState<BillingDateResponseDto?>>
    fun switchOn(requestDto: SwitchOnRequestDto): Flow<ResponseState<SwitchOnResponseDto?>>

}
