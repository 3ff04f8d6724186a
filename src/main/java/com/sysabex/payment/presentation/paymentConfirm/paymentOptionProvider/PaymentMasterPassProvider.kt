/*
 * Runs card payment through the Masterpass SDK for the payment confirmation screen, with a
 * subclass supplying the operation type string sent in token requests. The user's choice of a
 * saved or a new card is kept in Compose state and copied into cardSource and the confirm and
 * auto-payment flags. getMpToken fetches a payment or wallet token from the repository and keeps a
 * successful response in masterpassTokenResponseDto, which card listing, linking, purchase and
 * registration then read. Those steps send routes to _targetScreen for OTP or 3-D screens and pass
 * SDK errors to repository.sendReportLog. A card must be chosen before getMpPaymentToken or
 * masterpassPurchase, since both read the lateinit cardSource.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.ralvetro.core.extension.removeWhiteSpaces
import com.ralvetro.data.model.payment.MPTokenType
import com.ralvetro.data.model.payment.MpLinkedStatus
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.R
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.model.MasterPassErrorEventPgw
import com.sysabex.payment.data.model.MasterpassCardModel
import com.sysabex.payment.data.model.MasterpassNewCardObject
import com.sysabex.payment.data.model.toMasterpassCardModel
import com.sysabex.payment.data.remote.dto.request.MasterpassPaymentTokenRequestDto
import com.sysabex.payment.data.remote.dto.request.MasterpassWalletTokenRequestDto
import com.sysabex.payment.data.remote.dto.response.MasterpassTokenResponseDto
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.MPLinkCardResponseState
import com.sysabex.payment.presentation.MPResponseState
import com.sysabex.payment.presentation.MasterpassHelperWithCoroutine
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.PaymentScreens
import com.sysabex.payment.presentation.masterpassOtp.MasterpassOtpScreenType
import com.sysabex.payment.presentation.paymentConfirm.BillPayment
import com.sysabex.payment.util.LinkToMerchantState
import com.sysabex.payment.util.PaymentState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Base for Masterpass payment options; subclasses only need getPgwPaymentOperationType, whose
 * string goes into both wallet and payment token requests.
 */
