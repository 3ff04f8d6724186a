/*
 * Turns each remote data source call into a flow by handing it, as a lambda, to apiCall from
 * BaseRepository. The methods use expression bodies with no declared return type. Each type is
 * therefore inferred from apiCall, and the compiler checks it against the Flow the interface
 * declares. The lambdas call suspend functions, so apiCall must accept a suspend block.
 */
package com.ralvetro.android.onlineislem.superonline.repositories.solRecontract

import com.ralvetro.android.onlineislem.superonline.datasources.solRecontract.SolRecontractRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SolRecontractRepositoryImpl  @Inject constructor(
    private val solRecontractRemoteDataSource: SolRecontractRemoteDataSource
) : BaseRepository(),
    SolRecontractRepository {

    override fun getSolRecontractAgreement(campaignId: String, msisdn: String) =
        apiCall { solRecontractRemoteDataSource.getSolRecontractAgreement(campaignId, msisdn) }

    override fun getSolRecontractCampaigns(contractDetailId: String) =
        apiCall { solRecontractRemoteDataSource.getSolRecontractCampaigns(contractDetailId) }

    override fun getSolRecontractOffers(
        contractDetailId: String,
        campaignId: String,
        productGroupCode: String,
        selectedOfferId: String
    ) = apiCall {
        solRecontractRemoteDataSource.getSolRecontractOffers(contractDetailId, campaignId, productGroupCode, selectedOfferId)
    }

    override fun solActivateRecontract(
        contractDetailId: String,
        campaignId: String,
        msisdn: String,
        selectedOfferIdList: List<String>
    ) = apiCall {
        solRecontractRemoteDataSource.solActivateRecontract(contractDetailId, campaignId, msisdn, selectedOfferIdList)
    }

    override fun getSolProductAndServiceList() =
        apiCall { solRecontractRemoteDataSource.getSolProductAndServiceList() }
}
