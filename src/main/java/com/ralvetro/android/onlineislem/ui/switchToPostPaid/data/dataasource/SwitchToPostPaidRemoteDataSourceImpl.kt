/*
 * Gives the post-paid switch flow one remote entry point by forwarding each call to a network
 * service. Every method passes its arguments straight through and returns the service's
 * ResponseState unchanged, with no mapping, caching, retry or error handling. The one exception is
 * OTP sending, which goes to the second, separately injected service instead of the micro service.
 * Only updateMail builds its own request: it wraps the raw email before sending it. Because
 * nothing is stored between calls, methods can be called in any order, and any sequencing between
 * them is left to the caller.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.dataasource

import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.SwitchToPostPaidMicroService
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.address.AddressCreateUpdateRequestDto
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
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.datasource.SwitchToPostPaidRemoteDataSource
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
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared per injection graph, and it holds only the two injected services, so
 * concurrent coroutines calling it share no mutable state of their own.
 */
@Singleton
class SwitchToPostPaidRemoteDataSourceImpl @Inject constructor(
    private val switchToPostPaidMicroService: SwitchToPostPaidMicroService,
    private val legacyService: HesabimService
) : SwitchToPostPaidRemoteDataSource {
    /**
     * The request body is sent exactly as the caller built it; any missing fields reach the server
     * unchecked.
     */
    override suspend fun getPackages(
        requestDto: SwitchToPostPaidPackagesRequestDto
    ): ResponseState<SwitchToPostPaidPackagesResponseDto> {
        return switchToPostPaidMicroService.getPackages(requestDto)
    }

    /**
     * The changeType string is not checked against any set of values here; it is sent as a query
     * parameter, so an empty string still produces a request.
     */
    override suspend fun validatePaymentTypeChange(changeType: String): ResponseState<SwitchToPostPaidValidationResponseDto> {
        return switchToPostPaidMicroService.validatePaymentTypeChange(changeType)
    }

    /**
     * No parameters are sent, so which addresses come back is decided entirely by the service
     * response.
     */
    override suspend fun searchAddresses(): ResponseState<SearchAddressesResponseDto> {
        return switchToPostPaidMicroService.searchAddresses()
    }

    /**
     * This is a single forwarded call, so calling it twice sends two orders; nothing here guards
     * against duplicate submission.
     */
    override suspend fun switchOrder(requestDto: SwitchOrderRequestDto): ResponseState<SwitchOrderResponseDto> {
        return switchToPostPaidMicroService.switchOrder(requestDto)
    }

    /**
     * This is the only method that builds its request itself. The email is wrapped in
     * UpdateEmailRequestDto, that object is passed through RequestFactory.getRequestDto, and the
     * factory's result, not the bare DTO, is what reaches the service. The email is not validated,
     * so an empty or malformed value is still sent.
     */
    override suspend fun updateMail(email: String): ResponseState<UpdateEmailResponseDto> {
        val updateEmailRequestDto = UpdateEmailRequestDto(email)
        val updateEmailRequestDtoWrapper = RequestFactory.getRequestDto(updateEmailRequestDto)
        return switchToPostPaidMicroService.updateEmail(updateEmailRequestDtoWrapper)
    }

    override suspend fun getBillingDate(): ResponseState<BillingDateResponseDto> {
        return switchToPostPaidMicroService.getBillingDate()
    }

    /**
     * This is the only call routed to legacyService rather than the micro service, so it depends
     * on that client's setup. Despite the name, nothing is checked here; the request is forwarded
     * once.
     */
    override suspend fun checkAndSendOtp(sendOtpMicroRequestDto: SendOtpMicroRequestDto)
            : ResponseState<SendOtpMicroResponseDto> {
        return legacyService.sendOtpMicro(sendOtpMicroRequestDto)
    }

    /**
     * Create and update take the same DTO type; choosing this method rather than updateAddress is
     * what makes the server treat it as a new address, so the caller must know whether one already
     * exists.
     */
    override suspend fun createAddress(addressCreateUpdateRequestDto: AddressCreateUpdateRequestDto)
            : ResponseState<AddressCreateUpdateResponseDto>{
        return switchToPostPaidMicroService.createAddress(addressCreateUpdateRequestDto)
    }

    /**
     * This is the counterpart of createAddress with the same payload type; only the method chosen
     * separates replacing an address from adding one.
     */
    override suspend fun updateAddress(addressCreateUpdateRequestDto: AddressCreateUpdateRequestDto)
            : ResponseState<AddressCreateUpdateResponseDto> {
        return switchToPostPaidMicroService.updateAddress(addressCreateUpdateRequestDto)
    }

    /**
     * Each of the three location lookups takes its own request and makes one network call; nothing
     * is cached, so repeating a lookup hits the network again.
     */
    override suspend fun getCityList(cityListRequestDto: CityListRequestDto)
            : ResponseState<CityListResponseDto> {
        return switchToPostPaidMicroService.getCityList(cityListRequestDto)
    }

    override suspend fun getCountyList(countyListRequestDto: CountyListRequestDto)
            : ResponseState<CountyListResponseDto> {
        return switchToPostPaidMicroService.getCountyList(countyListRequestDto)
    }

    override suspend fun getDistrictList(districtListRequestDto: DistrictListRequestDto)
            : ResponseState<DistrictListResponseDto> {
        return switchToPostPaidMicroService.getDistrictList(districtListRequestDto)
    }

    /**
     * The suggestion request is forwarded unchanged, and the response is returned as the service's
     * own DTO without filtering.
     */
    override suspend fun getAddressSuggestion(requestDto: DigitalSubscriptionAddressSuggestionRequestDto)
            : ResponseState<DigitalSubscriptionAddressSuggestionResponseDto> {
        return switchToPostPaidMicroService.getAddressSuggestion(requestDto)
    }

    /**
     * This reads the email that updateMail writes; the two are independent calls, and nothing ties
     * a read to a preceding write.
     */
    override suspend fun getEmail(): ResponseState<GetEmailResponseDto> {
        return switchToPostPaidMicroService.getEmail()
    }

    /**
     * packageTariffId is placed into the URL path without encoding (see the service), so it must
     * already be URL-safe; campaignBuy is sent as a query flag.
     */
    override suspend fun getAgreements(packageTariffId: String, campaignBuy: Boolean): ResponseState<GetAgreementsResponseDto> {
        return switchToPostPaidMicroService.getAgreements(packageTariffId, campaignBuy)
    }

    /**
     * The switch request is forwarded as built; the returned ResponseState carries the server's
     * outcome without interpretation here.
     */
    override suspend fun switchOn(requestDto: SwitchOnRequestDto): ResponseState<SwitchOnResponseDto> {
        return switchToPostPaidMicroService.switchOn(requestDto)
    }

    /**
     * The agreement mail request is forwarded unchanged; whether an email exists for the customer
     * is not checked first.
     */
    override suspend fun sendAgreementMail(requestDto: SendAgreementMailRequestDto): ResponseState<SendAgreementMailResponseDto> {
        return switchToPostPaidMicroService.sendAgreementMail(requestDto)
    }
}
