/*
 * Builds and sends the Paycell payment commit for a prepaid new-line order, then runs follow-up
 * steps once the commit counts as successful. The class reads state held by
 * PaymentPaycellProvider: cardSource, newCard, selectedCard, threedSessionId, eulaId and
 * repository. pay() prepares the card and starts the 3D flow. paymentCommit() then builds the card
 * and payment DTOs from whichever card source is active and commits under the 19-digit transaction
 * id. After a successful commit it may save a new card and, for P_SIM orders, wait for an
 * order-confirmation callback.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.prepaid

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.core.extension.removeWhiteSpaces
import com.ralvetro.data.extensions.toResponseState
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.SimCardType
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.model.PGWPaymentMethodType
import com.sysabex.payment.data.model.PgwPaymentOperationType
import com.sysabex.payment.data.remote.dto.request.AddAndUpdatePaycellCardRequest
import com.sysabex.payment.data.remote.dto.request.CardInfoDto
import com.sysabex.payment.data.remote.dto.request.NewlinePaymentPaycellRequestDto
import com.sysabex.payment.data.remote.dto.request.PrepaidPaycellPaymentInfoDto
import com.sysabex.payment.data.remote.dto.response.PrepaidPaymentCommitResponse
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.PrepaidNewLinePayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentPaycellProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@StabilityInferred(parameters = 0)
class PrepaidNewLinePaycellProvider(
    pgwRepository: PgwRepository,
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    paymentHelper: PaymentHelper,
) : PaymentPaycellProvider(pgwRepository, paymentHelper) {

    /**
     * The result is a Success holding an empty PrepaidPaymentCommitResponse when the commit
     * succeeds or fails with code 1506; otherwise it is the repository's own Error or Loading
     * state. For P_SIM orders, a failed confirmation replaces the whole result.
     */
    suspend fun paymentCommit(): ResponseState<BaseResponseDto> {
        val paymentOperationType = PgwPaymentOperationType.PAYCELL_PREPAID_NEW_LINE
        // The safe cast gives null when paymentType is not a PrepaidNewLinePayment, so orderId,
        // installmentCount, currencyCode and packageId are then sent as null.
        val currentPayment = paymentHelper.paymentType as? PrepaidNewLinePayment
        val orderId = currentPayment?.orderId
        val msisdn = paymentHelper.paymentType.msisdn
        // A saved card maps to DEFINED_CARD. A new card with saveCardChecked true maps to
        // ADD_CARD. A new card left unchecked, or a null newCard, maps to NOT_RECORD_CARD.
        val processType =
            when (cardSource) {
                CardSource.SAVED -> PGWPaymentMethodType.DEFINED_CARD
                CardSource.NEW -> {
                    val paycellNewCardObject = newCard.value
                    if (paycellNewCardObject?.saveCardChecked == true) {
                        PGWPaymentMethodType.ADD_CARD
                    } else {
                        PGWPaymentMethodType.NOT_RECORD_CARD
                    }
                }
            }

        val bin =
            when (cardSource) {
                CardSource.SAVED -> {
                    val selectedUserCard = selectedCard.value
                    // The saved card's masked number is stripped of spaces and cut to its first
                    // six characters, so "5555 55** **** 1234" yields "555555". It falls back to
                    // an empty string when no card or masked number is present.
                    selectedUserCard?.maskedCardNo?.removeWhiteSpaces()?.take(6) ?: ""
                }
                CardSource.NEW -> newCard.value?.binNumber
            }

        // Only a new card sends a token; a saved card is identified by cardId instead, so exactly
        // one of the two is non-null.
        val cardToken =
            when (cardSource) {
                CardSource.NEW -> {
                    newCard.value?.cardToken
                }
                CardSource.SAVED -> {
                    null
                }
            }

        val cardId =
            when (cardSource) {
                CardSource.SAVED -> selectedCard.value?.cardId
                CardSource.NEW -> null
            }

        val cardInfoDto = CardInfoDto(binNumber = bin, cardToken = cardToken, cardUniqueId = cardId)
        // The price is the helper's total amount converted with toString, not formatted.
        val prepaidPaycellPaymentInfoDto =
            PrepaidPaycellPaymentInfoDto(
                orderId = orderId,
                price = paymentHelper.getTotalAmount().toString(),
                installmentCount = currentPayment?.installmentCount,
                paymentMethodType = processType,
                currencyCode = currentPayment?.currencyCode,
            )
        val request =
            NewlinePaymentPaycellRequestDto(
                orderId = orderId,
                cardInfoDto = cardInfoDto,
                paymentInfoDto = prepaidPaycellPaymentInfoDto,
                targetMsisdn = msisdn,
                packageId = currentPayment?.packageId,
                threeDSessionId = threedSessionId,
                paymentOperationType = paymentOperationType,
            )
        val transactionId = paymentHelper.transactionId_19Digit
        // The variable is typed ResponseState<Any?> so that it can be reassigned below to a
        // Success with a different payload type.
        var response: ResponseState<Any?> =
            repository.prepaidNewLinePaycellPaymentCommit(
                paymentTransactionId = transactionId,
                requestDto = request,
            ).toResponseState()
        // Any Success payload from the repository is discarded and replaced with an empty
        // PrepaidPaymentCommitResponse.
        response =
            when (response) {
                is ResponseState.Success ->
                    ResponseState.Success(
                        PrepaidPaymentCommitResponse(),
                    )
                is ResponseState.Error -> {
                    // Error code 1506 is also treated as a successful commit
                    when (response.errorCode) {
                        1506 ->
                            ResponseState.Success(
                                PrepaidPaymentCommitResponse(),
                            )
                        else -> response
                    }
                }
                is ResponseState.Loading -> response
            }
        if (response is ResponseState.Success) {
            // Only when the user asked to save the new card is it registered, under the same
            // transaction id and 3D session. The result of addPaycellCard is not checked, so the
            // commit result stands whether or not saving works.
            if (processType == PGWPaymentMethodType.ADD_CARD) {
                val addPaycellCardRequest =
                    AddAndUpdatePaycellCardRequest(
                        alias = newCard.value?.cardName,
                        cardToken = newCard.value?.cardToken,
                        eulaId = eulaId,
                        threeDSessionId = threedSessionId,
                    )
                repository.addPaycellCard(
                    request = addPaycellCardRequest,
                    paymentTransactionId = transactionId,
                )
            }

            // The confirmation step runs only when the selected SIM type equals the P_SIM type
            // value.
            if ((paymentHelper.paymentType as PrepaidNewLinePayment).selectedSimCardType == SimCardType.P_SIM.type) {
                // The answer is awaited; a failed confirmation is returned instead of the commit
                // result.
                val orderConfirmationError = suspendCancellableCoroutine<ResponseState.Error?> { continuation ->
                    val disposable = digitalSubscriptionRepository.digitalSubscriptionSendOrderConfirmation(
                        onSuccess = { continuation.resume(null) },
                        onFail = { continuation.resume(ResponseState.Error(it)) },
                        deliveryType = currentPayment?.deliveryType ?: DeliveryType.EMPTY,
                        newDeliveryAddress = currentPayment?.newDeliveryAddress,
                        prepaidSmsActivate = true,
                    )
                    // Disposing the repository call on cancellation stops a later callback from
                    // trying to resume a cancelled continuation.
                    continuation.invokeOnCancellation { disposable.dispose() }
                }
                // A non-null error ends paymentCommit early and is returned instead of the commit
                // result.
                orderConfirmationError?.let { return it }
            }
        }
        return response
    }

    /**
     * A new card must first get a successful hash-data response; an Error or Loading response is
     * returned unchanged, and no 3D flow is started. A saved card goes straight to the 3D flow.
     * Once the flow has started, the method returns null.
     */
    override suspend fun pay(): ResponseState<Any>? {
        when (cardSource) {
            CardSource.NEW -> {
                when (val hashDataResponse = generateHashData()) {
                    is ResponseState.Error,
                    is ResponseState.Loading,
                    -> return hashDataResponse
                    is ResponseState.Success -> {
                        startThreeDFlow()
                    }
                }
            }
            CardSource.SAVED -> {
                startThreeDFlow()
            }
        }

        return null
    }

    /**
     * The identifier is a string literal with the same name as the PgwPaymentOperationType
     * constant used in paymentCommit.
     */
    override fun getPaymentOperationType(): String = "PAYCELL_PREPAID_NEW_LINE"
}