abstract class PaymentMasterPassProvider(
    val repository: PgwRepository,
    val paymentHelper: PaymentHelper
) : PaymentOptionProvider(), BasePaymentMasterPassProvider {

    /**
     * Set only by setSelectedCard or setNewCard; reading it before either call throws
     * UninitializedPropertyAccessException, which getMpPaymentToken and masterpassPurchase would
     * do.
     */
    override lateinit var cardSource: CardSource
    /**
     * Assigned only when a token request returns ResponseState.Success; linkCardToClient reads
     * this field directly, so it throws if no token has been fetched yet.
     */
    override lateinit var masterpassTokenResponseDto: MasterpassTokenResponseDto
    /**
     * Holds the 3-D validation result token so other callers can read it after the 3-D screen,
     * which purchase routes to.
     */
    override var mpSdkValidateTransaction3DResultToken: String? = null
    private var shouldForceToMasterpass: Boolean = false

    /**
     * Taken once from paymentHelper at construction; confirmButtonTitle below depends on it being
     * initialised first, which declaration order ensures.
     */
    val cmsHelper: CmsHelper = paymentHelper.cmsHelper

    /**
     * Created with the default rendezvous capacity, so send suspends until a collector of
     * unlinkedMasterpassCardsExist receives; receiveAsFlow hands each value to only one collector.
     */
    private val _unlinkedMasterpassCardsExist = Channel<Boolean>()
    override val unlinkedMasterpassCardsExist = _unlinkedMasterpassCardsExist.receiveAsFlow()

    override var mpLinkedStatus: MpLinkedStatus = MpLinkedStatus.NONE

    /**
     * The setters clear one state before filling the other, so at most one of selectedCardState
     * and newCardState is non-null at a time.
     */
    private val selectedCardState: MutableState<MasterpassCardModel?> = mutableStateOf(null)
    private val newCardState: MutableState<MasterpassNewCardObject?> = mutableStateOf(null)

    /**
     * Exposed as read-only State so the UI can observe the choice but only the setters change it.
     */
    override val selectedCard: State<MasterpassCardModel?>
        get() = selectedCardState
    override val newCard: State<MasterpassNewCardObject?>
        get() = newCardState

    // Choosing a saved or a new card is what enables the confirm button (see the setters below).
    override val activeCardExistsOnMasterpass: StateFlow<Boolean>
        get() = allowEnableConfirmButton

    // This SDK takes its key with the payment token when paying.
    override val isPaymentKeyReady: StateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Read from CMS once when the provider is built, not on each recomposition.
     */
    override val confirmButtonTitle = cmsHelper.getCmsValueAsString(
        PageManager.NativePaymentPageManager,
        "payment.method.button"
    )

    /**
     * Stored only; nothing shown in this class reads the flag.
     */
    override fun setShouldForceToMasterpass(shouldForceToMasterpass: Boolean) {
        this.shouldForceToMasterpass = shouldForceToMasterpass
    }

    /**************************/
    /*        Selection       */
    /**************************/
    override fun setSelectedCard(card: MasterpassCardModel) {
        // Clearing the new card first keeps cardSource, selectedCard and newCard in agreement,
        // which getMpPaymentToken relies on when it picks the BIN source.
        newCardState.value = null
        selectedCardState.value = card
        cardSource = CardSource.SAVED

        // A saved card always enables both the confirm button and the auto-payment checkbox.
        allowEnableConfirmButton.value = true
        allowEnableAutoPaymentCheckBox.value = true
    }

    override fun setNewCard(card: MasterpassNewCardObject) {
        selectedCardState.value = null
        newCardState.value = card
        cardSource = CardSource.NEW
        allowEnableConfirmButton.value = true
        // For a new card, auto payment is allowed only when the user ticked save card; null counts
        // as unticked, because of the == true comparison.
        allowEnableAutoPaymentCheckBox.value = card.saveCardChecked == true
    }

    /**************************/
    /*          Tokens        */
    /**************************/
    open suspend fun getMpToken(
        amounts: List<String>,
        tokenType: MPTokenType,
        context: Context
    ): ResponseState<MasterpassTokenResponseDto> =
        when (tokenType) {
            // The payment path needs the chosen card and a Context for SDK setup; the wallet path
            // needs neither.
            MPTokenType.PAYMENT_PROCESS -> getMpPaymentToken(amounts, context)
            MPTokenType.WALLET_PROCESS -> getMpWalletToken()
        }

    private suspend fun getMpWalletToken(): ResponseState<MasterpassTokenResponseDto> {
        // The wallet request carries only the operation type; the transaction id goes alongside it
        // as a separate argument.
        val requestDto = MasterpassWalletTokenRequestDto(getPgwPaymentOperationType())
        return repository.getMasterpassWalletToken(
            paymentHelper.transactionId_19Digit, requestDto
        ).also {
            // A failed wallet request leaves any earlier token response in place.
            if (it is ResponseState.Success) masterpassTokenResponseDto = it.data
        }
    }

    private suspend fun getMpPaymentToken(
        amounts: List<String>,
        context: Context
    ): ResponseState<MasterpassTokenResponseDto> {
        val msisdn = paymentHelper.paymentType.msisdn
        // Only bill payments supply an encrypted MSISDN, taken from the first invoice; it is null
        // for other payment types or when the invoice list is null or empty.
        val encryptedMsisdn = if (paymentHelper.paymentType is BillPayment)
            (paymentHelper.paymentType as BillPayment).invoiceList?.firstOrNull()?.encryptedMsisdn
        else null
        val paymentOperationType = getPgwPaymentOperationType()
        // A new card has no unique number yet, so an empty string is sent; a saved source with no
        // selected card yields null.
        val uniqueCardNo = when (cardSource) {
            CardSource.SAVED -> selectedCard.value?.uniqueCardNumber
            CardSource.NEW -> ""
        }
        val binNo = when (cardSource) {
            // The BIN is the first six characters of the masked number after whitespace is
            // removed, e.g. "5400 01** **** 0001" becomes "540001".
            CardSource.SAVED -> selectedCard.value?.maskedCardNumber?.removeWhiteSpaces()?.take(6)
            CardSource.NEW -> newCard.value?.binNumber
        }

        // The first constructor argument is always passed as null here.
        val requestDto = MasterpassPaymentTokenRequestDto(
            null,
            paymentOperationType,
            uniqueCardNo,
            amounts,
            binNo,
            msisdn,
            encryptedMsisdn
        )
        return repository.getMasterpassPaymentToken(paymentHelper.transactionId_19Digit, requestDto)
            .also {
                if (it is ResponseState.Success) {
                    masterpassTokenResponseDto = it.data
                    // The SDK is connected right after a successful payment token only when
                    // AccountUtils.isLoggedIn() is false; logged-in flows connect through
                    // getMPCardListFromSdk instead.
                    if (!AccountUtils.isLoggedIn()) initMasterpassSdk(
                        masterpassTokenResponseDto,
                        context
                    )
                }
            }
    }

    /**
     * Returns the connection result unchanged; getMPCardListFromSdk reads it as an MPResponseState
     * whose success data is an MpLinkedStatus. Null client id, merchant id, token and reference id
     * become empty strings, while serviceUrl is passed as is.
     */
    private suspend fun initMasterpassSdk(
        masterpassTokenResponseDto: MasterpassTokenResponseDto,
        context: Context
    ) = with(MasterpassHelperWithCoroutine) {
        connectToMpSdk(
            context,
            masterpassTokenResponseDto.serviceUrl,
            masterpassTokenResponseDto.clientId.orEmpty(),
            masterpassTokenResponseDto.macroMerchantId.orEmpty(),
            masterpassTokenResponseDto.token.orEmpty(),
            masterpassTokenResponseDto.referenceId.orEmpty(),
        )
        { reportStatus, domain, erroCode ->
            repository.sendReportLog(reportStatus, domain, erroCode)
        }
    }

    /**************************/
    /*      Customer Info     */
    /**************************/
    open suspend fun getMPCardListFromSdk(
        masterpassTokenResponseDto: MasterpassTokenResponseDto,
        context: Context
    ): ResponseState<List<MasterpassCardModel>> {
        // Connecting the SDK is the first step and also yields the account's link status, which
        // picks the branch below.
        when (val status = initMasterpassSdk(masterpassTokenResponseDto, context)) {
            is MPResponseState.Success -> {
                // Kept on the provider so later steps can see the last link status, even when the
                // card fetch that follows fails.
                mpLinkedStatus = status.data
                when (status.data) {
                    MpLinkedStatus.LINKED_TO_SYSABEX -> {
                        val token = masterpassTokenResponseDto.token ?: ""
                        val referenceId = masterpassTokenResponseDto.referenceId ?: ""
                        val gtmEventCategory = R.string.gtm_event_category_masterpass
                        val gtmEventAction = R.string.gtm_event_action_mp_get_cards_callback
                        val gtmScreenName = R.string.gtm_screen_name_mp_registered_cards
                        val mpErrorEvent = MasterPassErrorEventPgw(
                            gtmEventCategory, gtmEventAction, gtmScreenName
                        )
                        val error = MasterpassHelperWithCoroutine.getMpCardListFromSdk(
                            token,
                            referenceId,
                            mpErrorEvent
                        ) { reportStatus, domain, erroCode ->
                            repository.sendReportLog(reportStatus, domain, erroCode)
                        }
                        // SDK cards are mapped to MasterpassCardModel; any result other than
                        // Success or Error becomes an Error with an empty message.
                        return when (error) {
                            is MPResponseState.Success -> ResponseState.Success(
                                error.data.map { card -> card.toMasterpassCardModel() }
                            )

                            is MPResponseState.Error -> ResponseState.Error(error.errorMessage)
                            else -> ResponseState.Error("")
                        }
                    }

                    // Suspends until the UI collects the signal, then falls through to return an
                    // empty list, since unlinked cards are not shown until linked.
                    MpLinkedStatus.NOT_LINKED_TO_SYSABEX -> _unlinkedMasterpassCardsExist.send(
                        true
                    )

                    // No Masterpass account means success with no cards, not an error.
                    MpLinkedStatus.NONE -> return ResponseState.Success(
                        listOf()
                    )
                }
                return ResponseState.Success(listOf())
            }

            is MPResponseState.Error -> {
                return ResponseState.Error(status.errorMessage)
            }

            else -> {
                return ResponseState.Error("")
            }
        }
    }

    /**
     * Starts linking Masterpass cards to this client using the token from the last token fetch;
     * the OTP step is entered only on response code "5001".
     */
    override suspend fun linkCardToClient(): LinkToMerchantState {
        val token = masterpassTokenResponseDto.token ?: ""
        val referenceId = masterpassTokenResponseDto.referenceId ?: ""
        val gtmEventCategory = R.string.gtm_event_category_masterpass
        val gtmEventAction = R.string.gtm_event_action_mp_resend_otp_callback
        val gtmScreenName = R.string.gtm_screen_name_mp_get_cards_otp
        val mpErrorEvent = MasterPassErrorEventPgw(gtmEventCategory, gtmEventAction, gtmScreenName)
        return when (
            val linkCardResponse = MasterpassHelperWithCoroutine.linkCardToClient(
                token = token,
                referenceNo = referenceId,
                mpErrorEvent = mpErrorEvent
            ) { reportStatus, domain, erroCode ->
                repository.sendReportLog(reportStatus, domain, erroCode)
            }
        ) {
            is MPLinkCardResponseState.Error -> LinkToMerchantState.Error(
                linkCardResponse.errorMessage
            )

            is MPLinkCardResponseState.VerifyUser -> when (linkCardResponse.serviceResult.responseCode) {
                "5001" -> {
                    // The route carries the OTP screen type as a path segment, e.g. "<otp
                    // route>/LINK_CARD", so the OTP screen knows it is verifying a link.
                    _targetScreen.send(
                        PaymentScreens.MasterpassOtpScreen.route +
                                "/${MasterpassOtpScreenType.LINK_CARD}"
                    )
                    LinkToMerchantState.CardOtpVerification
                }

                else -> LinkToMerchantState.Error("")
            }
        }
    }

    /**************************/
    /*         Purchase       */
    /**************************/
    open suspend fun masterpassPurchase(
        masterpassTokenResponseDto: MasterpassTokenResponseDto
    ): PaymentState? = when (cardSource) {
        // Both purchase paths return null when the flow continues on another screen and
        // PaymentState.Error on failure.
        CardSource.SAVED -> mpPurchaseWithRegisteredCard(masterpassTokenResponseDto)
        CardSource.NEW -> mpPurchaseWithNewCard(masterpassTokenResponseDto)
    }

    private suspend fun mpPurchaseWithNewCard(
        masterpassTokenResponseDto: MasterpassTokenResponseDto
    ): PaymentState? {
        // Throws if setNewCard was never called; callers must reach this only with cardSource NEW.
        val newCard = newCard.value!!
        // The amount comes from the token response, not from the amounts sent when requesting the
        // token; it is empty when absent.
        val amount = masterpassTokenResponseDto.mpSDKAmount ?: ""
        val gtmEventCategory = R.string.gtm_event_category_masterpass
        val gtmEventAction = R.string.gtm_event_action_mp_pay_callback
        val gtmScreenName = R.string.gtm_screen_name_mp_payment_confirm
        val mpErrorEvent = MasterPassErrorEventPgw(gtmEventCategory, gtmEventAction, gtmScreenName)

        return when (
            val purchaseResult = MasterpassHelperWithCoroutine.directPurchase(
                mpNewCardObject = newCard,
                masterpassTokenResponseDto = masterpassTokenResponseDto,
                amount = amount,
                mpErrorEvent = mpErrorEvent
            ) { reportStatus, domain, erroCode ->
                repository.sendReportLog(reportStatus, domain, erroCode)
            }
        ) {
            is MPResponseState.MPCardDetail -> {
                // On card details the payment moves to the Paycell provider, which then pays; only
                // a ResponseState.Error is turned into PaymentState.Error, and success or a
                // missing provider gives null.
                paymentHelper.switchFromMPtoPaycell(
                    purchaseResult.directPurchaseResult.card
                )
                paymentHelper.getProvider()?.pay().let {
                    if (it is ResponseState.Error) PaymentState.Error(it.errorMessage)
                    else null
                }
            }

            is MPResponseState.ServiceResult -> {
                // A service result means 3-D verification is needed; null tells the caller the
                // outcome will come from that screen.
                _targetScreen.send(PaymentScreens.MasterpassThreeDScreen.route)
                null
            }

            is MPResponseState.Error -> PaymentState.Error(purchaseResult.errorMessage)
            is MPResponseState.BlockedError -> PaymentState.Error(
                purchaseResult.errorMessage
            )

            else -> PaymentState.Error("")
        }
    }

    private suspend fun mpPurchaseWithRegisteredCard(
        masterpassTokenResponseDto: MasterpassTokenResponseDto
    ): PaymentState? {
        // With no selected card the alias becomes an empty string through orEmpty rather than
        // failing here.
        val selectedCard = selectedCard.value
        val selectedCardId = selectedCard?.cardAlias
        val amount = masterpassTokenResponseDto.mpSDKAmount ?: ""
        val gtmEventCategory = R.string.gtm_event_category_masterpass
        val gtmEventAction = R.string.gtm_event_action_mp_pay_callback
        val gtmScreenName = R.string.gtm_screen_name_mp_payment_confirm
        val mpErrorEvent = MasterPassErrorEventPgw(gtmEventCategory, gtmEventAction, gtmScreenName)

        // Unlike the new-card path there is no MPCardDetail branch, so such a result would fall to
        // the empty-message error.
        return when (
            val purchase = MasterpassHelperWithCoroutine.purchase(
                selectedCardId.orEmpty(),
                amount,
                masterpassTokenResponseDto,
                mpErrorEvent
            ) { reportStatus, domain, erroCode ->
                repository.sendReportLog(reportStatus, domain, erroCode)
            }
        ) {
            is MPResponseState.ServiceResult -> {
                _targetScreen.send(PaymentScreens.MasterpassThreeDScreen.route)
                null
            }

            is MPResponseState.Error -> PaymentState.Error(purchase.errorMessage)
            is MPResponseState.BlockedError -> PaymentState.Error(
                purchase.errorMessage
            )

            else -> PaymentState.Error("")
        }
    }

    /**
     * Throws if no new card was set; the SDK result is not returned or checked here, only logged
     * through the report callback.
     */
    override suspend fun mpCompleteRegister(masterpassTokenResponseDto: MasterpassTokenResponseDto) {
        val newCard = newCard.value!!
        val gtmEventCategory = R.string.gtm_event_category_masterpass
        val gtmEventAction = R.string.gtm_event_action_mp_complete_registration_callback
        val gtmScreenName = R.string.gtm_screen_name_mp_payment_confirm
        val mpErrorEvent = MasterPassErrorEventPgw(gtmEventCategory, gtmEventAction, gtmScreenName)

        MasterpassHelperWithCoroutine.completeRegister(
            newCard,
            masterpassTokenResponseDto,
            mpErrorEvent
        ) { reportStatus, domain, erroCode ->
            repository.sendReportLog(reportStatus, domain, erroCode)
        }
    }

    /**************************/
    /*          Helper        */
    /**************************/
    abstract fun getPgwPaymentOperationType(): String
}
