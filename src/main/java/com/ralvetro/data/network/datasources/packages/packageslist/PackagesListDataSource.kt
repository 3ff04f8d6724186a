/*
 * Defines the network contract behind the postpaid and corporate additional package flows. It
 * covers listing packages, their filters and sort options, and a single package's detail and order
 * summary. It also covers supporting calls for reading and updating the email, sending an OTP,
 * auto-payment status, corporate permissions, digital subscription banners and the active invoice
 * instruction popup. Each call suspends and returns a ResponseState around its DTO, and the
 * interface itself imposes no call order.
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
import com.ralvetro.data.model.request.CorporateAdditionalListRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionBannerListRequestDto
import com.ralvetro.data.model.request.PackagesListRequestDto
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.model.response.DigitalSubscriptionBannerListResponseDto
import com.ralvetro.data.model.response.SendOtpMicroResponseDto
import com.ralvetro.data.network.ResponseState

interface PackagesListDataSource {
    /**
     * The postpaid list and the corporate additional list both yield BasePostpaidListDto, so
     * callers can handle either result with the same model.
     */
    suspend fun getPostpaidPackagesService(requestDto: PackagesListRequestDto?): ResponseState<BasePostpaidListDto>
    suspend fun getCorporateAdditionalPackages(requestDto: CorporateAdditionalListRequestDto?): ResponseState<BasePostpaidListDto>
    suspend fun getPostpaidDetailDataService(id: String?): ResponseState<BasePostpaidPackageDetailDto>
    /**
     * Takes the package id alongside two nullable flags, so callers can pass null as a value
     * distinct from false.
     */
    suspend fun getCorporateAdditionalSummary(
        id: String?,
        isCampaignSelected: Boolean?,
        isComingFromListingScreen: Boolean?
    ): ResponseState<BaseOrderSummaryDto>

    suspend fun updateMail(email: String?): ResponseState<UpdateEmailDto>
    suspend fun checkAndSendOtp(sendOtpMicroRequestDto: SendOtpMicroRequestDto?): ResponseState<SendOtpMicroResponseDto>
    suspend fun getEmail(): ResponseState<GetEmailResponseDto>
    suspend fun checkAutoPayment(): ResponseState<AutoPaymentInfoResponseDto>
    /**
     * isDefaultList is a plain Boolean here, unlike the nullable flags of
     * getCorporateAdditionalSummary.
     */
    suspend fun getPackagesSortOptions(isDefaultList: Boolean): ResponseState<BasePackageSortOptionsDto>
    /**
     * Each filter call takes the same request type as the list it refines: PackagesListRequestDto
     * here, and CorporateAdditionalListRequestDto for the corporate variant below.
     */
    suspend fun getPackagesFilter(requestDto: PackagesListRequestDto?): ResponseState<BaseFiltersDto>
    suspend fun getCorporateAdditionalPackagesFilter(requestDto: CorporateAdditionalListRequestDto?): ResponseState<BaseFiltersDto>
    suspend fun getCorporatePermissions(): ResponseState<BaseCorporatePermissionsResponseDto>
    suspend fun getDigitalSubscriptionBannerList(requestDto: DigitalSubscriptionBannerListRequestDto?): ResponseState<DigitalSubscriptionBannerListResponseDto>
    suspend fun getTlPopupInstructionsActive(): ResponseState<InvoiceInstructionDto>
}
