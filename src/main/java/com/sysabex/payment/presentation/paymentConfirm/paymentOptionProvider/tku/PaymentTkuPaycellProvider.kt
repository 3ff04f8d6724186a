/*
 * Sends Paycell payments for a radio usage debt, building on the shared Paycell provider whose
 * card source, saved or new card, 3-D session id and eula id it reads. pay starts the flow: for a
 * new card it first requests hash data and stops on loading or error, then calls startThreeDFlow.
 * paymentCommit sends the commit with card and debt details. When a new card was marked to be
 * saved and the commit succeeds, it also registers that card and stores the returned id on the new
 * card. startAutoPaymentFlow separately requests recurring-payment setup for a card id the caller
 * passes in.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.tku

import com.ralvetro.core.extension.removeWhiteSpaces
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.network.ResponseState
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.model.PGWPaymentMethodType
import com.sysabex.payment.data.remote.dto.request.AddAndUpdatePaycellCardRequest
import com.sysabex.payment.data.remote.dto.request.CardInfoDto
import com.sysabex.payment.data.remote.dto.request.TkuPaymentCommitRequestDto
import com.sysabex.payment.data.remote.dto.request.TkuPaymentInfoDto
import com.sysabex.payment.data.remote.dto.request.TkuRecurringPaymentRequest
import com.sysabex.payment.data.remote.dto.response.TkuRecurringPaymentResponse
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.TkuPayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentPaycellProvider

class PaymentTkuPaycellProvider(
    repository: PgwRepository,
    paymentHelper: PaymentHelper,
) : PaymentPaycellProvider(repository, paymentHelper) {
    override fun getPaymentOperationType(): String = "PAYCELL_RADIO_USAGE_DEBT"

    suspend fun paymentCommit(): ResponseState<BaseResponseDto> {
        val tkuPayment = paymentHelper.paymentType as? TkuPayment

        // An amount is sent only for the DETERMINED_AMOUNT debt type; any other type, or a payment
        // type that is not TkuPayment (the cast gives null), sends a null amount.
        val tkuAmount =
            if (tkuPayment?.radioUsageDebtType == "DETERMINED_AMOUNT") {
                paymentHelper.getTotalAmount()
            } else {
                null
            }

        // A new card maps to ADD_CARD only when saveCardChecked is exactly true; false, null, or
        // no new card at all gives NOT_RECORD_CARD.
        val paymentMethodType =
            when (cardSource) {
                CardSource.SAVED -> PGWPaymentMethodType.DEFINED_CARD
                CardSource.NEW ->
                    if (newCard.value?.saveCardChecked == true) {
                        PGWPaymentMethodType.ADD_CARD
                    } else {
                        PGWPaymentMethodType.NOT_RECORD_CARD
                    }
            }

        val bin =
            when (cardSource) {
                // For a saved card the bin is the first six characters of the masked number with
                // whitespace removed, e.g. "4355 08** **** 1234" gives "435508"; it is empty if no
                // card is selected. A new card's bin may be null.
                CardSource.SAVED -> selectedCard.value?.maskedCardNo?.removeWhiteSpaces()?.take(6).orEmpty()
                CardSource.NEW -> newCard.value?.binNumber
            }

        // A saved card is identified by its card id and a new card by its token, so exactly one of
        // token and cardId is set.
        val token =
            when (cardSource) {
                CardSource.SAVED -> null
                CardSource.NEW -> newCard.value?.cardToken
            }

        val cardId =
            when (cardSource) {
                CardSource.SAVED -> selectedCard.value?.cardId
                CardSource.NEW -> null
            }

        val cardInfo =
            CardInfoDto(
                binNumber = bin,
                cardUniqueId = cardId,
                cardToken = token,
            )

        val paymentInfo =
            TkuPaymentInfoDto(
                tkuAmount,
                tkuPayment?.radioUsageDebtType.orEmpty(),
                null,
                null,
                paymentMethodType,
            )

        val commitRequest =
            TkuPaymentCommitRequestDto(
                cardInfo = cardInfo,
                paymentInfo = paymentInfo,
                threeDSessionId = threedSessionId,
                targetMsisdn = paymentHelper.paymentType.msisdn,
            )

        // The same 19-digit transaction id is used for the commit and for the card registration
        // below.
        val result = repository.tkuPaycellPaymentCommit(paymentHelper.transactionId_19Digit, commitRequest)

        // Store the new card after a successful payment when the user chose to save it
        if (result is ResponseState.Success && paymentMethodType == PGWPaymentMethodType.ADD_CARD) {
            val addCardRequest =
                AddAndUpdatePaycellCardRequest(
                    alias = newCard.value?.cardName,
                    cardToken = newCard.value?.cardToken,
                    eulaId = eulaId,
                    threeDSessionId = threedSessionId,
                )

            val addCardResponse = repository.addPaycellCard(addCardRequest, paymentHelper.transactionId_19Digit)

            // A failed or pending registration leaves cardId unchanged, and the commit result is
            // returned either way.
            if (addCardResponse is ResponseState.Success) {
                newCard.value?.cardId = addCardResponse.data.cardId
            }
        }

        return result
    }

    /**
     * cardUniqueId comes from the caller, not from the selected card; for a new card this can be
     * the id that paymentCommit stored after registration.
     */
    suspend fun startAutoPaymentFlow(cardUniqueId: String): ResponseState<TkuRecurringPaymentResponse> {
        val bin =
            when (cardSource) {
                CardSource.SAVED -> selectedCard.value?.maskedCardNo?.removeWhiteSpaces()?.take(6).orEmpty()
                CardSource.NEW -> newCard.value?.binNumber
            }

        val maskedCardNo =
            when (cardSource) {
                CardSource.SAVED -> selectedCard.value?.maskedCardNo
                CardSource.NEW -> newCard.value?.maskedCardNo
            }

        val cardAlias =
            when (cardSource) {
                CardSource.SAVED -> selectedCard.value?.alias
                CardSource.NEW -> newCard.value?.cardName
            }

        val cardInfo =
            CardInfoDto(
                binNumber = bin,
                cardUniqueId = cardUniqueId,
                maskedAccountNo = maskedCardNo,
                cardName = cardAlias,
            )

        val tkuRecurringRequest =
            TkuRecurringPaymentRequest(
                cardInfoDTO = cardInfo,
                targetMsisdn = paymentHelper.paymentType.msisdn,
                nextDeductionDate = (paymentHelper.paymentType as? TkuPayment)?.nextDeductionDate,
            )

        // Every branch returns the repository state unchanged, so the caller receives Loading,
        // Error or Success as-is.
        return when (
            val result =
                repository.tkuPaycellRecurringCreation(
                    paymentTransactionId = paymentHelper.transactionId_19Digit,
                    request = tkuRecurringRequest,
                )
        ) {
            is ResponseState.Loading -> result
            is ResponseState.Error -> result
            is ResponseState.Success -> result
        }
    }

    /**
     * For a new card, a Loading or Error result from generateHashData is returned without calling
     * startThreeDFlow. A saved card goes straight to startThreeDFlow. A null return means
     * startThreeDFlow was called.
     */
    override suspend fun pay(): ResponseState<*>? {
        if (cardSource == CardSource.NEW) {
            when (val result = generateHashData()) {
                is ResponseState.Loading -> return result
                is ResponseState.Error -> return result
                is ResponseState.Success -> startThreeDFlow()
            }
        } else {
            startThreeDFlow()
        }

        return null
    }
}
