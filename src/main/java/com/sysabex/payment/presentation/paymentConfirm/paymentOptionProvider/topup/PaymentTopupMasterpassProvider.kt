/*
 * Runs a top-up payment through Masterpass and then commits it to the payment gateway. pay and
 * getMasterpassCardList each fetch a Masterpass token first and return a Loading or Error token
 * state unchanged. Only a successful token goes on to the SDK purchase or the card-list call.
 * paymentCommit reads state held by the base provider rather than taking parameters: the card
 * source, the selected or new card, the 3D result token, the token response's order id and the
 * linked status. So its request carries whatever that state holds when it is called.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup

import android.content.Context
import com.ralvetro.core.extension.removeWhiteSpaces
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.payment.MPTokenType
import com.ralvetro.data.model.payment.MpLinkedStatus
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.model.MasterpassCardModel
import com.sysabex.payment.data.model.MasterpassNewCardObject
import com.sysabex.payment.data.model.PGWPaymentMethodType
import com.sysabex.payment.data.remote.dto.request.CardInfoDto
import com.sysabex.payment.data.remote.dto.request.PaymentInfoDto
import com.sysabex.payment.data.remote.dto.request.TLTopupPaymentCommitRequestDto
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.MasterpassHelperWithCoroutine
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentMasterPassProvider
import com.sysabex.payment.util.PaymentState

class PaymentTopupMasterpassProvider(
    repository: PgwRepository,
    paymentHelper: PaymentHelper,
    private var context: Context
) : PaymentMasterPassProvider(repository, paymentHelper) {

    /**
     * Cast once at construction, so building this provider with a non-top-up payment type throws
     * ClassCastException.
     */
    private val topUpPaymentType = (paymentHelper.paymentType as TopupPayment)

    override fun getPgwPaymentOperationType(): String = "MASTERPASS_RECHARGE"

    override suspend fun pay(): ResponseState<Any>? {
        // With a promo code applied, one amount is sent: the helper's total as a string. Otherwise
        // the payment type's own amount list is used.
        val paymentAmounts = if (paymentHelper.isPromoCodeAppliedForTopUpPayment) listOf(paymentHelper.getTotalAmount().toString())
        else paymentHelper.paymentType.amounts

        val mpTokenState = getMpToken(
            paymentAmounts,
            MPTokenType.PAYMENT_PROCESS,
            context
        )


        return when (mpTokenState) {
            is ResponseState.Loading -> mpTokenState
            is ResponseState.Success -> {
                val masterpassSdkTokenDto = mpTokenState.data

                // Takes the callback URL from the CMS value, with its "%@" placeholder replaced
                // case-sensitively by a fixed path segment.
                MasterpassHelperWithCoroutine.setCallBackUrl(
                    masterpassSdkTokenDto.callBackUrl,
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "masterpass.callback.url"
                    )
                        .replace("%@", "/turkcellim_android", false)
                )

                val mPaymentState = masterpassPurchase(masterpassSdkTokenDto)

                // Only an error purchase state becomes a result (ResponseState.Error). Every other
                // state makes pay return null.
                when (mPaymentState) {
                    is PaymentState.Error -> ResponseState.Error(mPaymentState.errorMessage)
                    else -> null
                }
            }
            is ResponseState.Error -> mpTokenState
        }
    }

    override suspend fun getMasterpassCardList(): ResponseState<List<MasterpassCardModel>> {
        // Uses the wallet token type and the raw payment amounts. Any promo-adjusted total is not
        // applied here.
        return when (val mpTokenState =
            getMpToken(paymentHelper.paymentType.amounts, MPTokenType.WALLET_PROCESS, context)) {
            is ResponseState.Loading -> mpTokenState
            is ResponseState.Error -> mpTokenState
            is ResponseState.Success -> {
                val masterpassSdkTokenDto = mpTokenState.data
                getMPCardListFromSdk(masterpassSdkTokenDto, context)
            }
        }
    }

    suspend fun paymentCommit(): ResponseState<BaseResponseDto> {
        // A saved card yields its first six characters once spaces are removed, e.g. "5400 01**
        // **** 1234" gives "540001". A new card uses its BIN. The value is null when the relevant
        // card is absent.
        val cardId = when (this.cardSource) {
            CardSource.SAVED -> this.selectedCard.value?.maskedCardNumber?.removeWhiteSpaces()
                ?.take(6)
            CardSource.NEW -> this.newCard.value?.binNumber
        }
        val uniqueCardNumber = when (this.cardSource) {
            // A unique card number exists only for saved cards. New cards send null.
            CardSource.SAVED -> this.selectedCard.value?.uniqueCardNumber
            CardSource.NEW -> null
        }
        val maskedCardNumber = when (this.cardSource) {
            CardSource.SAVED -> this.selectedCard.value?.maskedCardNumber
            CardSource.NEW -> this.newCard.value?.maskedCardNo
        }
        val cardName = when (this.cardSource) {
            CardSource.SAVED -> this.selectedCard.value?.cardAlias
            CardSource.NEW -> this.newCard.value?.cardName
        }

        val cardInfo =
            CardInfoDto(cardId, null, uniqueCardNumber, maskedCardNumber, cardName)
        val paymentInfo = PaymentInfoDto(
            this.mpSdkValidateTransaction3DResultToken,
            this.masterpassTokenResponseDto.orderId,
            null,
            when (this.cardSource) {
                CardSource.SAVED -> PGWPaymentMethodType.DEFINED_CARD
                CardSource.NEW -> {
                    when {
                        AccountUtils.isLoggedIn().not() -> PGWPaymentMethodType.NOT_RECORD_CARD
                        this.newCard.value?.saveCardChecked == true -> PGWPaymentMethodType.ADD_CARD
                        (this.mpLinkedStatus == MpLinkedStatus.NOT_LINKED_TO_SYSABEX) -> PGWPaymentMethodType.LINK_CARD
                        else -> PGWPaymentMethodType.NOT_RECORD_CARD
                    }
                }
            }
        )
        val request = TLTopupPaymentCommitRequestDto(
            cardInfo,
            paymentInfo,
            topUpPaymentType.customerBillingInfo,
            promoCode = topUpPaymentType.promoCode
        )

        // Keyed by the helper's 19-digit transaction id.
        val paymentCommitResponse =
            repository.tlTopupMasterpassPaymentCommit(paymentHelper.transactionId_19Digit, requestDto = request)

        // Masterpass registration is completed only when the commit is neither Error nor Loading,
        // the card is new and the save box is ticked. The commit response is returned whatever the
        // registration does.
        if (paymentCommitResponse !is ResponseState.Error &&
            paymentCommitResponse !is ResponseState.Loading &&
            this.cardSource == CardSource.NEW && this.newCard.value?.saveCardChecked == true
        )
            mpCompleteRegister(masterpassTokenResponseDto)

        return paymentCommitResponse
    }
}
