/*
 * Handles Masterpass invoice (bill) payments on top of the new-SDK base provider, with the
 * operation type fixed to an invoice value. It lists cards, pays, commits the bill payment, and
 * creates or deletes recurring orders. Each flow first gets a token from the repository: a wallet
 * token for listing, a payment token for paying, and recurring or delete tokens for auto-payment.
 * It then calls the Masterpass SDK provider or the repository with request objects built from
 * whichever of selectedCard or newCard matches cardSource. Several methods read base-class state:
 * cardSource, the two card states, the cached masterpassTokenResponseDto and the 3D result token.
 * So a card must be chosen, and most methods also need a token, before paymentCommit or the
 * recurring calls run.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.invoice

import android.content.Context

import com.ralvetro.core.extension.removeWhiteSpaces
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.payment.MPTokenType
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.model.MasterpassCardModel
import com.sysabex.payment.data.model.MasterpassNewCardObject
import com.sysabex.payment.data.model.PGWPaymentMethodType
import com.sysabex.payment.data.remote.dto.request.AutoPaymentRequest
import com.sysabex.payment.data.remote.dto.request.CardInfoDto
import com.sysabex.payment.data.remote.dto.request.MasterpassCardInfoDto
import com.sysabex.payment.data.remote.dto.request.MasterpassPaymentInfoDto
import com.sysabex.payment.data.remote.dto.request.PayInvoiceWithMasterpassRequestDto
import com.sysabex.payment.data.remote.dto.response.CreateAutoPaymentResponse
import com.sysabex.payment.data.remote.dto.response.MasterpassAutoPaymentTokenResponse
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.BillPayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.BaseInvoiceMasterPassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.NewSdkPaymentMasterPassProvider
import com.sysabex.payment.util.PaymentState
import com.sysabex.payment.util.RecurringOrderDeleteState
import com.sysabex.payment.util.RecurringOrderState

/**
 * The context is kept only to pass into getMpToken and getMPCardListFromSdk, which both take it as
 * a parameter.
 */
