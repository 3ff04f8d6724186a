/*
 * Runs Masterpass card payments and recurring (auto) payment orders for bill invoices, linking the
 * payment gateway repository with the Masterpass SDK helper. Card details come from either the
 * selected saved card or the newly entered card, depending on the inherited cardSource, and every
 * request builder here repeats that branch. A one-off payment runs pay() to get a token and
 * purchase through the SDK, then paymentCommit() to submit the invoice payment to the gateway.
 * Recurring orders follow a token-then-SDK pattern: a gateway call issues a token, and
 * MasterpassHelperWithCoroutine.initiateRecurringPayment inserts or deletes the order with it.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.invoice

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import cardtek.masterpass.util.ActionType

import com.ralvetro.core.extension.removeWhiteSpaces
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.payment.MPTokenType
import com.ralvetro.data.model.payment.MpLinkedStatus
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.payment.R
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.model.MasterPassErrorEventPgw
import com.sysabex.payment.data.model.MasterpassCardModel
import com.sysabex.payment.data.model.PGWPaymentMethodType
import com.sysabex.payment.data.remote.dto.request.AutoPaymentRequest
import com.sysabex.payment.data.remote.dto.request.CardInfoDto
import com.sysabex.payment.data.remote.dto.request.MasterpassCardInfoDto
import com.sysabex.payment.data.remote.dto.request.MasterpassPaymentInfoDto
import com.sysabex.payment.data.remote.dto.request.PayInvoiceWithMasterpassRequestDto
import com.sysabex.payment.data.remote.dto.response.CreateAutoPaymentResponse
import com.sysabex.payment.data.remote.dto.response.MasterpassAutoPaymentTokenResponse
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.MPRecurringResponseState
import com.sysabex.payment.presentation.MasterpassHelperWithCoroutine
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.BillPayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.BaseInvoiceMasterPassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentMasterPassProvider
import com.sysabex.payment.util.PaymentState
import com.sysabex.payment.util.RecurringOrderState

/**
 * Invoice-specific Masterpass provider; card selection state, the Masterpass token response and
 * the SDK 3D result token are read from inherited members rather than held here.
 */
