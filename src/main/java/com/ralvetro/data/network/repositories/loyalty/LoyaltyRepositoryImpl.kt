/*
 * Exposes the loyalty endpoints by forwarding each request to the injected remote data source.
 * Eight of the nine methods pass the data-source call as a lambda to the inherited apiCall helper,
 * so callers receive a Flow of ResponseState instead of raw DTOs. Sharing an offer is the
 * exception: it hands its callbacks straight through and returns an RxJava Disposable. The class
 * keeps no state beyond the data source reference.
 */
package com.ralvetro.data.network.repositories.loyalty

import com.ralvetro.data.model.response.LoyaltyActivateOfferResponseDto
import com.ralvetro.data.model.response.LoyaltyCorpBenefitDetailResponseDto
import com.ralvetro.data.model.response.LoyaltyCorpBenefitHistoryResponseDto
import com.ralvetro.data.model.response.LoyaltyCorpBenefitPennaPasswordResponseDto
import com.ralvetro.data.model.response.LoyaltyCorpBenefitQueryResponseDto
import com.ralvetro.data.model.response.LoyaltyGiftBoxResponseDto
import com.ralvetro.data.model.response.LoyaltyShareOfferResponseDto
import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.loyalty.LoyaltyRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * One instance is shared within the injection scope, so every caller goes through the same data
 * source reference.
 */
@Singleton
class LoyaltyRepositoryImpl @Inject constructor(private val loyaltyRemoteDataSource: LoyaltyRemoteDataSource) :
    BaseRepository(), LoyaltyRepository {

    override fun getLoyaltyCorpBenefit(): Flow<ResponseState<LoyaltyCorpBenefitQueryResponseDto>> {
        return apiCall { loyaltyRemoteDataSource.getLoyaltyCorpBenefit() }
    }

    override fun getLoyaltyCorpBenefitHistory(): Flow<ResponseState<LoyaltyCorpBenefitHistoryResponseDto>> {
        return apiCall { loyaltyRemoteDataSource.getLoyaltyCorpBenefitHistory() }
    }

    /**
     * The benefitName string is forwarded unchanged, with no checks here.
     */
    override fun getLoyaltyCorpBenefitDetail(benefitName : String): Flow<ResponseState<LoyaltyCorpBenefitDetailResponseDto>> {
        return apiCall { loyaltyRemoteDataSource.getLoyaltyCorpBenefitDetail(benefitName) }

    }

    override fun getloyaltyCorpBenefitPennaPassword(benefitName: String): Flow<ResponseState<LoyaltyCorpBenefitPennaPasswordResponseDto>> {
        return apiCall { loyaltyRemoteDataSource.getloyaltyCorpBenefitPennaPassword(benefitName) }

    }

    /**
     * A null offerIdList is passed through as is, so how null is handled depends on the data
     * source.
     */
    override fun getLoyaltyGiftBox(offerIdList: List<String>? ): Flow<ResponseState<LoyaltyGiftBoxResponseDto>> {
        return apiCall { loyaltyRemoteDataSource.getLoyaltyGiftBox(offerIdList) }

    }
    
    /**
     * offerId may be null and is forwarded without checks.
     */
    override fun activateLoyaltyOffer(offerId : String? ): Flow<ResponseState<LoyaltyActivateOfferResponseDto>> {
        return apiCall { loyaltyRemoteDataSource.activateLoyaltyOffer(offerId) }

    }

    /**
     * The return type is inferred from apiCall, so changing the data source's reportLoyaltyAction
     * return type changes this override's signature too.
     */
    override fun reportLoyaltyAction(offerId : String? )= apiCall {
        loyaltyRemoteDataSource.reportLoyaltyAction(offerId)
    }

    override fun getSeamlessLoginToken(serviceName: String): Flow<ResponseState<SeamlessLoginTokenResponseDTO>> {
        return apiCall {
            loyaltyRemoteDataSource.getSeamlessLoginToken(serviceName)
        }
    }

    override fun shareLoyaltyOffer(
        onSuccess: (LoyaltyShareOfferResponseDto) -> Unit,
        onFail: (String) -> Unit,
       offerId: String?,
       msisdn: String
    ): Disposable {
        // Results arrive through onSuccess or onFail rather than a Flow, and the returned
        // Disposable is the caller's handle to dispose of the request.
        return loyaltyRemoteDataSource.shareLoyaltyOffer(
            onSuccess,
            onFail,
            offerId,
            msisdn
        )
    }
}
