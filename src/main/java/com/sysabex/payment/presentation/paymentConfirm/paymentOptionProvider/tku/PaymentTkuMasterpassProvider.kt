/*
 * Pays a radio-usage debt with a wallet card in three steps, building on the shared provider.
 * pay() fetches a payment-process token, sets the SDK callback URL and runs the purchase.
 * paymentCommit() then sends the chosen card, amount, order id and 3D result token to the
 * repository. getMasterpassCardList() separately fetches a wallet-process token to list the saved
 * cards. paymentCommit reads state kept in the base class (cardSource, selectedCard or newCard,
 * masterpassTokenResponseDto, mpSdkValidateTransaction3DResultToken, mpLinkedStatus), so it only
 * has complete data after a card has been chosen and the purchase has run.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.tku

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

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
import com.sysabex.payment.data.remote.dto.request.TkuPaymentCommitRequestDto
import com.sysabex.payment.data.remote.dto.request.TkuPaymentInfoDto
import com.sysabex.payment.data.remote.dto.response.MasterpassTokenResponseDto
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.MasterpassHelperWithCoroutine
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.TkuPayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentMasterPassProvider
import com.sysabex.payment.util.PaymentState

/**
 * Holds an Android Context because the token and card-list calls need one; repository and
 * paymentHelper go straight to the base provider.
 */
