/*
 * Exposes the postpaid-switch operations by forwarding each request to the injected remote data
 * source. Every method follows the same path: it passes its arguments unchanged to the matching
 * data source method inside the block handed to the inherited apiCall, and returns the Flow of
 * ResponseState that apiCall produces. Apart from the data source reference, the class holds no
 * state, so its methods do not depend on being called in any order; any sequencing between steps
 * is left to callers. When the wrapped call runs, and how its result or failure becomes a
 * ResponseState, is decided by apiCall in BaseRepository.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.repository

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
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.datasource.SwitchToPostPaidRemoteDataSource
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.repository.SwitchToPostPaidRepository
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
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

/**
 * Marked singleton so injection shares one instance; the only field is the read-only injected data
 * source, so sharing adds no state between calls.
 */
@Singleton
class SwitchToPostPaidRepositoryImpl @Inject constructor(
    private val switchToPostPaidRemoteDataSource: SwitchToPostPaidRemoteDataSource
) : BaseRepository(), SwitchToPostPaidRepository {

    /**
     * Written as an expression body, unlike the other methods, but it works the same way: the data
     * source call sits inside the lambda given to apiCall, so apiCall decides whether and when the
     * request runs, and this method only returns what apiCall builds.
     */
    override fun getPackages(requestDto: SwitchToPostPaidPackagesRequestDto): Flow<ResponseState<SwitchToPostPaidPackagesResponseDto>> = apiCall {
        switchToPostPaidRemoteDataSource.getPackages(requestDto)
    }

    /**
     * changeType is forwarded as a raw String, and this layer does no checking of its value.
     */
    override fun validatePaymentTypeChange(changeType: String): Flow<ResponseState<SwitchToPostPaidValidationResponseDto>> {
        return apiCall { switchToPostPaidRemoteDataSource.validatePaymentTypeChange(changeType) }
    }

    /**
     * Takes no arguments, so the request carries only what the data source itself supplies.
     */
    override fun searchAddresses(): Flow<ResponseState<SearchAddressesResponseDto>> {
        return apiCall { switchToPostPaidRemoteDataSource.searchAddresses() }
    }

    /**
     * The order request object is passed by reference as is; this layer neither copies nor
     * modifies it.
     */
    override fun switchOrder(requestDto: SwitchOrderRequestDto): Flow<ResponseState<SwitchOrderResponseDto>> {
        return apiCall { switchToPostPaidRemoteDataSource.switchOrder(requestDto) }
    }

    /**
     * The OTP request DTO comes from the shared data model package rather than this feature's own
     * DTOs, but it is forwarded the same way.
     */
    override fun checkAndSendOtp(sendOtpMicroRequestDto: SendOtpMicroRequestDto): Flow<ResponseState<SendOtpMicroResponseDto>> {
        return apiCall { switchToPostPaidRemoteDataSource.checkAndSendOtp(sendOtpMicroRequestDto) }
    }

    /**
     * No request object is built from the email here; the string goes straight to the data source.
     */
    override fun updateMail(email: String): Flow<ResponseState<UpdateEmailResponseDto>> {
        return apiCall { switchToPostPaidRemoteDataSource.updateMail(email) }
    }

    /**
     * createAddress and updateAddress take the same request type and return the same response
     * type. Only the data source method they call differs, so swapping the two calls would still
     * compile but would trigger the other operation.
     */
    override fun createAddress(addressCreateUpdateRequestDto: AddressCreateUpdateRequestDto):
            Flow<ResponseState<AddressCreateUpdateResponseDto>> {
        return apiCall { switchToPostPaidRemoteDataSource.createAddress(addressCreateUpdateRequestDto) }
    }

    override fun updateAddress(addressCreateUpdateRequestDto: AddressCreateUpdateRequestDto):
            Flow<ResponseState<AddressCreateUpdateResponseDto>> {
        return apiCall { switchToPostPaidRemoteDataSource.updateAddress(addressCreateUpdateRequestDto) }
    }

    /**
     * The city, county and district lookups share one pattern: each request DTO goes straight to
     * its data source method, and apiCall wraps the result.
     */
    override fun getCityList(cityListRequestDto: CityListRequestDto): Flow<ResponseState<CityListResponseDto>> {
        return apiCall { switchToPostPaidRemoteDataSource.getCityList(cityListRequestDto) }
    }

    override fun getCountyList(countyListRequestDto: CountyListRequestDto): Flow<ResponseState<CountyListResponseDto>> {
        return apiCall { switchToPostPaidRemoteDataSource.getCountyList(countyListRequestDto) }
    }

    override fun getDistrictList(districtListRequestDto: DistrictListRequestDto): Flow<ResponseState<DistrictListResponseDto>> {
        return apiCall { switchToPostPaidRemoteDataSource.getDistrictList(districtListRequestDto) }
    }

    /**
     * Address suggestions use the shared digital-subscription DTOs and are forwarded unchanged
     * like the rest.
     */
    override fun getAddressSuggestion(requestDto: DigitalSubscriptionAddressSuggestionRequestDto): Flow<ResponseState<DigitalSubscriptionAddressSuggestionResponseDto>> {
        return apiCall { switchToPostPaidRemoteDataSource.getAddressSuggestion(requestDto) }
    }

    /**
     * Like getBillingDate below, this takes no input and only wraps the data source call.
     */
    override fun getEmail(): Flow<ResponseState<GetEmailResponseDto>> {
        return apiCall { switchToPostPaidRemoteDataSource.getEmail() }
    }

    override fun getBillingDate(): Flow<ResponseState<BillingDateResponseDto>> {
        return apiCall { switchToPostPaidRemoteDataSource.getBillingDate() }
    }

    /**
     * Both arguments are passed by position, so they reach the data source in this order:
     * packageTariffId first, then campaignBuy.
     */
    override fun getAgreements(packageTariffId: String, campaignBuy: Boolean): Flow<ResponseState<GetAgreementsResponseDto>> {
        return apiCall { switchToPostPaidRemoteDataSource.getAgreements(packageTariffId, campaignBuy) }
    }

    /**
     * The request DTO is forwarded unchanged, and nothing here checks whether agreements were
     * fetched or an OTP was sent first.
     */
    override fun switchOn(requestDto: SwitchOnRequestDto): Flow<ResponseState<SwitchOnResponseDto>> {
        return apiCall { switchToPostPaidRemoteDataSource.switchOn(requestDto) }
    }

    /**
     * Ends the same forwarding pattern: the mail request goes to the data source unchanged, and
     * apiCall wraps the response.
     */
    override fun sendAgreementMail(requestDto: SendAgreementMailRequestDto): Flow<ResponseState<SendAgreementMailResponseDto>> {
        return apiCall { switchToPostPaidRemoteDataSource.sendAgreementMail(requestDto) }
    }
}
