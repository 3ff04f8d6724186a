/*
 * Processes Masterpass payments for a prepaid new-line order. pay gets a payment-process token and
 * then either completes a Masterpass purchase or passes the new card to a Paycell provider through
 * paymentHelper. getMasterpassCardList gets a wallet-process token and loads the card list with
 * it. paymentCommit builds the commit request from the active card source and reads inherited
 * state such as masterpassTokenResponseDto and the 3D result token, which must already be set.
 * After a successful commit it may register the card, and for a physical SIM it waits for order
 * confirmation.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.prepaid

import android.content.Context

import com.ralvetro.core.extension.removeWhiteSpaces
import com.ralvetro.data.extensions.toResponseState
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.SimCardType
import com.ralvetro.data.model.payment.MPTokenType
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSelectionDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.model.MasterpassCardModel
import com.sysabex.payment.data.model.PGWPaymentMethodType
import com.sysabex.payment.data.model.PgwPaymentOperationType
import com.sysabex.payment.data.remote.dto.request.MasterpassCardInfoDto
import com.sysabex.payment.data.remote.dto.request.NewlinePaymentMasterpassRequestDto
import com.sysabex.payment.data.remote.dto.request.PrepaidMasterpassPaymentInfoDto
import com.sysabex.payment.data.remote.dto.response.PrepaidPaymentCommitResponse
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.PrepaidNewLinePayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.NewSdkPaymentMasterPassProvider
import com.sysabex.payment.util.PaymentState

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Relies on inherited state (cardSource, newCard, selectedCard, shouldForceToMasterpass), so the
 * card-source branches in each method follow whichever card is currently active.
 */
