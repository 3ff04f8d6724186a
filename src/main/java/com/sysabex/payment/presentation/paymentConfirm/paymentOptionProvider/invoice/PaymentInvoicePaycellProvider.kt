/*
 * Pays bill invoices with a Paycell card that is either saved or newly entered, using card and 3D
 * session state kept by PaymentPaycellProvider. pay only starts the 3D flow, generating hash data
 * first for new cards. paymentCommit builds the card info and method type from cardSource and
 * sends the invoice payment with the current threedSessionId. After a successful ADD_CARD payment
 * it registers the card and stores the card's new id. startAutoPaymentFlow sets up auto-payment
 * with the same card details.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.invoice

import com.ralvetro.core.extension.removeWhiteSpaces
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.network.ResponseState
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.model.PGWPaymentMethodType
import com.sysabex.payment.data.remote.dto.request.AddAndUpdatePaycellCardRequest
import com.sysabex.payment.data.remote.dto.request.AutoPaymentRequest
import com.sysabex.payment.data.remote.dto.request.CardInfoDto
import com.sysabex.payment.data.remote.dto.request.PayInvoiceWithPaycellRequestDto
import com.sysabex.payment.data.remote.dto.request.PaycellCardInfoDto
import com.sysabex.payment.data.remote.dto.response.CreateAutoPaymentResponse
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.BillPayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentPaycellProvider

class PaymentInvoicePaycellProvider(
    repository: PgwRepository, paymentHelper: PaymentHelper,
) : PaymentPaycellProvider(repository, paymentHelper) {

    suspend fun paymentCommit(): ResponseState<out BaseResponseDto> {
        // For a saved card, the masked number loses its spaces before six characters are taken, so
        // "5555 55** **** 1234" gives "555555". A missing card or masked number gives "", while a
        // new card's binNumber may stay null.
        val bin = when (cardSource) {
            CardSource.SAVED -> {
                // the BIN is the first six digits of the card number
                selectedCard.value?.let {
                    it.maskedCardNo?.removeWhiteSpaces()?.take(6)
                } ?: ""
            }

            CardSource.NEW -> {
                newCard.value?.binNumber
            }
        }
        // Exactly one of cardToken and cardUniqueId is filled: a new card is identified by its
        // token, a saved card by its id.
        val newCardToken = when (cardSource) {
            CardSource.NEW -> {
                newCard.value?.cardToken
            }

            CardSource.SAVED -> {
                null
            }
        }
        val cardId = when (cardSource) {
            CardSource.SAVED -> {
                selectedCard.value?.cardId
            }

            CardSource.NEW -> {
                null
            }
        }
        val cardInfo = PaycellCardInfoDto(
            binNumber = bin,
            cardToken = newCardToken,
            cardUniqueId = cardId
        )
        // A new card pays as ADD_CARD only when saveCardChecked is true, and as NOT_RECORD_CARD
        // when it is false or the card is null.
        val paymentMethodType = when (cardSource) {
            CardSource.SAVED -> {
                PGWPaymentMethodType.DEFINED_CARD
            }

            CardSource.NEW -> {
                if (newCard.value?.saveCardChecked == true) {
                    PGWPaymentMethodType.ADD_CARD
                } else {
                    PGWPaymentMethodType.NOT_RECORD_CARD
                }
            }
        }

        // paymentType must be a BillPayment here, otherwise the cast throws ClassCastException
        // before any request is sent.
        val billInvoiceInfo = paymentHelper.paymentType as BillPayment
        val invoiceIdList = billInvoiceInfo.invoiceIdList

        val invoiceList = billInvoiceInfo.invoiceList
        val requestDto = PayInvoiceWithPaycellRequestDto(
            invoiceIdList = invoiceIdList,
            invoiceDTOList = invoiceList,
            cardInfoDTO = cardInfo,
            paymentMethodType = paymentMethodType,
            threeDSessionId = threedSessionId
        )
        val paycellActionResult = repository.payInvoiceWithPaycell(
            paymentHelper.transactionId_19Digit, paymentHelper.paymentType.msisdn, requestDto
        )
        // The card is registered only after the payment succeeded and saving was asked for,
        // reusing the same transaction id, 3D session and eulaId.
        if (paycellActionResult is ResponseState.Success && paymentMethodType == PGWPaymentMethodType.ADD_CARD) {
            val paycellAddCardRequest = AddAndUpdatePaycellCardRequest(
                alias = newCard.value?.cardName,
                cardToken = newCard.value?.cardToken,
                eulaId = eulaId,
                threeDSessionId = threedSessionId,
            )
            val addPaycellAction = repository.addPaycellCard(
                request = paycellAddCardRequest,
                paymentTransactionId = paymentHelper.transactionId_19Digit,
            )
            // A failed registration is ignored and the payment result is still returned, so a paid
            // invoice is not reported as failed when saving the card fails.
            when (addPaycellAction) {
                is ResponseState.Error, is ResponseState.Loading -> {}
                is ResponseState.Success -> {
                    newCard.value?.cardId =
                        addPaycellAction.data.cardId
                }
            }
        }
        return paycellActionResult
    }

    /**
     * Returns null once the 3D flow has started; only a Loading or Error from hash generation
     * comes back, and in that case no 3D flow is started.
     */
    override suspend fun pay(): ResponseState<*>? {
        // saved cards go straight to the 3D flow, new cards need hash data first
        if (cardSource != CardSource.NEW) {
            startThreeDFlow()
            return null
        }
        return when (val hashDataResult = generateHashData()) {
            is ResponseState.Loading, is ResponseState.Error -> hashDataResult
            is ResponseState.Success -> {
                startThreeDFlow()
                null
            }
        }
    }

    /**
     * Uses the same BIN rule as paymentCommit, but takes the card's unique id from the caller
     * rather than from the selection. The masked number and alias come from the saved or new card
     * according to cardSource.
     */
    suspend fun startAutoPaymentFlow(cardUniqueId: String?): ResponseState<CreateAutoPaymentResponse> {
        val bin = when (cardSource) {
            CardSource.SAVED -> {
                selectedCard.value?.let {
                    it.maskedCardNo?.removeWhiteSpaces()?.take(6)
                } ?: ""
            }

            CardSource.NEW -> {
                newCard.value?.binNumber
            }
        }
        val maskedNumber = when (cardSource) {
            CardSource.SAVED -> {
                selectedCard.value?.maskedCardNo
            }

            CardSource.NEW -> {
                newCard.value?.maskedCardNo
            }
        }
        val alias = when (cardSource) {
            CardSource.SAVED -> {
                selectedCard.value?.alias
            }

            CardSource.NEW -> {
                newCard.value?.cardName
            }
        }

        val cardInfo = CardInfoDto(
            binNumber = bin,
            cardUniqueId = cardUniqueId,
            maskedAccountNo = maskedNumber,
            cardName = alias
        )
        val request = AutoPaymentRequest(
            cardInfoDTO = cardInfo,
            targetMsisdn = paymentHelper.paymentType.msisdn
        )
        return repository.createPaycellAutoPayment(paymentHelper.transactionId_19Digit, request)
    }

    override fun getPaymentOperationType(): String = "PAYCELL_INVOICE"

}
