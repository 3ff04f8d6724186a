/*
 * Runs a Masterpass card payment for a new prepaid line in three parts: listing the wallet's
 * cards, starting the purchase, and committing the payment to the payment gateway afterward. pay
 * gets a payment-process token, sets the callback URL and runs the Masterpass purchase.
 * paymentCommit builds the commit request from the active card source, saved or new, and reads
 * inherited state it never sets itself: masterpassTokenResponseDto,
 * mpSdkValidateTransaction3DResultToken and mpLinkedStatus. After a successful commit it may
 * finish card registration and, for physical SIM orders, wait for an order confirmation before
 * returning.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.prepaid

import android.content.Context

import com.ralvetro.core.extension.removeWhiteSpaces
import com.ralvetro.data.extensions.toResponseState
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.SimCardType
import com.ralvetro.data.model.payment.MPTokenType
import com.ralvetro.data.model.payment.MpLinkedStatus
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.model.MasterpassCardModel
import com.sysabex.payment.data.model.PGWPaymentMethodType
import com.sysabex.payment.data.model.PgwPaymentOperationType
import com.sysabex.payment.data.remote.dto.request.MasterpassCardInfoDto
import com.sysabex.payment.data.remote.dto.request.NewlinePaymentMasterpassRequestDto
import com.sysabex.payment.data.remote.dto.request.PrepaidMasterpassPaymentInfoDto
import com.sysabex.payment.data.remote.dto.response.PrepaidPaymentCommitResponse
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.MasterpassHelperWithCoroutine
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.PrepaidNewLinePayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentMasterPassProvider
import com.sysabex.payment.util.PaymentState

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The context is only passed on to the token and card-list SDK calls;
 * digitalSubscriptionRepository is used only for the physical SIM order confirmation after a
 * commit.
 */