class NewSdkPaymentInvoiceMasterpassProvider(
    repository: PgwRepository,
    paymentHelper: PaymentHelper,
    private val context: Context,
) : NewSdkPaymentMasterPassProvider(repository, paymentHelper), BaseInvoiceMasterPassProvider {
    /**
     * A successful wallet token is also cached by the base class in masterpassTokenResponseDto, so
     * calling this method satisfies the token precondition of getMPRecurringToken.
     */
    override suspend fun getMasterpassCardList(): ResponseState<List<MasterpassCardModel>> {
        val mpAuthStatus = getMpToken(
            amounts = paymentHelper.paymentType.amounts,
            tokenType = MPTokenType.WALLET_PROCESS,
            context = context
        )
        // Loading and Error come back unchanged; the card list is fetched only once a wallet token
        // is obtained.
        return when (mpAuthStatus) {
            is ResponseState.Loading -> mpAuthStatus
            is ResponseState.Error -> mpAuthStatus
            is ResponseState.Success -> getMPCardListFromSdk(
                mpAuthStatus.data,
                context
            )
        }
    }

    /**
     * The string must match a PgwPaymentOperationType constant name, because accountAccess parses
     * it with valueOf, which throws IllegalArgumentException for an unknown name.
     */
    override fun getPgwPaymentOperationType(): String =
        "MASTERPASS_INVOICE"

    /**
     * The token is requested before the branch is chosen, so even the Paycell path is given
     * mpAuthStatus.data.
     */
    override suspend fun pay(): ResponseState<Any>? {
        // A payment-process token is requested on every pay() call, separate from the wallet token
        // used for listing cards.
        val mpAuthStatus = getMpToken(
            amounts = paymentHelper.paymentType.amounts,
            tokenType = MPTokenType.PAYMENT_PROCESS,
            context = context
        )
        // Example: cardSource NEW with saveCardChecked false and shouldForceToMasterpass false
        // takes the else branch. The same card with shouldForceToMasterpass true goes through
        // masterpassPurchase, which calls mpPurchaseWithNewCard because save is unticked.
        when (mpAuthStatus) {
            is ResponseState.Loading -> return mpAuthStatus
            is ResponseState.Error -> return mpAuthStatus
            is ResponseState.Success -> {
                // Goes through Masterpass when the card is saved, a new card is to be saved, or
                // the flow is forced; only an unsaved new card falls to the other branch.
                if ((cardSource == CardSource.SAVED || newCard.value?.saveCardChecked == true)
                    || shouldForceToMasterpass
                ) {
                    val masterpassPaymentState =
                        masterpassPurchase(mpAuthStatus.data)
                    // A non-error Masterpass state returns null, so callers read null as "no
                    // failure to report" rather than as a result.
                    return if (masterpassPaymentState is PaymentState.Error) {
                        ResponseState.Error(masterpassPaymentState.errorMessage)
                    } else null
                } else {
                    // A new card that is not being saved is paid through the Paycell provider
                    paymentHelper.switchFromMPtoPaycell(
                        mpCard = newCard.value?.mpCard!!,
                        tokenResponseDto = mpAuthStatus.data
                    )
                    // Success or null from the switched provider both map to null; only an error
                    // is passed back.
                    return when (val state = paymentHelper.getProvider()?.pay()) {
                        is ResponseState.Error -> state
                        else -> null
                    }
                }
            }
        }

    }

    /**
     * Sends the final bill-payment request after the SDK step. It reads the cached token response,
     * so a token request must have succeeded earlier or the lateinit read throws. The cast to
     * BillPayment throws ClassCastException for any other payment type.
     */
    suspend fun paymentCommit(): ResponseState<BaseResponseDto?> {
        val invoiceIdList =
            (paymentHelper.paymentType as BillPayment).invoiceIdList

        // Uses the same six-character BIN rule as the payment token request, so both requests
        // describe the same card prefix; a null selection gives a null BIN.
        val binNumber = when (cardSource) {
            CardSource.SAVED -> selectedCard.value
                ?.let { it.maskedCardNumber?.removeWhiteSpaces()?.take(6) }
            CardSource.NEW -> newCard.value
                ?.let { it.binNumber }
        }

        // For a saved card the masked number is sent as stored, with spaces kept; only the BIN is
        // stripped of whitespace.
        val maskedCardNo = when (cardSource) {
            CardSource.SAVED -> selectedCard.value?.maskedCardNumber
            CardSource.NEW -> newCard.value?.maskedCardNo
        }

        val savedCardAlias = when (cardSource) {
            CardSource.SAVED -> selectedCard.value?.cardAlias
            CardSource.NEW -> newCard.value?.cardName
        }

        val cardId = when (cardSource) {
            CardSource.SAVED -> selectedCard.value?.uniqueCardNumber
            // A new card has no Masterpass card id yet, so cardId is left null.
            CardSource.NEW -> null
        }

        val cardInfo = MasterpassCardInfoDto(
            binNumber = binNumber,
            cardRefNumber = null,
            cardUniqueId = cardId,
            maskedAccountNo = maskedCardNo,
            cardName = savedCardAlias
        )

        // mpSdkValidateTransaction3DResultToken is sent as is, so the commit carries a null
        // paymentToken if nothing has stored a 3D result.
        val paymentInfo = MasterpassPaymentInfoDto(
            paymentToken = mpSdkValidateTransaction3DResultToken,
            orderId = masterpassTokenResponseDto.orderId,
            paymentMethodType =
            when (cardSource) {
                // Example: a logged-in user with a new card and save ticked gives ADD_CARD.
                // Unticking save gives NOT_RECORD_CARD, and a saved card is always DEFINED_CARD.
                CardSource.SAVED -> PGWPaymentMethodType.DEFINED_CARD
                CardSource.NEW -> {
                    // A guest is never offered card saving, so a new card is always
                    // NOT_RECORD_CARD when not logged in, whatever saveCardChecked says.
                    if (!AccountUtils.isLoggedIn()) PGWPaymentMethodType.NOT_RECORD_CARD // Misafir
                    else if (newCard.value?.saveCardChecked == true) {
                        PGWPaymentMethodType.ADD_CARD
                    } else PGWPaymentMethodType.NOT_RECORD_CARD
                }
            }
        )

        val payInvoiceRequestDto = PayInvoiceWithMasterpassRequestDto(
            invoiceIdList = invoiceIdList,
            cardInfoDTO = cardInfo,
            masterpassPaymentInfoDTO = paymentInfo,
            linkAccount =
            when (cardSource) {
                // isUserLinkedAccountToMPBeforePayment starts false and is a public var, so a
                // saved-card commit reports a link only if a caller set it before this point.
                CardSource.SAVED -> isUserLinkedAccountToMPBeforePayment
                // For a new card the link flag follows the save checkbox; a saved card uses the
                // state recorded before payment.
                CardSource.NEW -> newCard.value?.saveCardChecked == true
            },
            targetMsisdn = paymentHelper.paymentType.msisdn
        )

        // The same 19-digit transaction id and token from the token response tie this commit to
        // the earlier token request.
        return repository.payInvoiceWithMasterpass(
            paymentHelper.transactionId_19Digit,
            masterpassTokenResponseDto.token,
            payInvoiceRequestDto
        )
    }

    /**
     * Runs in two steps: first a recurring token from the repository, then registration of the
     * recurring order through the SDK in mpInitiateRecurringPayment.
     */
    override suspend fun startAutoPaymentFlow(): RecurringOrderState? {
        val response = getMPRecurringToken()
        // Loading maps to null, so a caller cannot tell it apart from a flow that produced no
        // state.
        return when (response) {
            is ResponseState.Loading -> null
            is ResponseState.Error -> RecurringOrderState.Error(response.errorMessage)
            is ResponseState.Success -> mpInitiateRecurringPayment(response.data)
        }
    }

    /**
     * cardRefNumber reads the cached token response. A wallet or payment token must therefore have
     * been obtained earlier on this provider, or the lateinit read throws.
     */
    private suspend fun getMPRecurringToken(): ResponseState<MasterpassAutoPaymentTokenResponse> {
        val newCard = newCard.value
        val savedCard = selectedCard.value
        val request = AutoPaymentRequest(
            isNewSDKEnabled = true,
            cardInfoDTO = CardInfoDto(
                binNumber =
                when (cardSource) {
                    // A null saved card or masked number gives a null BIN here.
                    CardSource.SAVED -> savedCard?.maskedCardNumber?.removeWhiteSpaces()?.take(6)
                    CardSource.NEW -> newCard?.binNumber
                },
                cardRefNumber = masterpassTokenResponseDto.referenceId,
                cardUniqueId =
                when (cardSource) {
                    CardSource.SAVED -> savedCard?.uniqueCardNumber
                    // Unlike createAutoPayment, a new card sends an empty cardId here rather than
                    // null.
                    CardSource.NEW -> ""
                },
                maskedAccountNo =
                when (cardSource) {
                    CardSource.SAVED -> savedCard?.maskedCardNumber
                    CardSource.NEW -> newCard?.maskedCardNo
                },
                cardName =
                when (cardSource) {
                    CardSource.SAVED -> savedCard?.cardAlias
                    CardSource.NEW -> newCard?.cardName
                }
            ),
            targetMsisdn = paymentHelper.paymentType.msisdn
        )
        return repository.getMPRecurringToken(paymentHelper.transactionId_19Digit, request)
    }

    /**
     * The order is registered under the saved card's alias or the new card's name, with an empty
     * alias when that is missing. The recurring response's endDate, maxAmount and token are
     * asserted non-null, so a response lacking any of them throws NullPointerException instead of
     * returning an error state.
     */
    suspend fun mpInitiateRecurringPayment(recurringTokenResponse: MasterpassAutoPaymentTokenResponse): RecurringOrderState {
        val newCard = newCard.value
        val savedCard = selectedCard.value

        val orderName =
            when (cardSource) {
                CardSource.SAVED -> savedCard?.cardAlias
                CardSource.NEW -> newCard?.cardName
            }
        return masterpassSDKProvider.recurringOrderRegister(
            accountKey = AccountUtils.getMsisdnWithTrCountryCode() ?: "",
            cardAlias = orderName ?: "",
            clientId = recurringTokenResponse.clientId.orEmpty(),
            requestReferenceNumber = masterpassTokenResponseDto.referenceId + "123",
            macroMerchantId = recurringTokenResponse.macroMerchantId.orEmpty(),
            expireDate = recurringTokenResponse.endDate!!,
            amountLimit = recurringTokenResponse.maxAmount!!,
            jToken = recurringTokenResponse.token!!,
            productId = recurringTokenResponse.productId
        )
    }

    /**
     * Builds the same card description as getMPRecurringToken but omits cardRefNumber. It
     * therefore does not touch the cached token response, but it still needs cardSource to be set.
     */
    override suspend fun createAutoPayment(): ResponseState<CreateAutoPaymentResponse> {
        val newCard = newCard.value
        val savedCard = selectedCard.value
        val request = AutoPaymentRequest(
            isNewSDKEnabled = true,
            cardInfoDTO = CardInfoDto(
                binNumber =
                when (cardSource) {
                    // Here a missing saved-card number becomes an empty BIN, while the other
                    // requests leave it null.
                    CardSource.SAVED -> savedCard?.maskedCardNumber?.removeWhiteSpaces()?.take(6) ?: ""
                    CardSource.NEW -> newCard?.binNumber
                },
                cardUniqueId =
                when (cardSource) {
                    CardSource.SAVED -> savedCard?.uniqueCardNumber
                    CardSource.NEW -> null
                },
                maskedAccountNo =
                when (cardSource) {
                    CardSource.SAVED -> savedCard?.maskedCardNumber
                    CardSource.NEW -> newCard?.maskedCardNo
                },
                cardName =
                when (cardSource) {
                    CardSource.SAVED -> savedCard?.cardAlias
                    CardSource.NEW -> newCard?.cardName
                }
            ),
            targetMsisdn = paymentHelper.paymentType.msisdn
        )
        return repository.createMasterpassAutoPayment(paymentHelper.transactionId_19Digit, request)
    }

    /**
     * Mirrors startAutoPaymentFlow: a delete token is fetched first, then the SDK delete runs in
     * mpDeleteRecurringOrder.
     */
    override suspend fun deleteRecurringOrder(): Result<Unit>? {
        // Loading maps to null; an error is wrapped in MSThrowable carrying both the message and
        // the code as text.
        return when (val response = getMPDeleteRecurringOrderToken()) {
            is ResponseState.Loading -> null
            is ResponseState.Error -> Result.failure(
                MSThrowable(
                    response.errorMessage,
                    response.errorCode.toString()
                )
            )

            is ResponseState.Success -> mpDeleteRecurringOrder(response.data)
        }
    }

    /**
     * Unlike the other auto-payment requests, this one does not pass isNewSDKEnabled. It also
     * takes targetMsisdn from the logged-in account via AccountUtils.getMsisdn rather than from
     * the payment type.
     */
    private suspend fun getMPDeleteRecurringOrderToken(): ResponseState<MasterpassAutoPaymentTokenResponse> {
        val selectedNewCard = newCard.value
        val selectedSavedCard = selectedCard.value
        return repository.getMPDeleteRecurringOrderToken(
            AutoPaymentRequest(
                cardInfoDTO = CardInfoDto(
                    binNumber = when (cardSource) {
                        CardSource.SAVED -> selectedSavedCard?.maskedCardNumber?.removeWhiteSpaces()
                            ?.take(6)
                        CardSource.NEW -> selectedNewCard?.binNumber
                    },
                    cardRefNumber =
                    when (cardSource) {
                        // For a saved card cardRefNumber and cardUniqueId both carry
                        // uniqueCardNumber; for a new card both are empty strings.
                        CardSource.SAVED -> selectedSavedCard?.uniqueCardNumber
                        CardSource.NEW -> ""
                    },
                    maskedAccountNo =
                    when (cardSource) {
                        CardSource.SAVED -> selectedSavedCard?.maskedCardNumber
                        CardSource.NEW -> selectedNewCard?.maskedCardNo
                    },
                    cardUniqueId =
                    when (cardSource) {
                        CardSource.SAVED -> selectedSavedCard?.uniqueCardNumber
                        CardSource.NEW -> ""
                    },
                    cardName = when (cardSource) {
                        CardSource.SAVED -> selectedSavedCard?.cardAlias
                        CardSource.NEW -> selectedNewCard?.cardName
                    }
                ), targetMsisdn = AccountUtils.getMsisdn()
            )
        )
    }

    /**
     * Uses the same alias rule as mpInitiateRecurringPayment: the saved card's alias or the new
     * card's name, else empty. Here a missing token becomes an empty jToken rather than being
     * asserted.
     */
    private suspend fun mpDeleteRecurringOrder(tokenResponse: MasterpassAutoPaymentTokenResponse): Result<Unit> {
        val newCard = newCard.value
        val savedCard = selectedCard.value
        val orderName =
            when (cardSource) {
                CardSource.SAVED -> savedCard?.cardAlias
                CardSource.NEW -> newCard?.cardName
            }
        return when (
            val recurringOrderRegisterSdkState = masterpassSDKProvider.recurringOrderDelete(
                accountKey = AccountUtils.getMsisdnWithTrCountryCode() ?: "",
                cardAlias = orderName ?: "",
                productId = tokenResponse.productId,
                clientId = tokenResponse.clientId.orEmpty(),
                macroMerchantId = tokenResponse.macroMerchantId.orEmpty(),
                jToken = tokenResponse.token ?: ""
            )
        ) {
            is RecurringOrderDeleteState.Error -> Result.failure(MSThrowable(recurringOrderRegisterSdkState.errorMessage))
            is RecurringOrderDeleteState.Success -> Result.success(Unit)
        }
    }
}
