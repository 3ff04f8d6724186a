/*
 * Handles Masterpass payments for the Tku payment type: it lists wallet cards, runs a purchase,
 * commits the payment to the backend, and creates or deletes recurring orders. Most flows first
 * get a token, from the repository or from getMpToken, and only go on to the Masterpass SDK call
 * when that token result is a Success. Every request builder reads state held by the parent
 * provider: cardSource, selectedCard, newCard, masterpassTokenResponseDto and the 3D result token.
 * It uses that state to choose between fields of the saved card and fields of the newly entered
 * card.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.tku

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.ralvetro.core.extension.removeWhiteSpaces
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.payment.MPTokenType
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.model.MasterpassCardModel
import com.sysabex.payment.data.model.PGWPaymentMethodType
import com.sysabex.payment.data.remote.dto.request.CardInfoDto
import com.sysabex.payment.data.remote.dto.request.TkuMPRecurringTokenRequest
import com.sysabex.payment.data.remote.dto.request.TkuPaymentCommitRequestDto
import com.sysabex.payment.data.remote.dto.request.TkuPaymentInfoDto
import com.sysabex.payment.data.remote.dto.request.TkuRecurringPaymentRequest
import com.sysabex.payment.data.remote.dto.response.TkuMPRecurringTokenResponse
import com.sysabex.payment.data.remote.dto.response.TkuRecurringPaymentResponse
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.TkuPayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.NewSdkPaymentMasterPassProvider
import com.sysabex.payment.util.PaymentState
import com.sysabex.payment.util.RecurringOrderDeleteState
import com.sysabex.payment.util.RecurringOrderState

/**
 * The Context is kept only to pass into getMpToken and getMPCardListFromSdk, which the parent
 * provider defines.
 */
