/*
 * Implements the packages list contract as a thin pass-through to the injected HesabimService,
 * holding no state of its own. Each method returns the service's ResponseState unchanged. Requests
 * reach the service in one of two shapes: some DTOs are wrapped by RequestFactory.getRequestDto
 * first, while others go through as given, along with ids and flags passed as plain arguments. The
 * shape a method uses must match the corresponding HesabimService signature, so changing one side
 * means changing the other.
 */
package com.ralvetro.data.network.datasources.packages.packageslist

import com.ralvetro.data.model.permissions.BaseCorporatePermissionsResponseDto
import com.ralvetro.data.model.postpaid.detail.BasePostpaidPackageDetailDto
import com.ralvetro.data.model.postpaid.filter.BaseFiltersDto
import com.ralvetro.data.model.postpaid.invoiceInstruction.InvoiceInstructionDto
import com.ralvetro.data.model.postpaid.list.BasePostpaidListDto
import com.ralvetro.data.model.postpaid.ordersummary.BaseOrderSummaryDto
import com.ralvetro.data.model.postpaid.sort.BasePackageSortOptionsDto
import com.ralvetro.data.model.postpaid.success.GetEmailResponseDto
import com.ralvetro.data.model.postpaid.success.UpdateEmailDto
import com.ralvetro.data.model.postpaid.success.UpdateEmailRequestBody
import com.ralvetro.data.model.request.CorporateAdditionalListRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionBannerListRequestDto
import com.ralvetro.data.model.request.PackagesListRequestDto
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.model.response.DigitalSubscriptionBannerListResponseDto
import com.ralvetro.data.model.response.SendOtpMicroResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject

class PackagesListDataSourceImpl @Inject constructor(
    private val hesabimService: HesabimService
) : PackagesListDataSource {

    /**
     * The list request is wrapped by RequestFactory.getRequestDto; a null requestDto is wrapped
     * too rather than being rejected here.
     */
    override suspend fun getPostpaidPackagesService(requestDto: PackagesListRequestDto?): ResponseState<BasePostpaidListDto> {
        return hesabimService.getPostpaidPackagesData(RequestFactory.getRequestDto(requestDto))
    }

    override suspend fun getCorporateAdditionalPackages(requestDto: CorporateAdditionalListRequestDto?): ResponseState<BasePostpaidListDto> {
        return hesabimService.getCorporateAdditionalPackages(RequestFactory.getRequestDto(requestDto))
    }

    /**
     * Only the id is sent, and a null id is forwarded unchanged.
     */
    override suspend fun getPostpaidDetailDataService(id: String?): ResponseState<BasePostpaidPackageDetailDto> {
        return hesabimService.getPostpaidDetailData(id)
    }

    /**
     * All three arguments, including null flags, are forwarded in declaration order.
     */
    override suspend fun getCorporateAdditionalSummary(
        id: String?,
        isCampaignSelected: Boolean?,
        isComingFromListingScreen: Boolean?
    ): ResponseState<BaseOrderSummaryDto> {
        return hesabimService.getCorporateAdditionalSummary(id, isCampaignSelected, isComingFromListingScreen)
    }

    /**
     * The bare email string is placed in an UpdateEmailRequestBody, and that body goes through the
     * same RequestFactory.getRequestDto step as the list calls.
     */
    override suspend fun updateMail(email: String?): ResponseState<UpdateEmailDto> {
        return hesabimService.updateEmail(RequestFactory.getRequestDto(UpdateEmailRequestBody(email)))
    }

    /**
     * Unlike updateMail, the OTP request is passed to the service as given, without RequestFactory
     * wrapping.
     */
    override suspend fun checkAndSendOtp(sendOtpMicroRequestDto: SendOtpMicroRequestDto?): ResponseState<SendOtpMicroResponseDto> {
        return hesabimService.sendOtpMicro(sendOtpMicroRequestDto)
    }

    override suspend fun getEmail(): ResponseState<GetEmailResponseDto> {
        return hesabimService.getEmail()
    }

    override suspend fun checkAutoPayment(): ResponseState<AutoPaymentInfoResponseDto> {
        return hesabimService.checkAutoPayment()
    }

    override suspend fun getPackagesSortOptions(isDefaultList: Boolean): ResponseState<BasePackageSortOptionsDto> {
        return hesabimService.getPackagesSortOptions(isDefaultList)
    }

    /**
     * The PackagesListRequestDto that getPostpaidPackagesService wraps is sent here unwrapped.
     */
    override suspend fun getPackagesFilter(requestDto: PackagesListRequestDto?): ResponseState<BaseFiltersDto> {
        return hesabimService.getPackagesFilter(requestDto)
    }

    override suspend fun getCorporateAdditionalPackagesFilter(
        requestDto: CorporateAdditionalListRequestDto?
    ): ResponseState<BaseFiltersDto> {
        // Mirrors getPackagesFilter for the corporate request type, again without wrapping.
        return hesabimService.getCorporateAdditionalPackagesFilter(requestDto)
    }

    override suspend fun getCorporatePermissions(): ResponseState<BaseCorporatePermissionsResponseDto> {
        return hesabimService.getCorporatePermissions()
    }

    /**
     * The banner list request is likewise forwarded unwrapped.
     */
    override suspend fun getDigitalSubscriptionBannerList(requestDto: DigitalSubscriptionBannerListRequestDto?): ResponseState<DigitalSubscriptionBannerListResponseDto> {
        return hesabimService.getDigitalSubscriptionBannerList(requestDto)
    }

    override suspend fun getTlPopupInstructionsActive(): ResponseState<InvoiceInstructionDto> {
        return hesabimService.getTlPopupInstructionsActive()
    }
}