@StabilityInferred(parameters = 0)
class PaymentTkuMasterpassProvider(
    repository: PgwRepository,
    paymentHelper: PaymentHelper,
    private val context: Context,
) : PaymentMasterPassProvider(repository, paymentHelper) {

    /**
     * Returns null when the token call succeeds and the purchase does not end in
     * PaymentState.Error; a purchase error becomes ResponseState.Error with its message, and a
     * token Error or Loading state is passed back unchanged.
     */
    override suspend fun pay(): ResponseState<Any>? {
        return getMpToken(paymentHelper.paymentType.amounts, MPTokenType.PAYMENT_PROCESS, context).let { tokenResponse ->
            when (tokenResponse) {
                is ResponseState.Success -> {
                    val data = tokenResponse.data
                    // The CMS callback value has its "%@" placeholder replaced by a fixed path
                    // segment (ignoreCase is false, so the match is exact) and is passed as
                    // urlForSprod next to the callback URL from the token response.
                    MasterpassHelperWithCoroutine.setCallBackUrl(url = data.callBackUrl,
                        urlForSprod = cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager,
                            "masterpass.callback.url")
                            .replace("%@", "/turkcellim_android", false))
                    val purchase = masterpassPurchase(data)
                    if (purchase is PaymentState.Error) {
                        ResponseState.Error(purchase.errorMessage)
                    } else null
                }

                is ResponseState.Error -> tokenResponse

                is ResponseState.Loading -> tokenResponse
            }
        }
    }

    suspend fun paymentCommit(): ResponseState<BaseResponseDto> {
        // Only the exact string "DETERMINED_AMOUNT" sends a fixed price. A non-Tku payment type or
        // a null debt type becomes "" through orEmpty and yields false, so price goes out as null.
        val useDeterminedAmount = when ((paymentHelper.paymentType as? TkuPayment)?.radioUsageDebtType
            .orEmpty()) {
            "DETERMINED_AMOUNT" -> true
            else -> false
        }

        return repository.tkuMasterpassPaymentCommit(paymentTransactionId = paymentHelper.transactionId_19Digit,
            requestDto = TkuPaymentCommitRequestDto(cardInfo = CardInfoDto(binNumber = cardSource.let { cardSource ->
                when (cardSource) {
                    // For a saved card, the BIN is the first six characters of the masked number
                    // once whitespace is removed. For example, "5400 01** **** 1234" becomes
                    // "540001".
                    com.sysabex.payment.data.model.CardSource.SAVED -> selectedCard.value?.maskedCardNumber?.removeWhiteSpaces()
                        ?.take(6)

                    com.sysabex.payment.data.model.CardSource.NEW -> newCard.value?.binNumber
                }
            },
                cardToken = cardSource.let { cardSource ->
                    when (cardSource) {
                        com.sysabex.payment.data.model.CardSource.SAVED -> selectedCard.value?.uniqueCardNumber

                        // A new card has no stored token, so cardToken is null. Its masked number
                        // and name come from the new-card entry instead.
                        com.sysabex.payment.data.model.CardSource.NEW -> null
                    }
                },
                maskedAccountNo = cardSource.let { cardSource ->
                    when (cardSource) {
                        com.sysabex.payment.data.model.CardSource.SAVED -> selectedCard.value?.maskedCardNumber

                        com.sysabex.payment.data.model.CardSource.NEW -> newCard.value?.maskedCardNo
                    }
                },
                cardName = cardSource.let { cardSource ->
                    when (cardSource) {
                        com.sysabex.payment.data.model.CardSource.SAVED -> selectedCard.value?.cardAlias

                        com.sysabex.payment.data.model.CardSource.NEW -> newCard.value?.cardName
                    }
                }),
                paymentInfo = TkuPaymentInfoDto(price = if (useDeterminedAmount) paymentHelper.getTotalAmount() else null,
                    radioUsageDebtType = (paymentHelper.paymentType as? TkuPayment)?.radioUsageDebtType.orEmpty(),
                    paymentToken = mpSdkValidateTransaction3DResultToken,
                    orderId = masterpassTokenResponseDto.orderId,
                    paymentMethodType = when (cardSource) {
                        // A new card is ADD_CARD only for a logged-in user who ticked save.
                        // Otherwise it is LINK_CARD when the linked status is
                        // NOT_LINKED_TO_SYSABEX, and NOT_RECORD_CARD in any other case. Guests
                        // always get NOT_RECORD_CARD, and saved cards get DEFINED_CARD.
                        com.sysabex.payment.data.model.CardSource.NEW -> when (AccountUtils.isLoggedIn()) {
                            true -> {
                                if (newCard.value?.saveCardChecked == true) {
                                    PGWPaymentMethodType.ADD_CARD
                                } else if (mpLinkedStatus == MpLinkedStatus.NOT_LINKED_TO_SYSABEX) {
                                    PGWPaymentMethodType.LINK_CARD
                                } else {
                                    PGWPaymentMethodType.NOT_RECORD_CARD
                                }
                            }

                            false -> PGWPaymentMethodType.NOT_RECORD_CARD
                        }

                        com.sysabex.payment.data.model.CardSource.SAVED -> PGWPaymentMethodType.DEFINED_CARD
                    }),
                null,
                targetMsisdn = paymentHelper.paymentType.msisdn)).let { response ->
            when (response) {
                is ResponseState.Success -> {
                    // After a successful commit, a new card that the user chose to save is
                    // registered with the stored token response. The commit response is returned
                    // as it is, and the result of mpCompleteRegister is not checked.
                    if (cardSource == CardSource.NEW && newCard.value?.saveCardChecked == true) {
                        // complete register
                        val tokens = masterpassTokenResponseDto
                        mpCompleteRegister(tokens)
                    }
                    return@let response
                }

                is ResponseState.Error -> response

                is ResponseState.Loading -> response
            }
        }
    }

    override suspend fun getMasterpassCardList(): ResponseState<List<MasterpassCardModel>> {
        // Asks for the WALLET_PROCESS token type, unlike pay(), and hands the token data to the
        // SDK card-list call. Error and Loading states are returned as they are.
        val tokenResponse = getMpToken(paymentHelper.paymentType.amounts,
            MPTokenType.WALLET_PROCESS,
            context)
        return when (tokenResponse) {
            is ResponseState.Success -> {
                val data = tokenResponse.data
                getMPCardListFromSdk(data, context)
            }

            is ResponseState.Error -> tokenResponse
            is ResponseState.Loading -> tokenResponse
        }
    }

    /**
     * A fixed operation-type string that this provider reports, used in place of the base
     * provider's value.
     */
    override fun getPgwPaymentOperationType(): String = "MASTERPASS_RADIO_USAGE_DEBT"
}