class NewSdkPrepaidNewLineMasterpassProvider(
    pgwRepository: PgwRepository,
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    paymentHelper: PaymentHelper,
    private val context: Context
) : NewSdkPaymentMasterPassProvider(pgwRepository, paymentHelper) {
    /**
     * The date is formatted as yyyyMMdd in the default locale on first access and then cached for
     * the provider's lifetime, so every commit from this instance carries that first date.
     */
    private val paymentDate by lazy {
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        dateFormat.format(Date())
    }

    /**
     * Returns null when the payment went through, an Error state when it failed, and passes
     * Loading through unchanged.
     */
    override suspend fun pay(): ResponseState<Any>? {
        return when (val masterpassToken =
            getMpToken(paymentHelper.paymentType.amounts, MPTokenType.PAYMENT_PROCESS, context)) {
            is ResponseState.Error -> masterpassToken
            is ResponseState.Loading -> masterpassToken
            is ResponseState.Success -> {
                val token = masterpassToken.data
                // New cards that are not saved go through Paycell unless Masterpass is forced
                if (cardSource == CardSource.SAVED ||
                    newCard.value?.saveCardChecked == true ||
                    shouldForceToMasterpass
                ) {
                    // masterpassPurchase reports a PaymentState; only its Error case is mapped to
                    // a ResponseState, and any other outcome becomes null, meaning there is no
                    // error to show.
                    with(masterpassPurchase(token)) {
                        if (this is PaymentState.Error) {
                            ResponseState.Error(this.errorMessage)
                        } else {
                            null
                        }
                    }
                } else {
                    // The !! requires newCard to hold an mpCard on this path. getProvider is read
                    // after the switch, so the delegated pay runs on the provider it returns then;
                    // a null provider or a non-error result yields null.
                    paymentHelper.switchFromMPtoPaycell(newCard.value?.mpCard!!, token)
                    with(paymentHelper.getProvider()) {
                        with(this?.pay()) {
                            when (this) {
                                is ResponseState.Error -> this
                                else -> null
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the wallet-process token type rather than the payment-process one; token errors or
     * loading are returned as the card-list result.
     */
    override suspend fun getMasterpassCardList(): ResponseState<List<MasterpassCardModel>> =
        when (
        val response = getMpToken(
            paymentHelper.paymentType.amounts,
            MPTokenType.WALLET_PROCESS,
            context
        )
        ) {
            is ResponseState.Error -> response
            is ResponseState.Loading -> response
            is ResponseState.Success -> {
                val token = response.data
                getMPCardListFromSdk(token, context)
            }
        }


    suspend fun paymentCommit(): ResponseState<BaseResponseDto> {
        // Used only as the address fallback in the order confirmation below, so a missing
        // newDeliveryAddress is sent as null.
        val addressRequestDto: DigitalSubscriptionAddressSelectionDto? = null
        val request = NewlinePaymentMasterpassRequestDto(
            (paymentHelper.paymentType as? PrepaidNewLinePayment)?.orderId,
            MasterpassCardInfoDto(when (cardSource) {
                CardSource.NEW ->
                    newCard
                        .value?.binNumber
                CardSource.SAVED ->
                    selectedCard.value?.maskedCardNumber?.removeWhiteSpaces()?.take(6)
            }, null,
                when (cardSource) {
                    // Only saved cards carry a unique card number; a new card sends null here.
                    CardSource.NEW -> null
                    CardSource.SAVED ->
                        selectedCard.value?.uniqueCardNumber
                },
                when (cardSource) {
                    CardSource.NEW ->
                        newCard
                            .value?.maskedCardNo
                    CardSource.SAVED ->
                        selectedCard.value?.maskedCardNumber
                },
                when (cardSource) {
                    CardSource.NEW ->
                        newCard
                            .value?.cardName
                    CardSource.SAVED ->
                        selectedCard.value?.cardAlias
                }),
            PrepaidMasterpassPaymentInfoDto(
                paymentDate = paymentDate,
                paymentToken = mpSdkValidateTransaction3DResultToken,
                orderId = masterpassTokenResponseDto.orderId,
                paymentMethodType = when (cardSource) {
                    // A guest always gets NOT_RECORD_CARD even with the save box checked; only a
                    // logged-in user who checked it gets ADD_CARD.
                    CardSource.NEW ->
                        if (!AccountUtils.isLoggedIn()) {
                            PGWPaymentMethodType.NOT_RECORD_CARD
                        } else if (newCard
                                .value?.saveCardChecked == true
                        ) {
                            PGWPaymentMethodType.ADD_CARD
                        } else {
                            PGWPaymentMethodType.NOT_RECORD_CARD
                        }

                    CardSource.SAVED -> PGWPaymentMethodType.DEFINED_CARD
                }
            ),
            paymentHelper.paymentType.msisdn,
            (paymentHelper.paymentType as? PrepaidNewLinePayment)?.packageId,
            paymentOperationType = PgwPaymentOperationType.MASTERPASS_PREPAID_NEW_LINE,
            linkAccount = when (cardSource) {
                // A new card links the account only when saving was chosen, while a saved card
                // reuses the link status recorded before payment.
                CardSource.NEW -> newCard.value?.saveCardChecked == true
                CardSource.SAVED -> isUserLinkedAccountToMPBeforePayment
            }
        )

        val masterpassResponse = with(
            repository.prepaidNewLineMasterpassPaymentCommit(
                paymentHelper.transactionId_19Digit,
                masterpassTokenResponseDto.token.orEmpty(), request
            ).toResponseState()
        ) {
            // On success the server body is discarded and replaced with an empty
            // PrepaidPaymentCommitResponse, so callers receive only the success status.
            when (this) {
                is ResponseState.Success ->
                    ResponseState.Success(PrepaidPaymentCommitResponse())

                // Error code 1506 is treated as a successful commit
                is ResponseState.Error ->
                    when (errorCode) {
                        1506 -> ResponseState.Success(PrepaidPaymentCommitResponse())
                        else -> this
                    }

                is ResponseState.Loading -> this
            }
        }
        when (masterpassResponse) {
            is ResponseState.Error -> return masterpassResponse
            is ResponseState.Loading -> return masterpassResponse
            is ResponseState.Success -> {
                // Card registration runs only after a successful commit and only for a new card
                // the user chose to save.
                if (cardSource == CardSource.NEW && newCard.value?.saveCardChecked == true) {
                    mpCompleteRegister(masterpassTokenResponseDto)
                }
            }
        }

        var orderConfirmationError: ResponseState<BaseResponseDto>? = null
        // Unlike the as? casts above, this cast throws if paymentType is not a
        // PrepaidNewLinePayment. The confirmation step applies only to the physical SIM type.
        if ((paymentHelper.paymentType as PrepaidNewLinePayment).selectedSimCardType == SimCardType.P_SIM.type) {
            // The answer is awaited; a failed confirmation is returned instead of the commit result.
            orderConfirmationError = suspendCancellableCoroutine { continuation ->
                val disposable = digitalSubscriptionRepository.digitalSubscriptionSendOrderConfirmation(
                    onSuccess = { continuation.resume(null) },
                    onFail = { continuation.resume(ResponseState.Error(it)) },
                    (paymentHelper.paymentType as? PrepaidNewLinePayment)?.deliveryType
                        ?: DeliveryType.EMPTY,
                    (paymentHelper.paymentType as? PrepaidNewLinePayment)?.newDeliveryAddress
                        ?: addressRequestDto,
                    true
                )
                // Disposing on cancellation stops the repository call when the waiting coroutine
                // is cancelled, so neither callback resumes a dead continuation.
                continuation.invokeOnCancellation { disposable.dispose() }
            }
        }
        // A failed order confirmation takes priority; otherwise the commit result, which may be a
        // 1506 error turned into success, is returned.
        return orderConfirmationError ?: masterpassResponse
    }

    /**
     * Returns the enum name as the operation type string used for this provider.
     */
    override fun getPgwPaymentOperationType(): String {
        return PgwPaymentOperationType.MASTERPASS_PREPAID_NEW_LINE.name
    }
}
