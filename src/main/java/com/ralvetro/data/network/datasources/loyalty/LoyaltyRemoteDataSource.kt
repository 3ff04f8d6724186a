/*
 * Declares the loyalty remote calls, covering corporate benefits, gift boxes, offers and seamless
 * login tokens. Every member but one is a suspend call returning ResponseState, so callers branch
 * on that wrapper rather than catching errors.
 */
package com.ralvetro.data.network.datasources.loyalty

import com.ralvetro.data.model.response.LoyaltyActivateOfferResponseDto
import com.ralvetro.data.model.response.LoyaltyCorpBenefitDetailResponseDto
import com.ralvetro.data.model.response.LoyaltyCorpBenefitHistoryResponseDto
import com.ralvetro.data.model.response.LoyaltyCorpBenefitPennaPasswordResponseDto
import com.ralvetro.data.model.response.LoyaltyCorpBenefitQueryResponseDto
import com.ralvetro.data.model.response.LoyaltyGiftBoxResponseDto
import com.ralvetro.data.model.response.LoyaltyReportResponseDto
import com.ralvetro.data.model.response.LoyaltyShareOfferResponseDto
import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.network.ResponseState

import io.reactivex.disposables.Disposable

interface LoyaltyRemoteDataSource {

    suspend fun getLoyaltyCorpBenefit(): ResponseState<LoyaltyCorpBenefitQueryResponseDto>

    suspend fun getLoyaltyCorpBenefitHistory(): ResponseState<LoyaltyCorpBenefitHistoryResponseDto>

    suspend fun getLoyaltyCorpBenefitDetail(benefitName: String?): ResponseState<LoyaltyCorpBenefitDetailResponseDto>

    suspend fun getloyaltyCorpBenefitPennaPassword(benefitName: String?): ResponseState<LoyaltyCorpBenefitPennaPasswordResponseDto>

    suspend fun getLoyaltyGiftBox(offerIdList: List<String>?): ResponseState<LoyaltyGiftBoxResponseDto>

    suspend fun activateLoyaltyOffer(offerId: String?): ResponseState<LoyaltyActivateOfferResponseDto>

    suspend fun reportLoyaltyAction(offerId: String?): ResponseState<LoyaltyReportResponseDto>

    suspend fun getSeamlessLoginToken(serviceName: String?): ResponseState<SeamlessLoginTokenResponseDTO>

    /**
     * Unlike the other members, the result arrives through onSuccess or onFail rather than a
     * return value; the returned Disposable lets the caller cancel the request.
     */
    fun shareLoyaltyOffer(onSuccess: (share: LoyaltyShareOfferResponseDto) -> Unit, onFail: (error: String) -> Unit, offerId: String?, msisdn: String): Disposable

}
