/*
 * Implements GoldMembershipRepository by forwarding every call to the injected
 * GoldMembershipRemoteDataSource. The four Flow methods pass a lambda to apiCall from
 * BaseRepository, which builds the Flow of ResponseState. The data source is only called when
 * apiCall invokes that lambda. reportLoyaltyAction skips apiCall and hands back the data source's
 * ResponseState unchanged.
 */
package com.ralvetro.data.network.repositories.loyalty.goldmembership

import com.ralvetro.data.model.response.LoyaltyActivateOfferResponseDto
import com.ralvetro.data.model.response.LoyaltyReportResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipActivateResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipDetailResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipMainResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.loyalty.goldmembership.GoldMembershipRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class GoldMembershipRepositoryImpl @Inject constructor(
    private val dataSource: GoldMembershipRemoteDataSource
) : BaseRepository(), GoldMembershipRepository {

    override fun getGoldMembershipCard(): Flow<ResponseState<GoldMembershipMainResponseDto>> {
        return apiCall { dataSource.getGoldMembershipCard() }
    }

    override fun getGoldMembershipDetail(): Flow<ResponseState<GoldMembershipDetailResponseDto>> {
        return apiCall { dataSource.getGoldMembershipDetail() }
    }

    override fun activateGoldMembership(): Flow<ResponseState<GoldMembershipActivateResponseDto>> {
        return apiCall { dataSource.activateGoldMembership() }
    }

    override fun activateLoyaltyOffer(offerId: String): Flow<ResponseState<LoyaltyActivateOfferResponseDto>> {
        return apiCall { dataSource.activateLoyaltyOffer(offerId) }
    }

    override suspend fun reportLoyaltyAction(offerId: String): ResponseState<LoyaltyReportResponseDto> {
        // Not wrapped by apiCall, so the caller gets the data source's result directly, or any
        // exception it throws.
        return dataSource.reportLoyaltyAction(offerId)
    }
}