@StabilityInferred(parameters = 0)
class NewSdkPaymentTkuMasterpassProvider(
    repository: PgwRepository,
    paymentHelper: PaymentHelper,
    private val context: Context
) : NewSdkPaymentMasterPassProvider(repository, paymentHelper) {

    /**
     * Requests a wallet-process token for the payment amounts. A Loading or Error state is passed
     * back unchanged, and only a Success leads to reading cards from the SDK with the returned
     * token.
     */
    override suspend fun getMasterpassCardList(): ResponseState<List<MasterpassCardModel>> {
        val mpResponseState = getMpToken(
            paymentHelper.paymentType.amounts,
            MPTokenType.WALLET_PROCESS,
            context
        )
        return when (mpResponseState) {
            is ResponseState.Loading, is ResponseState.Error -> mpResponseState
            is ResponseState.Success -> getMPCardListFromSdk(mpResponseState.data, context)
        }
    }

    suspend fun paymentCommit(): ResponseState<BaseResponseDto> {
        val tkuPayment = paymentHelper.paymentType as? TkuPayment
        // The operation type becomes an empty string when the payment is not a TkuPayment. An
        // amount is sent only for "DETERMINED_AMOUNT" and is null for every other type.
        val paymentOperationType = tkuPayment?.radioUsageDebtType ?: ""
        val amountToPay = if (paymentOperationType == "DETERMINED_AMOUNT") paymentHelper.getTotalAmount() else null
        val cardNo = when (cardSource) {
            // A saved card's BIN comes from its masked number with spaces removed, keeping the
            // first 6 characters. For example, "5400 01** **** 1234" gives "540001".
            CardSource.SAVED -> selectedCard.value?.maskedCardNumber?.removeWhiteSpaces()?.take(6)
            CardSource.NEW -> newCard.value?.binNumber
        }
        // A card token exists only for saved cards; a new card sends null.
        val userCardToken =
            when (cardSource) {
                CardSource.SAVED -> selectedCard.value?.uniqueCardNumber
                CardSource.NEW -> null
            }
        val cardUniqueId = when (cardSource) {
            CardSource.SAVED -> selectedCard.value?.maskedCardNumber
            CardSource.NEW -> newCard.value?.maskedCardNo
        }
        val cardAlias = when (cardSource) {
            CardSource.SAVED -> selectedCard.value?.cardAlias
            CardSource.NEW -> newCard.value?.cardName
        }
        val cardInfoDto = CardInfoDto(cardNo, cardRefNumber = null, userCardToken, cardUniqueId, cardAlias)
        val paymentInfoDto = TkuPaymentInfoDto(
            amountToPay,
            paymentOperationType,
            mpSdkValidateTransaction3DResultToken,
            masterpassTokenResponseDto.orderId,
            paymentMethodType = when(cardSource){
                CardSource.SAVED -> PGWPaymentMethodType.DEFINED_CARD
                CardSource.NEW -> {
                    when{
                        !AccountUtils.isLoggedIn() -> PGWPaymentMethodType.NOT_RECORD_CARD
                        newCard.value?.saveCardChecked == true -> PGWPaymentMethodType.ADD_CARD
                        else -> PGWPaymentMethodType.NOT_RECORD_CARD
                    }
                }
            }
        )

        // For a saved card, linkAccount follows whether the account was linked to Masterpass
        // before this payment. For a new card, it follows the save checkbox.
        val isRecuringPayment = when(cardSource){
            CardSource.SAVED -> isUserLinkedAccountToMPBeforePayment
            CardSource.NEW -> newCard.value?.saveCardChecked == true
        }
        val tkuPaymentCommitRequestDto = TkuPaymentCommitRequestDto(
            cardInfoDto,
            paymentInfoDto,
            targetMsisdn = paymentHelper.paymentType.msisdn,
            linkAccount = isRecuringPayment
        )
        // The commit is sent with the 19-digit transaction id and the token held in
        // masterpassTokenResponseDto.
        val commitState = repository.tkuMasterpassPaymentCommit(
            paymentHelper.transactionId_19Digit,
            masterpassTokenResponseDto.token,
            tkuPaymentCommitRequestDto
        )
        when (commitState) {
            is ResponseState.Error, is ResponseState.Loading -> return commitState
            is ResponseState.Success -> {
                // Complete registration to Masterpass
                if (cardSource == CardSource.NEW && newCard.value?.saveCardChecked == true)
                    mpCompleteRegister(masterpassTokenResponseDto)
                // Whatever mpCompleteRegister returns, the commit's own Success state is what goes
                // back to the caller.
                return commitState
            }
        }
    }

    /**
     * Loading maps to null, so a caller gets no state rather than an error. A token Error becomes
     * RecurringOrderState.Error carrying its message.
     */
    suspend fun startAutoPaymentFlow(): RecurringOrderState? {
        val recurringTokenResponse = getMPRecurringToken()
        return when (recurringTokenResponse) {
            is ResponseState.Loading -> null
            is ResponseState.Error -> RecurringOrderState.Error(recurringTokenResponse.errorMessage)
            is ResponseState.Success -> mpInitiateRecurringPayment(
                recurringTokenResponse.data
            )
        }
    }

    /**
     * Builds card info for the recurring token. The cardRefNumber comes from the Masterpass
     * token's referenceId, and a new card sends an empty cardUniqueId. The request uses the
     * payment's target msisdn.
     */
    private suspend fun getMPRecurringToken(): ResponseState<TkuMPRecurringTokenResponse> {
        val selectedCard = selectedCard.value
        val newCard = newCard.value
        val cardInfoDto = CardInfoDto(
            binNumber = when (cardSource) {
                CardSource.SAVED -> selectedCard?.maskedCardNumber?.removeWhiteSpaces()?.take(6)
                CardSource.NEW -> newCard?.binNumber
            },
            cardRefNumber = masterpassTokenResponseDto.referenceId,
            cardUniqueId = when (cardSource) {
                CardSource.SAVED -> selectedCard?.uniqueCardNumber
                CardSource.NEW -> ""
            },
            maskedAccountNo = when (cardSource) {
                CardSource.SAVED -> selectedCard?.maskedCardNumber
                CardSource.NEW -> newCard?.maskedCardNo
            },
            cardName = when (cardSource) {
                CardSource.SAVED -> selectedCard?.cardAlias
                CardSource.NEW -> newCard?.cardName
            }
        )
        return repository.getMPTkuRecurringToken(
            paymentHelper.transactionId_19Digit,
            TkuMPRecurringTokenRequest(
                cardInfoDto,
                paymentHelper.paymentType.msisdn
            )
        )
    }

    /**
     * Token, maxAmount and endDate are forced non-null with !!, so a response missing any of them
     * throws here instead of returning an Error state.
     */
    suspend fun mpInitiateRecurringPayment(recurringTokenResponse: TkuMPRecurringTokenResponse): RecurringOrderState {
        val nickName = when (cardSource) {
            CardSource.SAVED -> selectedCard.value?.cardAlias
            CardSource.NEW -> newCard.value?.cardName
        }
        // The request reference is the token referenceId with "123" appended as text.
        val savededOrderKeyword = masterpassTokenResponseDto.referenceId + "123"
        return masterpassSDKProvider.recurringOrderRegister(
            jToken = recurringTokenResponse.token!!,
            accountKey = AccountUtils.getMsisdnWithTrCountryCode().orEmpty(),
            cardAlias = nickName ?: "",
            amountLimit = recurringTokenResponse.maxAmount!!,
            expireDate = recurringTokenResponse.endDate!!,
            productId = recurringTokenResponse.productId,
            requestReferenceNumber = savededOrderKeyword,
            clientId = recurringTokenResponse.clientId.orEmpty(),
            macroMerchantId = recurringTokenResponse.macroMerchantId.orEmpty()
        )
    }

    /**
     * Mirrors startAutoPaymentFlow. Loading gives null, and an Error becomes a failed Result whose
     * MSThrowable carries the message and the error code as a string.
     */
    suspend fun deleteRecurringOrder(): Result<Unit>? {
        val mpDeleteRecurringOrderTokenResponse = getMPDeleteRecurringOrderToken()
        return when (mpDeleteRecurringOrderTokenResponse) {
            is ResponseState.Loading -> null
            is ResponseState.Error -> Result.failure(MSThrowable(mpDeleteRecurringOrderTokenResponse.errorMessage, mpDeleteRecurringOrderTokenResponse.errorCode.toString()))
            is ResponseState.Success -> mpDeleteRecurringOrder(mpDeleteRecurringOrderTokenResponse.data)
        }
    }

    /**
     * Builds the same card info as getMPRecurringToken. However, the revoke request takes the
     * msisdn of the logged-in account, not the payment target, and it passes no transaction id.
     */
    private suspend fun getMPDeleteRecurringOrderToken(): ResponseState<TkuMPRecurringTokenResponse> {
        val selectedCard = selectedCard.value
        val newCard = newCard.value
        val cardInfoDto = CardInfoDto(
            binNumber = when (cardSource) {
                CardSource.SAVED -> selectedCard?.maskedCardNumber?.removeWhiteSpaces()?.take(6)
                CardSource.NEW -> newCard?.binNumber
            },
            cardRefNumber = masterpassTokenResponseDto.referenceId,
            cardUniqueId = when (cardSource) {
                CardSource.SAVED -> selectedCard?.uniqueCardNumber
                CardSource.NEW -> ""
            },
            maskedAccountNo = when (cardSource) {
                CardSource.SAVED -> selectedCard?.maskedCardNumber
                CardSource.NEW -> newCard?.maskedCardNo
            },
            cardName = when (cardSource) {
                CardSource.SAVED -> selectedCard?.cardAlias
                CardSource.NEW -> newCard?.cardName
            }
        )
        return repository.getMPTkuRecurringRevokeToken(
            request = TkuMPRecurringTokenRequest(
                cardInfoDto,
                AccountUtils.getMsisdn()
            )
        )
    }

    /**
     * Registers the recurring payment with the backend instead of the SDK. Here a saved card's BIN
     * falls back to "" when no card is selected, and a new card sends a null cardUniqueId.
     */
    suspend fun createAutoPayment(): ResponseState<TkuRecurringPaymentResponse> {
        val selectedCard = selectedCard.value
        val newCard = newCard.value
        val cardInfoDto = CardInfoDto(
            binNumber = when (cardSource) {
                CardSource.SAVED -> selectedCard?.maskedCardNumber?.removeWhiteSpaces()?.take(6) ?: ""
                CardSource.NEW -> newCard?.binNumber
            },
            cardUniqueId = when (cardSource) {
                CardSource.SAVED -> selectedCard?.uniqueCardNumber
                CardSource.NEW -> null
            },
            maskedAccountNo = when (cardSource) {
                CardSource.SAVED -> selectedCard?.maskedCardNumber
                CardSource.NEW -> newCard?.maskedCardNo
            },
            cardName = when (cardSource) {
                CardSource.SAVED -> selectedCard?.cardAlias
                CardSource.NEW -> newCard?.cardName
            }
        )
        // The next deduction date is sent only for a TkuPayment; any other payment type sends
        // null.
        return repository.tkuMasterpassRecurringCreation(
            paymentHelper.transactionId_19Digit,
            TkuRecurringPaymentRequest(
                cardInfoDto,
                paymentHelper.paymentType.msisdn,
                (paymentHelper.paymentType as? TkuPayment)?.nextDeductionDate
            )
        )
    }

    /**
     * Uses the same alias rule as the recurring registration. A missing token is sent as ""
     * instead of throwing, and the SDK's delete state is mapped onto a Kotlin Result.
     */
    private suspend fun mpDeleteRecurringOrder(tokenResponse: TkuMPRecurringTokenResponse): Result<Unit> {
        val nickName = when (cardSource) {
            CardSource.SAVED -> selectedCard.value?.cardAlias
            CardSource.NEW -> newCard.value?.cardName
        }
        masterpassTokenResponseDto.referenceId
        val result = masterpassSDKProvider.recurringOrderDelete(
            jToken = tokenResponse.token ?: "",
            accountKey = AccountUtils.getMsisdnWithTrCountryCode().orEmpty(),
            cardAlias = nickName ?: "",
            productId = tokenResponse.productId,
            clientId = tokenResponse.clientId.orEmpty(),
            macroMerchantId = tokenResponse.macroMerchantId.orEmpty()
        )
        return when (result) {
            is RecurringOrderDeleteState.Success -> Result.success(Unit)
            is RecurringOrderDeleteState.Error -> Result.failure(MSThrowable(result.errorMessage))
        }
    }

    /**
     * Gets a payment-process token first. Loading and Error are returned at once, and nothing is
     * charged in those cases.
     */
    override suspend fun pay(): ResponseState<out Any>? {
        val mpResponseState = getMpToken(
            paymentHelper.paymentType.amounts,
            MPTokenType.PAYMENT_PROCESS,
            context
        )
        when (mpResponseState) {
            is ResponseState.Loading, is ResponseState.Error -> return mpResponseState
            is ResponseState.Success -> {
                var isSwitchingToAnotherProvider = false
                // A new card that is not being saved, when Masterpass is not forced, is handed to
                // paymentHelper.switchFromMPtoPaycell together with the token. That path requires
                // newCard and its mpCard to be non-null, or the !! throws.
                if (cardSource != CardSource.SAVED && newCard.value?.saveCardChecked != true && !shouldForceToMasterpass) {
                    paymentHelper.switchFromMPtoPaycell(
                        newCard.value?.mpCard!!,
                        mpResponseState.data
                    )
                    isSwitchingToAnotherProvider = true
                }
                if (!isSwitchingToAnotherProvider) {
                    // When no switch happened, the purchase runs through Masterpass. Only a
                    // PaymentState.Error is surfaced, as a ResponseState.Error; every other
                    // outcome returns null.
                    val paymentState = masterpassPurchase(mpResponseState.data)
                    return if (paymentState is PaymentState.Error) {
                        ResponseState.Error(paymentState.errorMessage)
                    } else {
                        null
                    }
                }
                // After a switch, the pay call goes to whichever provider paymentHelper now
                // returns. As in the Masterpass path, only an Error state is passed back.
                val paymentOptionProvider = paymentHelper.getProvider()
                val paymentResponseState = paymentOptionProvider?.pay()
                return if (paymentResponseState is ResponseState.Error) paymentResponseState else null
            }
        }
    }

    /**
     * This fixed string is the payment operation type reported for every payment made through this
     * provider.
     */
    override fun getPgwPaymentOperationType(): String = "MASTERPASS_RADIO_USAGE_DEBT"
}
