/*
 * Implements the loyalty remote calls against the injected singleton service. Every suspend method
 * follows one pattern: it wraps its arguments in a request DTO, passes that through
 * RequestFactory.getRequestDto and returns the service's ResponseState unchanged, so no error
 * handling happens here. Sharing an offer is the exception: it runs an RxJava chain on the IO
 * scheduler, delivers results on the Android main thread and hands the subscription back to the
 * caller.
 */
package com.ralvetro.data.network.datasources.loyalty

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.LoyaltyActivateOfferRequestDto
import com.ralvetro.data.model.request.LoyaltyCorpBenefitDetailRequestDto
import com.ralvetro.data.model.request.LoyaltyCorpBenefitHistoryRequestDto
import com.ralvetro.data.model.request.LoyaltyCorpBenefitPennaPasswordRequestDto
import com.ralvetro.data.model.request.LoyaltyCorpBenefitQueryRequestDto
import com.ralvetro.data.model.request.LoyaltyGiftBoxRequestDto
import com.ralvetro.data.model.request.LoyaltyReportRequestDto
import com.ralvetro.data.model.request.LoyaltyShareOfferRequestDto
import com.ralvetro.data.model.request.SeamlessLoginTokenRequestDTO
import com.ralvetro.data.model.response.LoyaltyActivateOfferResponseDto
import com.ralvetro.data.model.response.LoyaltyCorpBenefitDetailResponseDto
import com.ralvetro.data.model.response.LoyaltyCorpBenefitHistoryResponseDto
import com.ralvetro.data.model.response.LoyaltyCorpBenefitPennaPasswordResponseDto
import com.ralvetro.data.model.response.LoyaltyCorpBenefitQueryResponseDto
import com.ralvetro.data.model.response.LoyaltyGiftBoxResponseDto
import com.ralvetro.data.model.response.LoyaltyReportResponseDto
import com.ralvetro.data.model.response.LoyaltyShareOfferResponseDto
import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoyaltyRemoteDataSourceImpl @Inject constructor(
        private val hesabimService: HesabimService
) : LoyaltyRemoteDataSource {

    override suspend fun getLoyaltyCorpBenefit(): ResponseState<LoyaltyCorpBenefitQueryResponseDto> {
        // Even with no arguments, the empty query DTO still passes through RequestFactory, as
        // every request in this class does.
        val requestDTO = RequestFactory.getRequestDto(LoyaltyCorpBenefitQueryRequestDto())
        return hesabimService.getLoyaltyCorpBenefit(requestDTO)
    }

    override suspend fun getLoyaltyCorpBenefitHistory(): ResponseState<LoyaltyCorpBenefitHistoryResponseDto> {
        val requestDTO = RequestFactory.getRequestDto(LoyaltyCorpBenefitHistoryRequestDto())
        return hesabimService.getLoyaltyCorpBenefitHistory(requestDTO)
    }

    override suspend fun getLoyaltyCorpBenefitDetail(benefitName: String?): ResponseState<LoyaltyCorpBenefitDetailResponseDto> {
        val requestDTO = RequestFactory.getRequestDto(LoyaltyCorpBenefitDetailRequestDto(benefitName))
        return hesabimService.getLoyaltyCorpBenefitDetail(requestDTO)
    }

    override suspend fun getloyaltyCorpBenefitPennaPassword(benefitName: String?): ResponseState<LoyaltyCorpBenefitPennaPasswordResponseDto> {
        val requestDTO = RequestFactory.getRequestDto(LoyaltyCorpBenefitPennaPasswordRequestDto(benefitName))
        return hesabimService.getloyaltyCorpBenefitPennaPassword(requestDTO)
    }

    /**
     * The offer ID list is passed as given; a null or empty list is not filtered here, so the
     * service receives it unchanged.
     */
    override suspend fun getLoyaltyGiftBox(offerIdList: List<String>?): ResponseState<LoyaltyGiftBoxResponseDto> {
        val requestDTO = RequestFactory.getRequestDto(LoyaltyGiftBoxRequestDto(offerIdList))
        return hesabimService.getLoyaltyGiftBox(requestDTO)
    }

    override suspend fun activateLoyaltyOffer(offerId: String?): ResponseState<LoyaltyActivateOfferResponseDto> {
        val requestDTO = RequestFactory.getRequestDto(LoyaltyActivateOfferRequestDto(offerId))
        return hesabimService.activateLoyaltyOfferSuspend(requestDTO)
    }

    override suspend fun reportLoyaltyAction(offerId: String?): ResponseState<LoyaltyReportResponseDto> {
        val requestDTO = RequestFactory.getRequestDto(LoyaltyReportRequestDto(offerId))
        return hesabimService.reportLoyaltyActionSuspend(requestDTO)
    }

    override suspend fun getSeamlessLoginToken(serviceName: String?): ResponseState<SeamlessLoginTokenResponseDTO> {
        val requestDTO = RequestFactory.getRequestDto(SeamlessLoginTokenRequestDTO(serviceName))
        // This is the ResponseState variant of the token call, so the token comes back in the same
        // wrapper as the other loyalty calls.
        return hesabimService.getSeamlessLoginTokenForServiceWithResponseState(requestDTO)
    }

    /**
     * Callers must keep the returned Disposable and dispose it to cancel the subscription when
     * they no longer want the result.
     */
    override fun shareLoyaltyOffer(onSuccess: (LoyaltyShareOfferResponseDto) -> Unit, onFail: (String) -> Unit, offerId: String?, msisdn: String): Disposable {
        val request = RequestFactory.getRequestDto(LoyaltyShareOfferRequestDto(offerId, msisdn))

        return hesabimService.shareLoyaltyOffer(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<RestResponse<LoyaltyShareOfferResponseDto>>() {

                    override fun onSuccess(t: RestResponse<LoyaltyShareOfferResponseDto>) {
                        // When the response has null content, onSuccess is skipped and onFail is
                        // not called either, so the caller hears nothing in that case.
                        t.content?.let { shareLoyaltyOffer ->
                            onSuccess.invoke(shareLoyaltyOffer)
                        }
                    }

                    override fun onFail(cause: String) {
                        // The failure message is forwarded unchanged to the caller's onFail.
                        onFail.invoke(cause)
                    }
                })

    }
}
