/*
 * Runs the Paycell card flow for a top-up payment. It picks the operation type from the recurring
 * checkbox and the card source, and it starts hash generation and the 3D flow for new cards. It
 * then commits the top-up with whichever card data fits the source and registers a new card once a
 * commit that asked to save it has succeeded. Every method reads the inherited card selection, 3D
 * session id and card source at the moment it is called.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup

import com.ralvetro.core.extension.removeWhiteSpaces
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.payment.request.BuyRecurringPackageRequestDto
import com.ralvetro.data.network.ResponseState
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.model.PGWPaymentMethodType
import com.sysabex.payment.data.model.PaycellNewCardObject
import com.sysabex.payment.data.remote.dto.request.AddAndUpdatePaycellCardRequest
import com.sysabex.payment.data.remote.dto.request.CardInfoDto
import com.sysabex.payment.data.remote.dto.request.PaymentInfoDto
import com.sysabex.payment.data.remote.dto.request.TLTopupPaymentCommitRequestDto
import com.sysabex.payment.data.remote.dto.response.AddAndUpdatePaycellCardResponse
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentPaycellProvider

class PaymentTopupPaycellProvider(
    repository: PgwRepository,
    paymentHelper: PaymentHelper
) : PaymentPaycellProvider(repository, paymentHelper) {

    /**
     * The cast throws when the constructor runs if the helper's payment type is not a
     * TopupPayment, so this provider only works for top-ups.
     */
    private val topUpPaymentType: TopupPayment = paymentHelper.paymentType as TopupPayment

    override fun getPaymentOperationType(): String {
        // There are three outcomes: unchecked gives PAYCELL_RECHARGE whatever the card source is,
        // checked with a saved card gives PAYCELL_RECURRING, and checked with a new card gives
        // PAYCELL.
        return if (paymentHelper.isRecurringPaymentCheckBoxChecked.value) {
            when (cardSource) {
                CardSource.SAVED -> "PAYCELL_RECURRING"
                CardSource.NEW -> "PAYCELL"
            }
        } else {
            "PAYCELL_RECHARGE"
        }
    }

    suspend fun paymentCommit(): ResponseState<BaseResponseDto> {
        val paymentMethodType = when (cardSource) {
            CardSource.SAVED -> PGWPaymentMethodType.DEFINED_CARD
            // Only an explicit saveCardChecked of true gives ADD_CARD; false, null or no new card
            // at all gives NOT_RECORD_CARD.
            CardSource.NEW -> newCard.value?.let {
                if (it.saveCardChecked == true) PGWPaymentMethodType.ADD_CARD else PGWPaymentMethodType.NOT_RECORD_CARD
            } ?: PGWPaymentMethodType.NOT_RECORD_CARD
        }

        // For saved cards the BIN is the first six digits of the masked card number
        val binNumber = when (cardSource) {
            // A new card's BIN can stay null, while the saved branch falls back to an empty
            // string.
            CardSource.NEW -> newCard.value?.binNumber
            CardSource.SAVED -> selectedCard.value?.maskedCardNo?.removeWhiteSpaces()?.take(6) ?: ""
        }

        // The token and the card id are exclusive: a new card sends only its token and a saved
        // card sends only its id, and the other field stays null.
        val cardToken =
            if (cardSource == CardSource.NEW) newCard.value?.cardToken else null

        val cardId =
            if (cardSource == CardSource.SAVED) selectedCard.value?.cardId else null

        val cardInfoDto =
            CardInfoDto(binNumber, cardUniqueId = cardId, cardToken = cardToken)
        val paymentInfoDto =
            PaymentInfoDto(null, null, threedSessionId, paymentMethodType)
        val paymentCommitRequestDto = TLTopupPaymentCommitRequestDto(
            cardInfoDto,
            paymentInfoDto,
            topUpPaymentType.customerBillingInfo,
            promoCode = topUpPaymentType.promoCode
        )
        val transactionId = paymentHelper.transactionId_19Digit
        val paymentCommitResponse =
            repository.tlTopupPaymentCommit(transactionId, paymentCommitRequestDto)
        // Card registration runs only after a successful commit that chose ADD_CARD. Its result is
        // thrown away, so the commit response is returned even if saving the card fails.
        if (paymentCommitResponse is ResponseState.Success && paymentMethodType == PGWPaymentMethodType.ADD_CARD) {
            addPaycellCard()
        }
        return paymentCommitResponse
    }

    suspend fun addPaycellCard(): ResponseState<AddAndUpdatePaycellCardResponse> {
        val paycellCardName = newCard.value?.cardName
        val threeDSessionId = threedSessionId
        val paycellCardToken = newCard.value?.cardToken
        val locationId = eulaId
        val requestBody =
            AddAndUpdatePaycellCardRequest(
                paycellCardName,
                paycellCardToken,
                locationId,
                threeDSessionId
            )
        val transactionId = paymentHelper.transactionId_19Digit
        // On success the stored Paycell card list response is cleared.
        return repository.addPaycellCard(requestBody, transactionId).also {
            if (it is ResponseState.Success)
                clearPaycellCardlistResponse()
        }
    }

    suspend fun saveCard(): ResponseState<*>? {
        // Loading or Error from hash generation goes back to the caller unchanged. Success starts
        // the 3D flow and returns null, so the outcome arrives through that flow instead.
        return when (val hashData = generateHashData()) {
            is ResponseState.Loading, is ResponseState.Error -> {
                hashData
            }
            is ResponseState.Success -> {
                startThreeDFlow()
                null
            }
        }
    }

    suspend fun buyRecurringPackage(): ResponseState<BaseResponseDto> {
        val cardId = selectedCard.value?.cardId
        val threeDSessionId = threedSessionId
        // The BIN is found the same way as for saved cards in paymentCommit; for example, "5400
        // 01** **** 1234" gives "540001".
        val binNumber = selectedCard.value?.maskedCardNo?.removeWhiteSpaces()?.take(6) ?: ""
        val request = BuyRecurringPackageRequestDto(binNumber, threeDSessionId, cardId)
        return repository.buyRecurringPackage(request)
    }

    override suspend fun pay(): ResponseState<*>? {
        // Saved cards go straight to the 3D flow without a hash, while new cards need a successful
        // hash first, just as in saveCard.
        return when (cardSource) {
            CardSource.SAVED -> {
                startThreeDFlow()
                null
            }
            CardSource.NEW -> {
                when (val hashData = generateHashData()) {
                    is ResponseState.Loading, is ResponseState.Error -> {
                        hashData
                    }
                    is ResponseState.Success -> {
                        startThreeDFlow()
                        null
                    }
                }
            }
        }
    }
}
