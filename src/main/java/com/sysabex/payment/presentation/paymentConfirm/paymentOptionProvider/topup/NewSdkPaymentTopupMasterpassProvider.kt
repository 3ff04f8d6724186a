/*
 * Runs the Masterpass payment flow for top-up payments on top of the shared Masterpass provider.
 * Listing cards first gets a wallet-process Masterpass token, then asks the SDK for the cards. pay
 * gets a payment-process token and either runs a Masterpass purchase or hands a new, unsaved card
 * over to Paycell. paymentCommit then builds the commit request from the active card source (the
 * saved selection or the new card entry) and from state held by the base provider, namely the
 * token response and the 3D result token, so that state must be set before it is called.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup

import android.content.Context
import com.ralvetro.core.extension.removeWhiteSpaces
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.payment.MPTokenType
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.model.MasterpassCardModel
import com.sysabex.payment.data.model.MasterpassNewCardObject
import com.sysabex.payment.data.model.PGWPaymentMethodType
import com.sysabex.payment.data.remote.dto.request.CardInfoDto
import com.sysabex.payment.data.remote.dto.request.PaymentInfoDto
import com.sysabex.payment.data.remote.dto.request.TLTopupPaymentCommitRequestDto
import com.sysabex.payment.data.remote.dto.response.MasterpassTokenResponseDto
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.NewSdkPaymentMasterPassProvider
import com.sysabex.payment.util.PaymentState

class NewSdkPaymentTopupMasterpassProvider(
    repository: PgwRepository,
    paymentHelper: PaymentHelper,
    private var context: Context
) : NewSdkPaymentMasterPassProvider(repository, paymentHelper) {

    /**
     * The cast runs at construction, so building this provider for a payment type other than
     * TopupPayment throws ClassCastException.
     */
    private val topUpPaymentType = paymentHelper.paymentType as TopupPayment

    /**
     * Error and Loading token results are returned unchanged; only a Success token goes on to the
     * SDK card-list call.
     */
    override suspend fun getMasterpassCardList() = when (val mpTokenResult =
        getMpToken(paymentHelper.paymentType.amounts, MPTokenType.WALLET_PROCESS, context)) {
        is ResponseState.Error -> mpTokenResult

        is ResponseState.Loading -> mpTokenResult

        is ResponseState.Success -> {
            val tokenResponse = mpTokenResult.data

            getMPCardListFromSdk(tokenResponse, context)
        }
    }

    /**
     * Returns the repository's commit result; a card the user chose to save is registered only
     * after that result is a Success.
     */
    suspend fun paymentCommit():ResponseState<out BaseResponseDto?> {
        val tlTopupPaymentDto = TLTopupPaymentCommitRequestDto(
            cardInfo = CardInfoDto(
                binNumber = when (cardSource) {
                    // BIN is the first six digits of the saved card's masked number
                    CardSource.SAVED -> selectedCard.value?.maskedCardNumber?.removeWhiteSpaces()
                        ?.take(6)

                    CardSource.NEW -> newCard.value?.binNumber
                },
                cardUniqueId = when (cardSource) {
                    CardSource.SAVED -> selectedCard.value?.uniqueCardNumber
                    // Nothing here supplies a unique id for a new card, so none is sent.
                    CardSource.NEW -> null
                },
                maskedAccountNo = when (cardSource) {
                    CardSource.SAVED -> selectedCard.value?.maskedCardNumber
                    CardSource.NEW -> newCard.value?.maskedCardNo
                },
                cardName = when (cardSource) {
                    CardSource.SAVED -> selectedCard.value?.cardAlias
                    CardSource.NEW -> newCard.value?.cardName
                }
            ),
            paymentInfo = PaymentInfoDto(
                paymentToken = mpSdkValidateTransaction3DResultToken,
                orderId = masterpassTokenResponseDto.orderId,
                paymentMethodType = when (cardSource) {
                    CardSource.SAVED -> PGWPaymentMethodType.DEFINED_CARD
                    CardSource.NEW -> {
                        // Login is checked before the save box, so a logged-out user who ticked
                        // save still gets NOT_RECORD_CARD; a logged-in user with save ticked gets
                        // ADD_CARD, and a null save flag counts as unticked.
                        when {
                            !AccountUtils.isLoggedIn() -> PGWPaymentMethodType.NOT_RECORD_CARD
                            newCard.value?.saveCardChecked != true -> PGWPaymentMethodType.NOT_RECORD_CARD
                            else -> PGWPaymentMethodType.ADD_CARD
                        }
                    }
                }
            ),
            customerBillingInfo = topUpPaymentType.customerBillingInfo,
            linkAccount = when (cardSource) {
                // A saved card reports whether the account was already linked before paying; a new
                // card is linked only when its save box is ticked.
                CardSource.SAVED -> isUserLinkedAccountToMPBeforePayment
                CardSource.NEW -> newCard.value?.saveCardChecked == true
            },
            promoCode = topUpPaymentType.promoCode,
        )
        val transactionId19Digit = paymentHelper.transactionId_19Digit
        val commitToken = masterpassTokenResponseDto.token
        val commitResult = repository.tlTopupMasterpassPaymentCommit(transactionId19Digit, commitToken, tlTopupPaymentDto)
        // Returning here keeps registration from running after a failed or unfinished commit.
        if (commitResult is ResponseState.Error || commitResult is ResponseState.Loading){
            return commitResult
        }
        // The same save-flag check used for linkAccount decides whether Masterpass registration is
        // completed.
        if (cardSource == CardSource.NEW && newCard.value?.saveCardChecked == true) {
            mpCompleteRegister(masterpassTokenResponseDto)
        }
        return commitResult
    }

    override suspend fun pay(): ResponseState<Any>? {
        // With a promo code applied, the token is requested for the single discounted total as a
        // string, for example a total of 50 becomes a one-element list holding its string form;
        // otherwise the original amounts list is used.
        val realPrice = when (val realPriceMPToken = getMpToken(
            if (paymentHelper.isPromoCodeAppliedForTopUpPayment)
                listOf(paymentHelper.getTotalAmount().toString())
            else paymentHelper.paymentType.amounts,
            MPTokenType.PAYMENT_PROCESS,
            context
        )) {
            is ResponseState.Error -> return realPriceMPToken

            is ResponseState.Loading -> return realPriceMPToken

            is ResponseState.Success -> {
                realPriceMPToken.data
            }
        }

        when (cardSource) {
            CardSource.SAVED -> {
                // Only an Error purchase state is turned into a ResponseState; every other state
                // returns null, meaning there is no error to report.
                when (val purchaseState = masterpassPurchase(realPrice)) {
                    is PaymentState.Error -> return ResponseState.Error(errorMessage = purchaseState.errorMessage)
                    else -> return null
                }
            }

            CardSource.NEW -> {
                // shouldForceToMasterpass sends a new card through Masterpass even when its save
                // box is not ticked.
                if (shouldForceToMasterpass || newCard.value?.saveCardChecked == true) {
                    when (val purchaseState = masterpassPurchase(realPrice)) {
                        is PaymentState.Error -> return ResponseState.Error(errorMessage = purchaseState.errorMessage)
                        else -> return null
                    }
                } else {
                    // A new card that is not being saved is paid through Paycell instead
                    paymentHelper.switchFromMPtoPaycell(
                        newCard.value!!.mpCard!!,
                        tokenResponseDto = realPrice
                    )
                    // After the switch, the provider returned by getProvider does the payment;
                    // only its Error is passed up, while Loading, Success or a missing provider
                    // all yield null.
                    return paymentHelper.getProvider()?.pay()?.let {
                        when (it) {
                            is ResponseState.Error -> it

                            is ResponseState.Loading -> null

                            is ResponseState.Success -> null
                        }
                    }
                }
            }
        }
    }

    /**
     * The same fixed operation-type string is returned whatever the card source.
     */
    override fun getPgwPaymentOperationType(): String = "MASTERPASS_RECHARGE"

}
