/*
 * Describes the listing-side package queries: the home list with its filters and sort options,
 * details, and corporate additional packages with their filters and summary, plus e-mail, OTP,
 * auto payment, permission and banner calls. No method suspends; every one returns a Flow of
 * ResponseState that callers collect to observe the outcome.
 */
package com.ralvetro.data.network.repositories.packages.listing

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

import kotlinx.coroutines.flow.Flow

interface PackagesListRepository {

    /**
     * This takes the same PackagesListRequestDto as getPostpaidHomePackagesData, so the filter
     * options can be requested with the same criteria as the list they filter.
     */
    fun getPackagesFilter(requestDto: PackagesListRequestDto): Flow<ResponseState<BaseFiltersDto>>

    fun getPostpaidHomePackagesData(requestDto: PackagesListRequestDto): Flow<ResponseState<BasePostpaidListDto>>

    fun getDigitalSubscriptionBannerList(requestDto: DigitalSubscriptionBannerListRequestDto): Flow<ResponseState<DigitalSubscriptionBannerListResponseDto>>

    fun getPostpaidDetailData(id: String): Flow<ResponseState<BasePostpaidPackageDetailDto>>

    fun getTlPopupInstructionsActive(): Flow<ResponseState<InvoiceInstructionDto>>

    fun checkAutoPayment(): Flow<ResponseState<AutoPaymentInfoResponseDto>>

    fun getCorporatePermissions(): Flow<ResponseState<BaseCorporatePermissionsResponseDto>>

    /**
     * The flag is the only input, so the sort options returned can differ between the default list
     * and other lists.
     */
    fun getPackagesSortOptions(isDefaultList: Boolean): Flow<ResponseState<BasePackageSortOptionsDto>>

    /**
     * This returns the same BasePostpaidListDto as the home list, so one list-handling path can
     * consume both.
     */
    fun getCorporateAdditionalPackages(requestDto: CorporateAdditionalListRequestDto): Flow<ResponseState<BasePostpaidListDto>>

    /**
     * This pairs with getCorporateAdditionalPackages through the shared
     * CorporateAdditionalListRequestDto, just as the home filter pairs with the home list.
     */
    fun getCorporateAdditionalPackagesFilter(requestDto: CorporateAdditionalListRequestDto): Flow<ResponseState<BaseFiltersDto>>

    /**
     * id is required here, unlike the nullable id in MsPackagesRepository.getPostpaidSummaryData,
     * which yields the same BaseOrderSummaryDto. The nullable flags let callers leave the campaign
     * and origin unspecified.
     */
    fun getCorporateAdditionalSummary(
        id: String,
        isCampaignSelected: Boolean?,
        isComingFromListingScreen: Boolean?
    ): Flow<ResponseState<BaseOrderSummaryDto>>

    fun getEmail(): Flow<ResponseState<GetEmailResponseDto>>

    fun checkAndSendOtp(sendOtpMicroRequestDto: SendOtpMicroRequestDto): Flow<ResponseState<SendOtpMicroResponseDto>>

    /**
     * This takes a plain String rather than a request DTO, so building the request body is left to
     * the implementation.
     */
    fun updateMail(email: String): Flow<ResponseState<UpdateEmailDto>>
}
