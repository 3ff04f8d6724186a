/*
 * Implements the recontract data source. Each method builds a request DTO from its arguments,
 * passes it through RequestFactory.getRequestDto, and hands the result to the matching
 * HesabimService method. No method inspects or changes the response: the ResponseState from the
 * service is returned as it came. The class is annotated @Singleton, so Dagger reuses one instance
 * within the component that holds that scope.
 */
package com.ralvetro.android.onlineislem.superonline.datasources.solRecontract

import com.ralvetro.data.model.request.SolProductServiceRequestDto
import com.ralvetro.data.model.request.SolRecontractActivationRequestDto
import com.ralvetro.data.model.request.SolRecontractAgreementRequestDto
import com.ralvetro.data.model.request.SolRecontractCampaignsRequestDto
import com.ralvetro.data.model.request.SolRecontractOffersRequestDto
import com.ralvetro.data.model.response.SolProductServiceResponseDto
import com.ralvetro.data.model.response.SolRecontractActivationResponseDto
import com.ralvetro.data.model.response.SolRecontractAgreementResponseDto
import com.ralvetro.data.model.response.SolRecontractCampaignsResponseDto
import com.ralvetro.data.model.response.SolRecontractOffersResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SolRecontractRemoteDataSourceImpl @Inject constructor(
    private var hesabimService: HesabimService
) :
    SolRecontractRemoteDataSource {

    /**
     * The agreement request carries only the campaign id and msisdn. Unlike the campaign, offer
     * and activation requests, it has no contract detail id.
     */
    override suspend fun getSolRecontractAgreement(
        campaignId: String,
        msisdn: String
    ): ResponseState<SolRecontractAgreementResponseDto> =
        hesabimService.getSolRecontractAgreement(
            RequestFactory.getRequestDto(SolRecontractAgreementRequestDto(campaignId = campaignId, msisdn = msisdn))
        )

    override suspend fun getSolRecontractCampaigns(contractDetailId: String): ResponseState<SolRecontractCampaignsResponseDto> =
        hesabimService.getSolRecontractCampaigns(
            RequestFactory.getRequestDto(SolRecontractCampaignsRequestDto(contractDetailId = contractDetailId))
        )

    override suspend fun getSolRecontractOffers(
        contractDetailId: String,
        campaignId: String,
        productGroupCode: String,
        selectedOfferId: String
    ): ResponseState<SolRecontractOffersResponseDto> =
        hesabimService.getSolRecontractOffers(
            RequestFactory.getRequestDto(
                SolRecontractOffersRequestDto(
                    contractDetailId = contractDetailId,
                    campaignId = campaignId,
                    productGroupCode = productGroupCode,
                    selectedOfferId = selectedOfferId
                )
            )
        )

    /**
     * Named arguments bind each parameter to its field, so the argument order here, with msisdn
     * last, need not follow the signature's order.
     */
    override suspend fun solActivateRecontract(
        contractDetailId: String,
        campaignId: String,
        msisdn: String,
        selectedOfferIdList: List<String>
    ): ResponseState<SolRecontractActivationResponseDto> =
        hesabimService.solActivateRecontract(
            RequestFactory.getRequestDto(
                SolRecontractActivationRequestDto(
                    contractDetailId = contractDetailId,
                    campaignId = campaignId,
                    selectedOfferIdList = selectedOfferIdList,
                    msisdn = msisdn
                )
            )
        )

    /**
     * This is the only call that takes no parameters. It sends a request DTO built with its
     * no-argument constructor.
     */
    override suspend fun getSolProductAndServiceList(): ResponseState<SolProductServiceResponseDto> =
        hesabimService.getSolProductAndServiceList(RequestFactory.getRequestDto(SolProductServiceRequestDto()))
}
