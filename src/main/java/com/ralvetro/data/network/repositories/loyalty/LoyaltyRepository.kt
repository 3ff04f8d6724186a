/*
 * Declares the loyalty data contract: gift boxes, offer activation and sharing, corporate benefits
 * with their detail, history and password, seamless login tokens, and action reports. Most calls
 * return a Flow of ResponseState. Sharing an offer works differently: it reports through success
 * and failure callbacks and returns an RxJava Disposable that the caller can dispose to cancel it.
 */
package com.ralvetro.data.network.repositories.loyalty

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

import kotlinx.coroutines.flow.Flow

interface LoyaltyRepository {
    /**
     * The list of offer ids is nullable, so callers may pass no list at all.
     */
    fun getLoyaltyGiftBox(offerIdList : List<String>?): Flow<ResponseState<LoyaltyGiftBoxResponseDto>>
    fun activateLoyaltyOffer(offerId :  String?): Flow<ResponseState<LoyaltyActivateOfferResponseDto>>
    /**
     * Results come through onSuccess or onFail rather than a Flow, and the failure is only a
     * String message; msisdn is required but offerId may be null.
     */
    fun shareLoyaltyOffer(onSuccess : (LoyaltyShareOfferResponseDto) -> Unit,onFail: (String) -> Unit,offerId: String?,msisdn:String): Disposable
    fun getLoyaltyCorpBenefit() : Flow<ResponseState<LoyaltyCorpBenefitQueryResponseDto>>
    fun getLoyaltyCorpBenefitDetail(benefitName : String) : Flow<ResponseState<LoyaltyCorpBenefitDetailResponseDto>>
    fun getLoyaltyCorpBenefitHistory() : Flow<ResponseState<LoyaltyCorpBenefitHistoryResponseDto>>
    fun getSeamlessLoginToken(serviceName : String): Flow<ResponseState<SeamlessLoginTokenResponseDTO>>
    /**
     * benefitName selects the corporate benefit, in the same way as in
     * getLoyaltyCorpBenefitDetail.
     */
    fun getloyaltyCorpBenefitPennaPassword(benefitName: String): Flow<ResponseState<LoyaltyCorpBenefitPennaPasswordResponseDto>>
    /**
     * Accepts a nullable offerId, unlike GiftBoxPrivilegeRepository's version, although both
     * return LoyaltyReportResponseDto.
     */
    fun reportLoyaltyAction(offerId: String?): Flow<ResponseState<LoyaltyReportResponseDto>>
}