@StabilityInferred(parameters = 0)
class PaymentInvoiceMasterpassProvider(
    repository: PgwRepository,
    paymentHelper: PaymentHelper,
    private val context: Context
) : PaymentMasterPassProvider(repository, paymentHelper), BaseInvoiceMasterPassProvider {

    /**
     * Requests a wallet-process token for the current payment amounts, then uses it to load the
     * card list through the SDK; Loading and Error states are passed through unchanged, so the
     * card list is only fetched after a successful token call.
     */
    override suspend fun getMasterpassCardList(): ResponseState<List<MasterpassCardModel>> {
        return getMpToken(paymentHelper.paymentType.amounts, MPTokenType.WALLET_PROCESS, context).let {
            when (it) {
                is ResponseState.Loading -> it
                is ResponseState.Success -> getMPCardListFromSdk(it.data, context)
                is ResponseState.Error -> it
            }
        }
    }

    /**
     * Builds and submits the invoice payment request from the chosen card. It reads
     * mpSdkValidateTransaction3DResultToken and masterpassTokenResponseDto.orderId, so those must
     * already hold values from the earlier purchase step.
     */
    suspend fun paymentCommit(): ResponseState<BaseResponseDto> {
        // The card name comes from the saved card's alias or from the name typed for the new card.
        val cardAlias: String? = when (cardSource) {
            CardSource.SAVED -> selectedCard.value?.cardAlias
            CardSource.NEW -> newCard.value?.cardName
        }
        val binNumber: String? = when (cardSource) {
            // Saved cards carry only a masked number, so the BIN is its first six digits after the
            // spaces are removed, e.g. "4444 55** **** 1111" becomes "444455**" and then "444455".
            CardSource.SAVED -> selectedCard.value?.maskedCardNumber?.removeWhiteSpaces()?.take(6)
            CardSource.NEW -> newCard.value?.binNumber
        }
        val maskedCardNo: String? = when (cardSource) {
            CardSource.SAVED -> selectedCard.value?.maskedCardNumber
            CardSource.NEW -> newCard.value?.maskedCardNo
        }
        // Only saved cards have a unique card number; a new card sends null.
        val uniqueCardNumber: String? = when (cardSource) {
            CardSource.SAVED -> selectedCard.value?.uniqueCardNumber
            CardSource.NEW -> null
        }

        // Chooses how the gateway should treat the card. Saved cards are always DEFINED_CARD.
        val pGWPaymentMethodType: PGWPaymentMethodType = when (cardSource) {
            CardSource.SAVED -> PGWPaymentMethodType.DEFINED_CARD
            CardSource.NEW -> {
                when {
                    // Login is checked first, so a guest who ticked "save card" still gets
                    // NOT_RECORD_CARD.
                    !AccountUtils.isLoggedIn() -> PGWPaymentMethodType.NOT_RECORD_CARD
                    newCard.value?.saveCardChecked == true -> PGWPaymentMethodType.ADD_CARD
                    // A logged-in user who did not ask to save the card, but whose Masterpass
                    // account is not linked, gets LINK_CARD; any other case falls to
                    // NOT_RECORD_CARD.
                    mpLinkedStatus == MpLinkedStatus.NOT_LINKED_TO_SYSABEX -> PGWPaymentMethodType.LINK_CARD
                    else -> PGWPaymentMethodType.NOT_RECORD_CARD
                }
            }
        }

        // The paymentType cast to BillPayment throws if this provider is used for any other
        // payment type.
        val response = repository.payInvoiceWithMasterpass(
            paymentTransactionId = this.paymentHelper.transactionId_19Digit,
            request = PayInvoiceWithMasterpassRequestDto(
                invoiceIdList = (this.paymentHelper.paymentType as BillPayment).invoiceIdList,
                cardInfoDTO = MasterpassCardInfoDto(
                    binNumber = binNumber,
                    cardRefNumber = null,
                    cardUniqueId = uniqueCardNumber,
                    maskedAccountNo = maskedCardNo,
                    cardName = cardAlias
                ),
                masterpassPaymentInfoDTO = MasterpassPaymentInfoDto(
                    paymentToken = mpSdkValidateTransaction3DResultToken,
                    orderId = this.masterpassTokenResponseDto.orderId,
                    paymentMethodType = pGWPaymentMethodType
                ),
                targetMsisdn = this.paymentHelper.paymentType.msisdn
            )
        )

        // Error and Loading are returned at once, so the card-registration step below only runs
        // after a successful gateway payment.
        when (response) {
            is ResponseState.Error -> {
                return response
            }

            is ResponseState.Loading -> {
                return response
            }

            is ResponseState.Success -> {

            }
        }

        // Completes Masterpass registration only for a newly entered card with "save card" ticked;
        // the gateway response is returned whatever this call does.
        if (cardSource == CardSource.NEW && newCard.value?.saveCardChecked == true) {
            mpCompleteRegister(this.masterpassTokenResponseDto)
        }

        return response
    }

    /**
     * Starts a recurring order in two steps: a gateway token request, then the SDK insert. An
     * Error becomes RecurringOrderState.Error, and Loading falls through to null.
     */
    override suspend fun startAutoPaymentFlow(): RecurringOrderState? {
        val response = getMPRecurringToken()
        when (response) {
            is ResponseState.Error -> {
                return RecurringOrderState.Error(response.errorMessage)
            }

            is ResponseState.Loading -> {
            }

            is ResponseState.Success -> {
                return mpInitiateRecurringPayment(response.data)
            }
        }
        return null
    }

    /**
     * Builds the recurring-token request from the chosen card. For a new card, both reference and
     * unique id are sent as empty strings, because no stored identifier exists yet.
     */
    private suspend fun getMPRecurringToken(): ResponseState<MasterpassAutoPaymentTokenResponse> {
        val cardRequest = CardInfoDto(
            binNumber = when (cardSource) {
                CardSource.SAVED -> selectedCard.value?.maskedCardNumber?.removeWhiteSpaces()?.take(6)
                CardSource.NEW -> newCard.value?.binNumber
            },
            cardRefNumber = when (cardSource) {
                // For a saved card the unique card number is sent as both cardRefNumber and
                // cardUniqueId.
                CardSource.SAVED -> selectedCard.value?.uniqueCardNumber
                CardSource.NEW -> ""
            },
            cardUniqueId = when (cardSource) {
                CardSource.SAVED -> selectedCard.value?.uniqueCardNumber
                CardSource.NEW -> ""
            },
            cardName = when (cardSource) {
                CardSource.SAVED -> selectedCard.value?.cardAlias
                CardSource.NEW -> newCard.value?.cardName
            },
            maskedAccountNo = when (cardSource) {
                CardSource.SAVED -> selectedCard.value?.maskedCardNumber
                CardSource.NEW -> newCard.value?.maskedCardNo
            }
        )

        // isNewSDKEnabled is set to false here and in the other auto-payment requests in this
        // class.
        val requestPayload = AutoPaymentRequest(
            isNewSDKEnabled = false,
            cardInfoDTO = cardRequest,
            targetMsisdn = paymentHelper.paymentType.msisdn,
        )

        return repository.getMPRecurringToken(paymentHelper.transactionId_19Digit, requestPayload)
    }

    /**
     * Inserts the recurring order through the SDK. It returns CardOtpVerification on success, an
     * Error state on SDK failure, and null for any other result.
     */
    suspend fun mpInitiateRecurringPayment(recurringTokenResponse: MasterpassAutoPaymentTokenResponse): RecurringOrderState? {
        val cardName: String? = when (cardSource) {
            CardSource.SAVED -> selectedCard.value?.cardAlias
            CardSource.NEW -> newCard.value?.cardName
        }
        // Stores the recurring token on the new-card model when one exists, whichever cardSource
        // is active.
        newCard.value?.cardToken = recurringTokenResponse.token
        // The reference number is the Masterpass referenceId with the literal "123" appended;
        // mpDeleteRecurringOrder builds it the same way.
        val referenceId = this.masterpassTokenResponseDto.referenceId + "123"

        // If the token response has no maxAmount, the SDK is not called at all, result stays null,
        // and the method returns null.
        val result = recurringTokenResponse.maxAmount?.let { maxAmount ->
            MasterpassHelperWithCoroutine.initiateRecurringPayment(
                actionType = ActionType.INSERT,
                token = recurringTokenResponse.token.orEmpty(),
                endDate = recurringTokenResponse.endDate.orEmpty(),
                productId = recurringTokenResponse.productId.orEmpty(),
                referenceNo = referenceId,
                cardName = cardName.orEmpty(),
                maxAmount = maxAmount.toInt(),
                mpErrorEvent = MasterPassErrorEventPgw(
                    eventCategory = R.string.gtm_event_category_masterpass,
                    eventAction = R.string.gtm_event_action_mp_initiate_recurring_payment_callback,
                    screenName = R.string.gtm_screen_name_mp_success_payment
                )
            ) { reportStatus, processName, error ->
                repository.sendReportLog(
                    reportStatus = reportStatus,
                    failReason = processName,
                    actionKey = error
                )
            }
        }


        // Success means the order was started but still needs card OTP verification, which the
        // caller must show.
        when (result) {
            is MPRecurringResponseState.Error -> {
                return RecurringOrderState.Error(result.errorMessage)
            }

            is MPRecurringResponseState.SuccessInitiateRecurring -> {
                // Display Verification
                return RecurringOrderState.CardOtpVerification
            }

            else -> {}
        }
        return null
    }

    /**
     * Asks the gateway to create the auto-payment record with the chosen card's details.
     */
    override suspend fun createAutoPayment(): ResponseState<CreateAutoPaymentResponse> {

        val binNumber = when (cardSource) {
            // Unlike the other builders, a saved card with no masked number sends an empty BIN
            // instead of null; a new card's BIN can still be null.
            CardSource.SAVED -> selectedCard.value?.maskedCardNumber?.removeWhiteSpaces()?.take(6)
                ?: ""
            CardSource.NEW -> newCard.value?.binNumber
        }

        // As in paymentCommit, only saved cards send a unique card number.
        val uniqueCardNumber = when (cardSource) {
            CardSource.SAVED -> selectedCard.value?.uniqueCardNumber
            CardSource.NEW -> null
        }

        val maskedCardNo = when (cardSource) {
            CardSource.SAVED -> selectedCard.value?.maskedCardNumber
            CardSource.NEW -> newCard.value?.maskedCardNo
        }

        val cardName = when (cardSource) {
            CardSource.SAVED -> selectedCard.value?.cardAlias
            CardSource.NEW -> newCard.value?.cardName
        }
        return repository.createMasterpassAutoPayment(
            paymentHelper.transactionId_19Digit,
            AutoPaymentRequest(
                isNewSDKEnabled = false,
                cardInfoDTO = CardInfoDto(
                    binNumber = binNumber,
                    cardUniqueId = uniqueCardNumber,
                    maskedAccountNo = maskedCardNo,
                    cardName = cardName
                ),
                targetMsisdn = paymentHelper.paymentType.msisdn
            )
        )
    }

    /**
     * Deletes a recurring order: a gateway delete token first, then the SDK delete. Loading maps
     * to null, and a gateway Error becomes a failed Result carrying the error message and code.
     */
    override suspend fun deleteRecurringOrder(): Result<Unit>? {
        when (val response = getMPDeleteRecurringOrderToken()) {
            is ResponseState.Loading -> return null
            is ResponseState.Error -> return Result.failure(
                MSThrowable(response.errorMessage, response.errorCode.toString())
            )
            is ResponseState.Success -> {
                // The SDK outcome (success, failure or null) is returned as is.
                mpDeleteRecurringOrder(response.data).let {
                    return it
                }
            }
        }
    }

    /**
     * Unlike the insert request, cardRefNumber here is the Masterpass referenceId, and the target
     * MSISDN comes from AccountUtils rather than from the payment type.
     */
    private suspend fun getMPDeleteRecurringOrderToken(): ResponseState<MasterpassAutoPaymentTokenResponse> {
        val requestPayload = AutoPaymentRequest(
            cardInfoDTO = CardInfoDto(
                binNumber = when (cardSource) {
                    CardSource.SAVED -> selectedCard.value?.maskedCardNumber?.removeWhiteSpaces()?.take(6)
                    CardSource.NEW -> newCard.value?.binNumber
                },
                cardRefNumber = masterpassTokenResponseDto.referenceId,
                cardUniqueId = when (cardSource) {
                    CardSource.SAVED -> selectedCard.value?.uniqueCardNumber
                    CardSource.NEW -> ""
                },
                cardName = when (cardSource) {
                    CardSource.SAVED -> selectedCard.value?.cardAlias
                    CardSource.NEW -> newCard.value?.cardName
                },
                maskedAccountNo = when (cardSource) {
                    CardSource.SAVED -> selectedCard.value?.maskedCardNumber
                    CardSource.NEW -> newCard.value?.maskedCardNo
                }
            ),
            targetMsisdn = AccountUtils.getMsisdn()
        )

        return repository.getMPDeleteRecurringOrderToken(requestPayload)
    }

    /**
     * Uses the same SDK call as the insert path, but with ActionType.DELETE, and returns a Result
     * instead of a RecurringOrderState.
     */
    private suspend fun mpDeleteRecurringOrder(tokenResponse: MasterpassAutoPaymentTokenResponse): Result<Unit>? {
        val cardName = when (cardSource) {
            CardSource.SAVED -> selectedCard.value?.cardAlias
            CardSource.NEW -> newCard.value?.cardName
        }
        // maxAmount is converted with toIntOrDefault(0), so a missing amount does not skip the SDK
        // call as it does in mpInitiateRecurringPayment.
        val result = MasterpassHelperWithCoroutine.initiateRecurringPayment(
            actionType = ActionType.DELETE,
            token = tokenResponse.token.orEmpty(),
            endDate = tokenResponse.endDate.orEmpty(),
            productId = tokenResponse.productId.orEmpty(),
            referenceNo = this@PaymentInvoiceMasterpassProvider.masterpassTokenResponseDto.referenceId + "123",
            cardName = cardName.orEmpty(),
            maxAmount = tokenResponse.maxAmount.toIntOrDefault(0),
            mpErrorEvent = MasterPassErrorEventPgw(
                eventCategory = R.string.gtm_event_category_masterpass,
                eventAction = R.string.gtm_event_action_mp_initiate_recurring_payment_callback,
                screenName = R.string.gtm_screen_name_mp_success_payment
            )
        ) { reportStatus, processName, error ->
            repository.sendReportLog(
                reportStatus = reportStatus,
                failReason = processName,
                actionKey = error
            )
        }
        // Only SuccessDeleteRecurring counts as success; a SuccessInitiateRecurring result falls
        // through to null.
        when (result) {
            is MPRecurringResponseState.Error -> {
                return Result.failure(MSThrowable(errorMessage = result.errorMessage))
            }

            MPRecurringResponseState.SuccessDeleteRecurring -> {
                return Result.success(Unit)
            }

            MPRecurringResponseState.SuccessInitiateRecurring -> {

            }
        }
        return null
    }

    /**
     * Starts a one-off purchase: it gets a payment-process token for the current amounts, sets the
     * callback URL, and runs the SDK purchase.
     */
    override suspend fun pay(): ResponseState<Any>? {
        // Error and Loading from the token request are returned directly.
        when (val response = getMpToken(paymentHelper.paymentType.amounts, MPTokenType.PAYMENT_PROCESS, context)) {
            is ResponseState.Error -> {
                return response
            }

            is ResponseState.Loading -> {
                return response
            }

            is ResponseState.Success -> {

                // The callback URL template comes from CMS under "masterpass.callback.url", with
                // its "%@" placeholder replaced by a fixed path before it is handed to the SDK
                // helper together with the token response's callback URL.
                MasterpassHelperWithCoroutine.setCallBackUrl(
                    response.data.callBackUrl,
                    this.cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "masterpass.callback.url"
                    ).replace(
                        "%@",
                        "/turkcellim_android"
                    )
                )

                // Only a PaymentState.Error is turned into a ResponseState.Error; any other
                // purchase state leaves the method to return null, so callers must treat null as
                // "not failed" and go on to paymentCommit.
                val result = masterpassPurchase(response.data)
                if (result is PaymentState.Error) {
                    return ResponseState.Error(errorMessage = result.errorMessage)
                }
            }

        }
        return null
    }

    /**
     * Fixed operation type string that identifies this Masterpass invoice flow to the payment
     * gateway.
     */
    override fun getPgwPaymentOperationType(): String {
        return "MASTERPASS_INVOICE"
    }

}