internal class PrepaidNewLineMasterpassProvider(
    pgwRepository: PgwRepository,
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    paymentHelper: PaymentHelper,
    private val context: Context
) : PaymentMasterPassProvider(pgwRepository, paymentHelper) {
    /**
     * The same name as the PgwPaymentOperationType enum value sent in the commit request body.
     */
    override fun getPgwPaymentOperationType(): String = "MASTERPASS_PREPAID_NEW_LINE"

    /**
     * A wallet-process token is fetched first; Loading or Error from that step is returned
     * unchanged, so the SDK card list is requested only with a successful token.
     */
    override suspend fun getMasterpassCardList(): ResponseState<List<MasterpassCardModel>> {
        return when (
            val mpTokenResponse = getMpToken(
                paymentHelper.paymentType.amounts,
                MPTokenType.WALLET_PROCESS,
                context
            )
        ) {
            is ResponseState.Loading -> mpTokenResponse
            is ResponseState.Error -> mpTokenResponse
            is ResponseState.Success -> getMPCardListFromSdk(
                masterpassTokenResponseDto = mpTokenResponse.data,
                context = context
            )
        }
    }

    /**
     * Lazy, so the date is fixed at first access as eight year-month-day digits and stays the same
     * for this provider's lifetime, even if the commit happens on a later day.
     */
    private val paymentDate by lazy {
        SimpleDateFormat(
            "yyyyMMdd",
            Locale.getDefault()
        ).format(Date())
    }

    suspend fun paymentCommit(): ResponseState<BaseResponseDto> {
        // On success the server's body is dropped and a new, empty PrepaidPaymentCommitResponse is
        // returned instead.
        val commitResponse: ResponseState<BaseResponseDto> = when (
            val responseState = repository.prepaidNewLineMasterpassPaymentCommit(
                paymentTransactionId = paymentHelper.transactionId_19Digit,
                mpAuthorizationToken = masterpassTokenResponseDto.token.orEmpty(),
                requestDto = NewlinePaymentMasterpassRequestDto(
                    (paymentHelper.paymentType as? PrepaidNewLinePayment)?.orderId,
                    cardInfoDto = MasterpassCardInfoDto(
                        when (cardSource) {
                            // The BIN for a saved card comes from its masked number with spaces
                            // removed, keeping the first six characters; for example "1234 56**
                            // **** 7890" gives "123456".
                            CardSource.SAVED -> selectedCard.value?.maskedCardNumber?.removeWhiteSpaces()?.take(6)
                            CardSource.NEW -> newCard.value?.binNumber
                        },
                        null,
                        when (cardSource) {
                            // Only a saved card has a unique card number; a new card sends null
                            // here.
                            CardSource.SAVED -> selectedCard.value?.uniqueCardNumber
                            CardSource.NEW -> null
                        },
                        when (cardSource) {
                            // Saved and new cards keep the masked number and alias under different
                            // field names, so each when picks the matching one.
                            CardSource.SAVED -> selectedCard.value?.maskedCardNumber
                            CardSource.NEW -> newCard.value?.maskedCardNo
                        },
                        when (cardSource) {
                            CardSource.SAVED -> selectedCard.value?.cardAlias
                            CardSource.NEW -> newCard.value?.cardName
                        }
                    ),
                    masterpassPaymentInfoDTO = PrepaidMasterpassPaymentInfoDto(
                        paymentDate = paymentDate,
                        orderId = masterpassTokenResponseDto.orderId,
                        paymentToken = mpSdkValidateTransaction3DResultToken,
                        paymentMethodType = when (cardSource) {
                            CardSource.SAVED -> PGWPaymentMethodType.DEFINED_CARD
                            // Order matters here. A guest always pays with NOT_RECORD_CARD, even
                            // if the save box is checked. For a logged-in user, saving wins over
                            // linking, and linking is chosen only when the status is
                            // NOT_LINKED_TO_SYSABEX.
                            CardSource.NEW -> {
                                when {
                                    !AccountUtils.isLoggedIn() -> {
                                        PGWPaymentMethodType.NOT_RECORD_CARD
                                    }

                                    // Comparing with true makes a null newCard or a null flag
                                    // count as unchecked.
                                    newCard.value?.saveCardChecked == true -> {
                                        PGWPaymentMethodType.ADD_CARD
                                    }

                                    mpLinkedStatus == MpLinkedStatus.NOT_LINKED_TO_SYSABEX -> {
                                        PGWPaymentMethodType.LINK_CARD
                                    }

                                    else -> {
                                        PGWPaymentMethodType.NOT_RECORD_CARD
                                    }
                                }
                            }
                        }
                    ),
                    packageId = (paymentHelper.paymentType as? PrepaidNewLinePayment)?.packageId,
                    paymentOperationType = PgwPaymentOperationType.MASTERPASS_PREPAID_NEW_LINE,
                    targetMsisdn = paymentHelper.paymentType.msisdn
                )
            ).toResponseState()
        ) {
            is ResponseState.Success -> ResponseState.Success(PrepaidPaymentCommitResponse())
            // Error code 1506 is handled as a successful commit
            is ResponseState.Error -> if (responseState.errorCode == 1506) {
                ResponseState.Success(PrepaidPaymentCommitResponse())
            } else {
                // Every other error code is passed back unchanged.
                responseState
            }
            is ResponseState.Loading -> responseState
        }

        // The follow-up steps also run when the 1506 error was mapped to success above.
        if (commitResponse is ResponseState.Success) {
            // Complete the Masterpass registration when a new card is saved
            if (cardSource == CardSource.NEW && newCard.value?.saveCardChecked == true) {
                // Same condition as the ADD_CARD choice, except that the login check is not
                // repeated here.
                mpCompleteRegister(masterpassTokenResponseDto)
            }

            // Send the order confirmation for physical SIM cards
            if ((paymentHelper.paymentType as PrepaidNewLinePayment).selectedSimCardType == SimCardType.P_SIM.type) {
                // The answer is awaited; a failed confirmation is returned instead of the commit
                // result.
                val orderConfirmationError = suspendCancellableCoroutine<ResponseState.Error?> { continuation ->
                    val disposable = digitalSubscriptionRepository.digitalSubscriptionSendOrderConfirmation(
                        { continuation.resume(null) },
                        { errorMessage -> continuation.resume(ResponseState.Error(errorMessage)) },
                        deliveryType = (paymentHelper.paymentType as? PrepaidNewLinePayment)?.deliveryType
                            ?: DeliveryType.EMPTY,
                        newDeliveryAddress = (paymentHelper.paymentType as? PrepaidNewLinePayment)?.newDeliveryAddress,
                        prepaidSmsActivate = true
                    )
                    // If the coroutine is cancelled while waiting, the confirmation request's
                    // subscription is disposed.
                    continuation.invokeOnCancellation { disposable.dispose() }
                }
                // A non-null error returns from paymentCommit at once; null means the confirmation
                // succeeded and execution falls through to the commit result.
                orderConfirmationError?.let { return it }
            }
        }
        return commitResponse
    }

    /**
     * Returns null when the purchase did not fail, the token step's Loading or Error as is, or an
     * Error carrying the purchase's message.
     */
    override suspend fun pay(): ResponseState<Any>? {
        // This uses a payment-process token, unlike the wallet-process token used for the card
        // list.
        val mpTokenResponseDto = when (
            val mpTokenResponse = getMpToken(
                paymentHelper.paymentType.amounts,
                MPTokenType.PAYMENT_PROCESS,
                context
            )
        ) {
            is ResponseState.Loading -> return mpTokenResponse
            is ResponseState.Error -> return mpTokenResponse
            is ResponseState.Success -> mpTokenResponse.data
        }

        // The callback URL comes from a CMS template in which each "%@" is replaced by a fixed
        // identifier, and it is set before the purchase starts.
        MasterpassHelperWithCoroutine.setCallBackUrl(
            mpTokenResponseDto.callBackUrl,
            cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "masterpass.callback.url"
            ).replace("%@", "turkcellim_android")
        )

        val masterpassResponse = masterpassPurchase(mpTokenResponseDto)
        // Any PaymentState other than Error, including success, yields null, so the caller only
        // gets a value back when something went wrong.
        return if (masterpassResponse is PaymentState.Error) {
            ResponseState.Error(masterpassResponse.errorMessage)
        } else {
            null
        }
    }
}
