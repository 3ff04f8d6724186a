/*
 * Runs a Masterpass card payment for the payment screen. It tracks whether the user picked a saved
 * or a new card, fetches a wallet or payment token from the PGW repository, and then uses the
 * Masterpass SDK provider to reach the account, list or link its cards, and make the purchase. The
 * chosen card, the card source, the last token response and the link status are shared across
 * these steps. A card setter must run before getMpPaymentToken or masterpassPurchase, because both
 * read the lateinit cardSource. Subclasses supply the operation type string that every request
 * carries.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.mirovia.turkiye.enums.AccountKeyType
import com.ralvetro.core.extension.removeWhiteSpaces
import com.ralvetro.data.model.payment.MPTokenType
import com.ralvetro.data.model.payment.MpLinkedStatus
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.model.DirectPaymentReqModel
import com.sysabex.payment.data.model.MasterpassCardModel
import com.sysabex.payment.data.model.MasterpassNewCardObject
import com.sysabex.payment.data.model.PaymentReqModel
import com.sysabex.payment.data.model.PgwPaymentOperationType
import com.sysabex.payment.data.model.RegisterAndPurchaseReqModel
import com.sysabex.payment.data.model.toMasterpassCardModel
import com.sysabex.payment.data.remote.dto.request.MasterpassPaymentTokenRequestDto
import com.sysabex.payment.data.remote.dto.request.MasterpassWalletTokenRequestDto
import com.sysabex.payment.data.remote.dto.response.MasterpassTokenResponseDto
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.PaymentScreens
import com.sysabex.payment.presentation.masterpassOtp.MasterpassOtpScreenType
import com.sysabex.payment.presentation.paymentConfirm.BillPayment
import com.sysabex.payment.util.AccountAccessState
import com.sysabex.payment.util.LinkToMerchantState
import com.sysabex.payment.util.PaymentState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class NewSdkPaymentMasterPassProvider(
    val repository: PgwRepository,
    val paymentHelper: PaymentHelper,
) : PaymentOptionProvider(), BasePaymentMasterPassProvider {
    /**
     * Can be changed from outside only through setShouldForceToMasterpass.
     */
    var shouldForceToMasterpass: Boolean = false
        private set

    override fun setShouldForceToMasterpass(shouldForceToMasterpass: Boolean) {
        this.shouldForceToMasterpass = shouldForceToMasterpass
    }

    private val cmsHelper = paymentHelper.cmsHelper

    val masterpassSDKProvider = paymentHelper.masterpassSDKProvider

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the value, and
     * receiveAsFlow hands each value to only one collector.
     */
    private val _unlinkedMasterpassCardsExist = Channel<Boolean>()
    override val unlinkedMasterpassCardsExist: Flow<Boolean> =
        _unlinkedMasterpassCardsExist.receiveAsFlow()


    /**
     * Set on each successful wallet or payment token fetch. Reading it before any fetch has
     * succeeded throws UninitializedPropertyAccessException.
     */
    override lateinit var masterpassTokenResponseDto: MasterpassTokenResponseDto

    /**
     * Starts as NONE and is reassigned on every account-access result in getMPCardListFromSdk.
     */
    override var mpLinkedStatus: MpLinkedStatus = MpLinkedStatus.NONE
    /**
     * Assigned only by setSelectedCard and setNewCard. getMpPaymentToken and masterpassPurchase
     * throw if neither setter has run.
     */
    override lateinit var cardSource: CardSource
    /**
     * Read from the CMS once, when the provider is constructed, not on each access.
     */
    override val confirmButtonTitle =
        cmsHelper.getCmsValueAsString(
            PageManager.NativePaymentPageManager,
            "payment.method.button"
        )

    var isUserLinkedAccountToMPBeforePayment: Boolean = false

    override var mpSdkValidateTransaction3DResultToken: String? = null

    /**
     * Each setter clears the other card's state, so at most one of _selectedCard and _newCard is
     * non-null after a selection.
     */
    private val _selectedCard: MutableState<MasterpassCardModel?> = mutableStateOf(null)
    override val selectedCard: State<MasterpassCardModel?> get() = _selectedCard

    private val _newCard: MutableState<MasterpassNewCardObject?> = mutableStateOf(null)
    override val newCard: State<MasterpassNewCardObject?> get() = _newCard

    // Choosing a saved or a new card is what enables the confirm button (see the setters below).
    override val activeCardExistsOnMasterpass: StateFlow<Boolean>
        get() = allowEnableConfirmButton

    // com.mirovia encrypts card data with the key of its native library (NativeKeyProvider).
    override val isPaymentKeyReady: StateFlow<Boolean> =
        MutableStateFlow(runCatching { System.loadLibrary("native-lib") }.isSuccess)

    /** The cards of the last card list that the account returned. */
    var serverCards: List<MasterpassCardModel> = listOf()
        private set

    /**
     * A saved card always enables both the confirm button and the auto-payment checkbox.
     */
    override fun setSelectedCard(card: MasterpassCardModel) {
        _newCard.value = null
        _selectedCard.value = card
        cardSource = CardSource.SAVED
        allowEnableConfirmButton.value = true
        allowEnableAutoPaymentCheckBox.value = true
    }

    override fun setNewCard(card: MasterpassNewCardObject) {
        _selectedCard.value = null
        _newCard.value = card
        cardSource = CardSource.NEW
        allowEnableConfirmButton.value = true
        // For a new card, auto-payment is enabled only if the save box was ticked. A null
        // saveCardChecked counts as false.
        allowEnableAutoPaymentCheckBox.value = card.saveCardChecked ?: false
    }

    /**
     * Dispatches on the token type. Only the payment branch uses amounts, and neither branch uses
     * context.
     */
    suspend fun getMpToken(
        amounts: List<String>,
        tokenType: MPTokenType,
        context: Context
    ): ResponseState<MasterpassTokenResponseDto> {
        return when (tokenType) {
            MPTokenType.PAYMENT_PROCESS -> getMpPaymentToken(amounts)
            MPTokenType.WALLET_PROCESS -> getMpWalletToken()
        }
    }

    private suspend fun getMpWalletToken(): ResponseState<MasterpassTokenResponseDto> {
        val masterpassWalletTokenRequestDto = MasterpassWalletTokenRequestDto(
            getPgwPaymentOperationType(),
            isNewSDKEnabled = true,
        )

        // The wallet token is requested with the 19-digit transaction id. On an error the
        // previously stored token response is kept.
        return repository.getMasterpassWalletToken(
            paymentHelper.transactionId_19Digit,
            masterpassWalletTokenRequestDto
        ).also { state ->
            if (state is ResponseState.Success) {
                this.masterpassTokenResponseDto = state.data
            }
        }
    }

    private suspend fun getMpPaymentToken(
        amounts: List<String>
    ): ResponseState<MasterpassTokenResponseDto> {
        // Set only for a BillPayment whose invoice list has at least one entry; otherwise it is
        // null.
        val encryptedMsisdn =
            (paymentHelper.paymentType as? BillPayment)?.invoiceList?.firstOrNull()?.encryptedMsisdn

        val masterpassPaymentTokenRequestDto = MasterpassPaymentTokenRequestDto(
            isNewSDKEnabled = true,
            operationType = getPgwPaymentOperationType(),
            cardUniqueId = when (cardSource) {
                // A saved card is identified by its unique number. A new card sends an empty id.
                CardSource.SAVED -> selectedCard.value?.uniqueCardNumber
                CardSource.NEW -> ""
            },
            amounts = amounts,
            creditCardNumber = when (cardSource) {
                // Sends the first six digits of the saved card's masked number with spaces
                // removed. For example, "1234 56** **** 7890" becomes "123456".
                CardSource.SAVED -> selectedCard.value?.maskedCardNumber?.removeWhiteSpaces()
                    ?.take(6)

                // A new card sends its BIN directly.
                CardSource.NEW -> newCard.value?.binNumber
            },
            targetMsisdn = paymentHelper.paymentType.msisdn,
            encryptedMsisdn = encryptedMsisdn
        )

        return repository.getMasterpassPaymentToken(
            paymentHelper.transactionId_19Digit,
            masterpassPaymentTokenRequestDto
        ).also { state ->
            if (state is ResponseState.Success) {
                // Only a Success replaces the stored token response, the same as in the wallet
                // path.
                masterpassTokenResponseDto = state.data
            }
        }
    }

    /**
     * The account key is the MSISDN with the TR country code, or "" if there is none. valueOf
     * throws IllegalArgumentException if the subclass string matches no PgwPaymentOperationType
     * name.
     */
    private suspend fun accountAccess(
        responseDto: MasterpassTokenResponseDto
    ) = masterpassSDKProvider.accountAccess(
        masterpassTokenResponseDto = responseDto,
        accountKey = AccountUtils.getMsisdnWithTrCountryCode() ?: "",
        accountKeyType = AccountKeyType.MSISDN,
        operationType = PgwPaymentOperationType.valueOf(getPgwPaymentOperationType())
    )

    suspend fun getMPCardListFromSdk(
        responseDto: MasterpassTokenResponseDto,
        context: Context,
    ): ResponseState<List<MasterpassCardModel>> {
        // An SDK failure becomes an Error that carries the exception message, or "" if the message
        // is null.
        accountAccess(responseDto).onFailure {
            return ResponseState.Error(errorMessage = it.message ?: "")
        }.onSuccess { accountAccessState ->
            when (accountAccessState) {
                is AccountAccessState.AccountLinkedToMerchant -> {
                    mpLinkedStatus = MpLinkedStatus.LINKED_TO_SYSABEX
                    // SDK cards are mapped to MasterpassCardModel and cached in serverCards. That
                    // cache is updated only on this linked path.
                    return ResponseState.Success(data = accountAccessState.mpResponse.result.cards.map { cardModel ->
                        cardModel.toMasterpassCardModel()
                    }.also { serverCards = it })
                }

                is AccountAccessState.AccountNotFound -> {
                    // No Masterpass account yields an empty list and leaves serverCards unchanged.
                    mpLinkedStatus = MpLinkedStatus.NONE
                    return ResponseState.Success(arrayListOf())
                }

                AccountAccessState.AccountNotLinkedToMerchant -> {
                    mpLinkedStatus = MpLinkedStatus.NOT_LINKED_TO_SYSABEX
                    // This call suspends until the UI collects the value. The branch then falls
                    // through to the final empty-list result.
                    _unlinkedMasterpassCardsExist.send(true)
                }
            }
        }
        // The not-linked case ends here, so it also reports success with no cards.
        return ResponseState.Success(arrayListOf())
    }

    /**
     * Returns the SDK state unchanged. When OTP verification is needed, it also emits the OTP
     * screen route with LINK_CARD appended as a path segment.
     */
    override suspend fun linkCardToClient(): LinkToMerchantState {
        return masterpassSDKProvider.linkToMerchant(
            AccountUtils.getMsisdnWithTrCountryCode() ?: ""
        ).also { response ->
            when (response) {
                is LinkToMerchantState.CardOtpVerification -> _targetScreen.send(
                    "${PaymentScreens.MasterpassOtpScreen.route}/${MasterpassOtpScreenType.LINK_CARD}"
                )

                is LinkToMerchantState.Error -> {

                }
            }
        }
    }

    /**
     * Picks one of three SDK flows. A saved card pays by alias. A new card with the save box
     * ticked is registered and charged in one call. Any other new card is charged directly without
     * being stored.
     */
    suspend fun masterpassPurchase(
        masterpassTokenResponseDto: MasterpassTokenResponseDto
    ): PaymentState? {
        return when (cardSource) {
            CardSource.SAVED -> mpPurchaseWithRegisteredCard(masterpassTokenResponseDto)
            CardSource.NEW -> {
                if (newCard.value?.saveCardChecked == true) {
                    registerAndPurchase(masterpassTokenResponseDto)
                } else {
                    mpPurchaseWithNewCard(masterpassTokenResponseDto)
                }
            }
        }
    }

    /**
     * Throws NullPointerException if no new card is set or it has no mpCard. The account key is
     * sent only when the user is logged in.
     */
    private suspend fun mpPurchaseWithNewCard(
        masterpassTokenResponseDto: MasterpassTokenResponseDto
    ): PaymentState? {
        val newCardInfo = _newCard.value
        var mpState: PaymentState? = null

        val directPaymentReqModel = DirectPaymentReqModel(
            jToken = masterpassTokenResponseDto.token ?: "",
            accountKey = if (AccountUtils.isLoggedIn()) AccountUtils.getMsisdnWithTrCountryCode() else null,
            card = newCardInfo?.mpCard!!,
            amount = masterpassTokenResponseDto.mpSDKAmount ?: "",
            orderNo = masterpassTokenResponseDto.orderId ?: ""
        )

        // Null token, amount or order fields of the token response are sent as empty strings.
        masterpassSDKProvider.directPayment(
            tokenResponse = masterpassTokenResponseDto,
            directPaymentReqModel = directPaymentReqModel
        ).also { paymentState ->
            when (paymentState) {
                is PaymentState.Error -> {
                    mpState = PaymentState.Error(paymentState.errorMessage)
                }

                PaymentState.ThreeDSecureVerification -> {
                    // A 3D Secure challenge is handed to the 3D screen through navigation, and
                    // mpState stays null.
                    _targetScreen.send(PaymentScreens.MasterpassThreeDScreen.route)
                }
            }
        }
        // Returns the Error only. Success and the 3D Secure case both return null, so callers must
        // treat null as "no failure yet", not as completed.
        return mpState as? PaymentState.Error
    }

    private suspend fun mpPurchaseWithRegisteredCard(
        masterpassTokenResponseDto: MasterpassTokenResponseDto
    ): PaymentState? {
        val savedCardInfo = _selectedCard.value
        var mpState: PaymentState? = null
        // The saved card is referenced by cardAlias, or "" if no card is selected, and the account
        // key may be passed as null.
        val paymentReqModel = PaymentReqModel(
            jToken = masterpassTokenResponseDto.token ?: "",
            accountKey = AccountUtils.getMsisdnWithTrCountryCode(),
            cardAlias = savedCardInfo?.cardAlias ?: "",
            amount = masterpassTokenResponseDto.mpSDKAmount ?: "",
            orderNo = masterpassTokenResponseDto.orderId ?: ""
        )

        masterpassSDKProvider.payment(
            tokenResponse = masterpassTokenResponseDto,
            paymentRequestModel = paymentReqModel
        ).also { paymentState ->
            when (paymentState) {
                is PaymentState.Error -> {
                    mpState = PaymentState.Error(paymentState.errorMessage)
                }

                PaymentState.ThreeDSecureVerification -> {
                    _targetScreen.send(PaymentScreens.MasterpassThreeDScreen.route)
                }
            }
        }
        return mpState as? PaymentState.Error
    }

    /**
     * Both the new card and its mpCard must be non-null, or this throws. The card is stored under
     * its cardName, or "" if none was given.
     */
    suspend fun registerAndPurchase(
        masterpassTokenResponseDto: MasterpassTokenResponseDto
    ): PaymentState? {
        val newCardInfo = _newCard.value
        var mpState: PaymentState? = null

        val registerAndPurchaseReqModel = RegisterAndPurchaseReqModel(
            jToken = masterpassTokenResponseDto.token ?: "",
            accountKey = AccountUtils.getMsisdnWithTrCountryCode() ?: "",
            card = newCardInfo!!.mpCard!!,
            cardAlias = newCardInfo.cardName ?: "",
            amount = masterpassTokenResponseDto.mpSDKAmount ?: "",
            orderNo = masterpassTokenResponseDto.orderId ?: ""
        )

        // The result is handled like the other purchase flows: an error is returned and a 3D
        // Secure challenge navigates.
        masterpassSDKProvider.registerAndPurchase(
            tokenResponse = masterpassTokenResponseDto,
            registerAndPurchaseReqModel = registerAndPurchaseReqModel
        ).also { paymentState ->
            when (paymentState) {
                is PaymentState.Error -> {
                    mpState = PaymentState.Error(paymentState.errorMessage)
                }

                PaymentState.ThreeDSecureVerification -> {
                    _targetScreen.send(PaymentScreens.MasterpassThreeDScreen.route)
                }
            }
        }
        return mpState as? PaymentState.Error
    }

    /**
     * The returned string goes unchanged into the token requests. It must also equal a
     * PgwPaymentOperationType constant name, because accountAccess parses it with valueOf.
     */
    abstract fun getPgwPaymentOperationType(): String
}
