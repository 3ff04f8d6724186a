/*
 * Exposes postpaid and corporate additional package endpoints as flows by wrapping calls to an
 * injected data source in the inherited apiCall helper. Every method has the same shape: its
 * arguments go unchanged to the matching data source method, and apiCall builds the Flow of
 * ResponseState the caller collects. The class keeps no state besides the data source, and none of
 * its methods needs another to be called first.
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
import com.ralvetro.data.network.datasources.packages.packageslist.PackagesListDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Built by the dependency injector through the annotated constructor; the data source is the only
 * dependency, so replacing it, for example in tests, changes the backing call of every method at
 * once.
 */
class PackagesListRepositoryImpl @Inject constructor(
    private val dataSource: PackagesListDataSource
) : BaseRepository(), PackagesListRepository {

    /**
     * getPackagesFilter takes the same request type, so a screen can build one request object for
     * both the list and its filters.
     */
    override fun getPostpaidHomePackagesData(requestDto: PackagesListRequestDto): Flow<ResponseState<BasePostpaidListDto>> =
        apiCall {
            dataSource.getPostpaidPackagesService(requestDto)
        }

    /**
     * The corporate request type is likewise shared with getCorporateAdditionalPackagesFilter.
     */
    override fun getCorporateAdditionalPackages(requestDto: CorporateAdditionalListRequestDto): Flow<ResponseState<BasePostpaidListDto>> =
        apiCall {
            dataSource.getCorporateAdditionalPackages(requestDto)
        }


    override fun getPostpaidDetailData(id: String): Flow<ResponseState<BasePostpaidPackageDetailDto>> =
        apiCall {
            dataSource.getPostpaidDetailDataService(id)
        }

    /**
     * Both flags are nullable and are passed on as given, null included, so any default for a
     * missing value is decided outside this class. They follow positionally, and since both are
     * Boolean, swapping them would still compile while sending the wrong values.
     */
    override fun getCorporateAdditionalSummary(
        id: String,
        isCampaignSelected: Boolean?,
        isComingFromListingScreen: Boolean?,
    ): Flow<ResponseState<BaseOrderSummaryDto>> =
        apiCall {
            dataSource.getCorporateAdditionalSummary(
                id,
                isCampaignSelected,
                isComingFromListingScreen
            )
        }

    /**
     * The address goes to the data source without any check here, so validation has to happen
     * before this call or inside the data source.
     */
    override fun updateMail(email: String): Flow<ResponseState<UpdateEmailDto>> = apiCall {
        dataSource.updateMail(email)
    }

    override fun checkAndSendOtp(sendOtpMicroRequestDto: SendOtpMicroRequestDto): Flow<ResponseState<SendOtpMicroResponseDto>> =
        apiCall {
            dataSource.checkAndSendOtp(sendOtpMicroRequestDto)
        }

    override fun getEmail(): Flow<ResponseState<GetEmailResponseDto>> = apiCall {
        dataSource.getEmail()
    }

    override fun checkAutoPayment(): Flow<ResponseState<AutoPaymentInfoResponseDto>> = apiCall {
        dataSource.checkAutoPayment()
    }

    override fun getPackagesSortOptions(isDefaultList: Boolean): Flow<ResponseState<BasePackageSortOptionsDto>> =
        apiCall {
            dataSource.getPackagesSortOptions(isDefaultList)
        }

    override fun getPackagesFilter(requestDto: PackagesListRequestDto): Flow<ResponseState<BaseFiltersDto>> =
        apiCall {
            dataSource.getPackagesFilter(requestDto)
        }

    override fun getCorporateAdditionalPackagesFilter(
        requestDto: CorporateAdditionalListRequestDto
    ): Flow<ResponseState<BaseFiltersDto>> =
        apiCall {
            dataSource.getCorporateAdditionalPackagesFilter(requestDto)
        }

    override fun getCorporatePermissions(): Flow<ResponseState<BaseCorporatePermissionsResponseDto>> =
        apiCall {
            dataSource.getCorporatePermissions()
        }

    override fun getDigitalSubscriptionBannerList(
        requestDto: DigitalSubscriptionBannerListRequestDto
    ): Flow<ResponseState<DigitalSubscriptionBannerListResponseDto>> =
        apiCall {
            dataSource.getDigitalSubscriptionBannerList(requestDto)
        }

    /**
     * It takes no arguments, so any context the request needs must come from the data source
     * itself.
     */
    override fun getTlPopupInstructionsActive(): Flow<ResponseState<InvoiceInstructionDto>> =
        apiCall {
            dataSource.getTlPopupInstructionsActive()
        }

}
