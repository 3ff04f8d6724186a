/*
 * Holds the state of one payment confirmation and maps the selected payment method to a provider
 * object for the invoice, top-up, TKU or new prepaid line flow. The selection lives in a
 * StateFlow, and getProvider reads it by default, creating each provider lazily and passing it
 * this helper. For each flow's Masterpass option, a CMS minimum version chooses between two
 * provider implementations and records the choice in useNewSdk. paymentType must be assigned
 * before totals, promo checks or the Masterpass-to-Paycell switches run. The switches move a
 * Masterpass card into the matching Paycell provider as a new card.
 */
package com.sysabex.payment.presentation

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import cardtek.masterpass.data.Card
import com.mirovia.turkiye.mp.MPCard
import com.ralvetro.core.extension.maskCreditCardNumber
import com.ralvetro.core.extension.removeWhiteSpaces
import com.ralvetro.core.util.compareVersionCodes
import com.ralvetro.data.model.payment.response.SelectPackageResponseDto
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.data.model.InvoicePaymentMethod
import com.sysabex.payment.data.model.LastActivePaycellCardInfo
import com.sysabex.payment.data.model.PaycellNewCardObject
import com.sysabex.payment.data.model.PaymentMethod
import com.sysabex.payment.data.model.PrepaidPaymentMethod
import com.sysabex.payment.data.model.TkuPaymentMethod
import com.sysabex.payment.data.model.TopupPaymentMethod
import com.sysabex.payment.data.model.isPaycell
import com.sysabex.payment.data.remote.dto.response.MasterpassTokenResponseDto
import com.sysabex.payment.data.remote.dto.response.PaymentAgreementResponse
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.paymentConfirm.BillPayment
import com.sysabex.payment.presentation.paymentConfirm.PaymentType
import com.sysabex.payment.presentation.paymentConfirm.PrepaidNewLinePayment
import com.sysabex.payment.presentation.paymentConfirm.TkuPayment
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentOptionProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentPaycellProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentRequestProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.invoice.PaymentInvoiceMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.invoice.NewSdkPaymentInvoiceMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.invoice.PaymentInvoicePaycellProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.prepaid.PrepaidNewLineMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.prepaid.NewSdkPrepaidNewLineMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.prepaid.PrepaidNewLinePaycellProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.tku.PaymentTkuMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.tku.NewSdkPaymentTkuMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.tku.PaymentTkuPaycellProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup.PaymentTopupBalanceProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup.PaymentTopupMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup.NewSdkPaymentTopupMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup.PaymentTopupPaycellProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup.PaymentWithBillProvider
import com.sysabex.payment.util.MasterpassSDKProvider
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Built by constructor injection, after which repository and digitalSubscriptionRepository are
 * filled by field injection, so nothing that reads them may run during construction.
 */
class PaymentHelper @Inject constructor(
    context: Context,
    val cmsHelper: CmsHelper,
    val masterpassSDKProvider: MasterpassSDKProvider
) {
    /**
     * Only the two new prepaid line providers receive this repository; it is read when one of them
     * is first created.
     */
    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository
    /**
     * The three error texts are read from CMS once, at construction, so later CMS changes do not
     * reach an existing instance.
     */
    val generalMPSDKErrorPopupTitle =
        cmsHelper.getCmsValueAsString(
            PageManager.NativePaymentPageManager, "payment.mp.sdk.error.message.title"
        )
    val generalMPSDKErrorPopupButtonTitle =
        cmsHelper.getCmsValueAsString(
            PageManager.NativePaymentPageManager, "payment.mp.sdk.error.message.button.text"
        )
    /**
     * Unlike the title and button text, this lookup passes a fallback value as its third argument.
     */
    val generalMPSDKErrorMessage =
        cmsHelper.getCmsValueAsString(
            PageManager.NativePaymentPageManager, "payment.mp.sdk.error.message.text", ""
        )

    /**
     * Pattern for the Turkish display total: digit grouping and exactly two fraction digits.
     */
    private val decimalFormatTurkishCurrency =
        "#,##0.00"

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var transactionId_19Digit: String
    /**
     * Null until a package is selected; while null, the recurrence checks in this class evaluate
     * to false.
     */
    var selectedPackage: SelectPackageResponseDto? = null

    /**
     * Read by getTotalAmount, getTotalAmountDecimalFormat, both switch methods and
     * isPromoCodeAppliedForTopUpPayment, so it must be set before any of them runs, or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var paymentType: PaymentType

    @Inject
    lateinit var repository: PgwRepository
    /**
     * Written only by getProvider when a Masterpass method is resolved; resolving any other method
     * leaves the previous value in place.
     */
    var useNewSdk = false
        private set

    /**
     * These four flags are computed once, while the instance is constructed, from CMS keys that
     * differ per flow.
     */
    private val useNewSdkForInvoiceFlow =
        isNewSdkEnabled("payment.provider.mp.new.sdk.min.android.version.invoice")

    private val useNewSdkForTlTopupFlow =
        isNewSdkEnabled("payment.provider.mp.new.sdk.min.android.version.topup")

    private val useNewSdkForNewLineFlow =
        isNewSdkEnabled("payment.provider.mp.new.sdk.min.android.version.prepaid.new.line")

    private val useNewSdkForTkuFlow =
        isNewSdkEnabled("payment.provider.mp.new.sdk.min.android.version.tku.payment")

    // Invoice
    private val paymentInvoicePaycellProvider by lazy {
        PaymentInvoicePaycellProvider(
            repository, this@PaymentHelper
        )
    }

    /**
     * Creation is lazy so that the injected repository is read only on first use; an eager
     * initializer would read the lateinit field before injection and throw.
     */
    private val paymentInvoiceMasterpassProvider by lazy {
        PaymentInvoiceMasterpassProvider(repository, this@PaymentHelper, context)
    }

    private val newSdkPaymentInvoiceMasterpassProvider by lazy {
        NewSdkPaymentInvoiceMasterpassProvider(repository, this@PaymentHelper, context)
    }

    // TL Top-Up
    private val paymentTopupPaycellProvider by lazy {
        PaymentTopupPaycellProvider(
            repository, this@PaymentHelper
        )
    }

    private val paymentTopupMasterpassProvider by lazy {
        PaymentTopupMasterpassProvider(
            repository, this@PaymentHelper, context
        )
    }

    private val newSdkPaymentTopupMasterpassProvider by lazy {
        NewSdkPaymentTopupMasterpassProvider(
            repository, this@PaymentHelper, context
        )
    }

    private val paymentTopupBalanceProvider by lazy {
        PaymentTopupBalanceProvider(
            repository, this@PaymentHelper
        )
    }

    private val paymentRequestProvider by lazy {
        PaymentRequestProvider(
            repository, this@PaymentHelper
        )
    }

    private val paymentWithBillProvider by lazy {
        PaymentWithBillProvider(
            repository, this@PaymentHelper
        )
    }

    // TKU
    private val paymentTkuPaycellProvider by lazy {
        PaymentTkuPaycellProvider(
            repository,
            this@PaymentHelper
        )
    }

    private val paymentTkuMasterpassProvider by lazy {
        PaymentTkuMasterpassProvider(
            repository,
            this@PaymentHelper,
            context
        )
    }

    private val newSdkPaymentTkuMasterpassProvider by lazy {
        NewSdkPaymentTkuMasterpassProvider(
            repository,
            this@PaymentHelper,
            context
        )
    }

    // New Prepaid Line
    private val paymentPrepaidNewLinePaycellProvider by lazy {
        PrepaidNewLinePaycellProvider(
            repository,
            digitalSubscriptionRepository,
            this@PaymentHelper
        )
    }

    /**
     * The two new prepaid line Masterpass providers also take digitalSubscriptionRepository, which
     * must already be injected when the first of them is created.
     */
    private val paymentPrepaidNewLineMasterpassProvider by lazy {
        PrepaidNewLineMasterpassProvider(
            repository, digitalSubscriptionRepository, this@PaymentHelper, context
        )
    }

    private val newSdkPaymentPrepaidNewLineMasterpassProvider by lazy {
        NewSdkPrepaidNewLineMasterpassProvider(
            repository, digitalSubscriptionRepository, this@PaymentHelper, context
        )
    }
    /**
     * Compose state; the recurring box is cleared by the isShowRecurringPaymentCheckbox getter
     * whenever the box is hidden.
     */
    val isAutoPaymentCheckBoxChecked = mutableStateOf(false)
    val isRecurringPaymentCheckBoxChecked = mutableStateOf(false)

    /**
     * Null until a method is chosen, so getProvider with no argument returns null before then.
     */
    private val _selectedPaymentMethod = MutableStateFlow<PaymentMethod?>(null)
    fun setSelectedPaymentMethod(option: PaymentMethod) {
        _selectedPaymentMethod.value = option
    }
    /**
     * A read-only view; setSelectedPaymentMethod and the switch methods are the only writers.
     */
    val selectedPaymentMethod: StateFlow<PaymentMethod?>
        get() = _selectedPaymentMethod

    private var showRecurringPaymentCheckbox = false

    /**
     * Whether the Paycell recurring-payment box is offered (the confirm screen sets it for top-ups).
     * In that flow the box, not the provider, decides the auto-payment box and the confirmation.
     */
    var showPaycellReccuringPaymentCheckbox = false

    /** The Paycell recurring flow: Paycell chosen, its box offered and the package recurring. */
    fun checkPaycellRecurringFlow(paymentMethod: PaymentMethod?): Boolean =
        showPaycellReccuringPaymentCheckbox && paymentMethod?.isPaycell() == true &&
                selectedPackage?.recurrence == true
    var isInvoiceListUsingSH = true
    var isPaycellPaymentMethodAvailable = true
    /**
     * Each read recomputes the flag and has side effects. It resolves the provider only when
     * Paycell is selected and the package recurs, and it shows the box only if that provider has a
     * saved card selected. For example, Paycell with only a new card entered yields false, which
     * also unchecks the recurring box.
     */
    val isShowRecurringPaymentCheckbox: Boolean
        get() {
            showRecurringPaymentCheckbox =
                _selectedPaymentMethod.value?.let {
                    val paycellSelectedProvider =
                        (if (it.isPaycell() && selectedPackage?.recurrence == true) getProvider() else null)
                    (paycellSelectedProvider is PaymentPaycellProvider
                            && paycellSelectedProvider.selectedCard.value != null)
                } ?: false
            if (!showRecurringPaymentCheckbox) {
                isRecurringPaymentCheckBoxChecked.value = false
            }
            return showRecurringPaymentCheckbox
        }

    /**
     * Has no backing field of its own; reading and writing go through _paymentAgreementList, so
     * both properties always show the same response.
     */
    var paymentAgreement: PaymentAgreementResponse
        set(value) {
            _paymentAgreementList = value
        }
        get() = paymentAgreementsList

    private var _paymentAgreementList = PaymentAgreementResponse()
    val paymentAgreementsList: PaymentAgreementResponse
        get() = _paymentAgreementList


    /**
     * The argument defaults to the current selection. Each branch returns the same lazily created
     * instance on every call, so state held in a provider survives repeated lookups. Masterpass
     * branches set useNewSdk from that flow's flag as a side effect. Unknown methods and null give
     * null.
     */
    fun getProvider(type: PaymentMethod? = _selectedPaymentMethod.value): PaymentOptionProvider? {
        return when (type) {
            InvoicePaymentMethod.PAY_WITH_PAYCELL -> paymentInvoicePaycellProvider
            InvoicePaymentMethod.PAY_WITH_MASTERPASS -> {
                useNewSdk = useNewSdkForInvoiceFlow
                if (useNewSdk) newSdkPaymentInvoiceMasterpassProvider else paymentInvoiceMasterpassProvider
            }

            TopupPaymentMethod.PAY_WITH_PAYCELL -> paymentTopupPaycellProvider
            TopupPaymentMethod.PAY_WITH_MASTERPASS -> {
                useNewSdk = useNewSdkForTlTopupFlow
                if (useNewSdk) newSdkPaymentTopupMasterpassProvider else paymentTopupMasterpassProvider
            }

            TopupPaymentMethod.PAY_WITH_BALANCE -> paymentTopupBalanceProvider
            TopupPaymentMethod.PAYMENT_REQUEST -> paymentRequestProvider
            TopupPaymentMethod.PAY_WITH_BILL -> paymentWithBillProvider
            TkuPaymentMethod.PAY_WITH_PAYCELL -> paymentTkuPaycellProvider
            TkuPaymentMethod.PAY_WITH_MASTERPASS -> {
                useNewSdk = useNewSdkForTkuFlow
                if (useNewSdk) newSdkPaymentTkuMasterpassProvider else paymentTkuMasterpassProvider
            }
            PrepaidPaymentMethod.PAY_WITH_PAYCELL -> paymentPrepaidNewLinePaycellProvider
            PrepaidPaymentMethod.PAY_WITH_MASTERPASS -> {
                useNewSdk = useNewSdkForNewLineFlow
                if (useNewSdk) newSdkPaymentPrepaidNewLineMasterpassProvider else paymentPrepaidNewLineMasterpassProvider
            }

            else -> null
        }
    }

    @Deprecated("Use the MPCard overload")
    fun switchFromMPtoPaycell(mpCard: Card) {

        // An exhaustive when over paymentType maps each flow to its own Paycell method. The
        // selection must be set first, because the getProvider call below reads it.
        _selectedPaymentMethod.value = when(paymentType) {
            is BillPayment -> InvoicePaymentMethod.PAY_WITH_PAYCELL
            is TkuPayment -> TkuPaymentMethod.PAY_WITH_PAYCELL
            is TopupPayment -> TopupPaymentMethod.PAY_WITH_PAYCELL
            is PrepaidNewLinePayment -> PrepaidPaymentMethod.PAY_WITH_PAYCELL
        }

        (getProvider() as PaymentPaycellProvider).apply {
            // Records the previous saved card and new card before setNewCard replaces the new
            // card.
            val previouslyActiveCard = selectedCard.value
            val previouslyActiveNewCard = newCard.value
            setLastActiveCardInfoBeforePaycellSwitch(LastActivePaycellCardInfo(
                savedCardData = previouslyActiveCard, newCardData = previouslyActiveNewCard
            ))
            // The BIN is the first six digits after removing spaces, so "1234 5678 9012 3456"
            // yields "123456". The month is zero-padded, so 3 becomes "03".
            setNewCard(
                PaycellNewCardObject(
                    cardNo = mpCard.cardNumber,
                    maskedCardNo = mpCard.cardNumber.maskCreditCardNumber(),
                    binNumber = mpCard.cardNumber.removeWhiteSpaces().take(6),
                    expireMonth = String.format(
                        locale = Locale.getDefault(), format = "%02d", mpCard.expiryMonth
                    ),
                    expireYear = mpCard.expiryYear.toString(),
                    cvcNo = mpCard.cvv
                )
            )
            // Keeps confirmation disabled after the card is copied in; the flag below is set only
            // once the provider is updated.
            allowEnableConfirmButton.value = false
        }
        isSwitchedFromMasterpassToPaycell.value = true
    }

    /**
     * Initializes the Masterpass SDK with the token before anything else, then follows the same
     * steps as the deprecated overload.
     */
    suspend fun switchFromMPtoPaycell(mpCard: MPCard, tokenResponseDto: MasterpassTokenResponseDto) {
        masterpassSDKProvider.initMasterpass(tokenResponseDto)
        _selectedPaymentMethod.value = when(paymentType) {
            is BillPayment -> InvoicePaymentMethod.PAY_WITH_PAYCELL
            is TkuPayment -> TkuPaymentMethod.PAY_WITH_PAYCELL
            is TopupPayment -> TopupPaymentMethod.PAY_WITH_PAYCELL
            is PrepaidNewLinePayment -> PrepaidPaymentMethod.PAY_WITH_PAYCELL
        }
        (getProvider() as PaymentPaycellProvider).apply {
            val previouslyActiveCard = selectedCard.value
            val previouslyActiveNewCard = newCard.value
            setLastActiveCardInfoBeforePaycellSwitch(LastActivePaycellCardInfo(
                savedCardData = previouslyActiveCard, newCardData = previouslyActiveNewCard
            ))
            // If openCard is null, every field is null. Otherwise the last two characters of date
            // are the month and the rest is the year: "202709" gives "09" and "2027". padStart
            // only takes effect for a one-character date.
            setNewCard(
                PaycellNewCardObject(
                    cardNo = mpCard.openCard?.cardNo,
                    maskedCardNo = mpCard.openCard?.cardNo?.maskCreditCardNumber(),
                    binNumber = mpCard.openCard?.cardNo?.removeWhiteSpaces()?.take(6),
                    expireMonth = mpCard.openCard?.date?.takeLast(2)?.padStart(2, '0'),
                    expireYear = mpCard.openCard?.date?.dropLast(2),
                    cvcNo = mpCard.openCard?.cvv
                )
            )
            allowEnableConfirmButton.value = false
        }
        isSwitchedFromMasterpassToPaycell.value = true
    }

    /**
     * Builds a 7-character name from 62 letters and digits, picked with SecureRandom.
     */
    fun getRandomCardName(): String {
        val random = SecureRandom()
        val alphabet: List<Char> =
            ('a' .. 'z').plus('A' .. 'Z').plus('0' .. '9')
        val randomId = (1 .. 7).map {
            (random.nextInt(alphabet.size))
        }.map(alphabet::get).joinToString("")
        return randomId
    }

    /**
     * Removes the four Masterpass entries only when the CMS minimum exceeds the version code. With
     * the default of 0, used when the property is absent, the list is returned unchanged. T keeps
     * the caller's element type.
     */
    fun <T: PaymentMethod> filterOutMasterpass(paymentMethods: List<T>): List<T> {
        // 192705 is the app's version code
        return if (192705 < cmsHelper.getPropertyValueAsInteger(
                PageManager.NativePaymentPageManager, "masterpass.sdk.available.min.android.version", 0
            )
        ) {
            paymentMethods.filter {
                it != TopupPaymentMethod.PAY_WITH_MASTERPASS
                        && it != InvoicePaymentMethod.PAY_WITH_MASTERPASS
                        && it != TkuPaymentMethod.PAY_WITH_MASTERPASS
                        && it != PrepaidPaymentMethod.PAY_WITH_MASTERPASS
            }
        } else {
            paymentMethods
        }
    }

    // True when the app's version code (192705) is at least the minimum version set in CMS
    private fun isNewSdkEnabled(cmsKey: String): Boolean =
        runCatching {
            // runCatching turns any failure here, such as a missing or unparsable CMS value, into
            // false, which selects the older provider.
            compareVersionCodes(
                cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, cmsKey),
                192705.toString(),
            ) <= 0
        }.getOrDefault(false)

    private fun parseAmount(amount: String): Double {
        return if (amount.contains(".")) {
            val values = amount.split(".")
            if (values.size == 2 && values[1].length == 3) {
                values.joinToString("").toDouble()
            } else {
                amount.toDouble()
            }
        } else {
            amount.toDouble()
        }
    }
    /**
     * When a promo code is applied to a top-up that has a discounted price, only that price is
     * counted. Otherwise every entry in amounts is summed: ["1.250", "30.00"] gives 1250.0 + 30.0
     * = 1280.0.
     */
    fun getTotalAmount(): Double {
        val isTopupPayment =
            isPromoCodeAppliedForTopUpPayment
        val topupPayMent =
            (paymentType as? TopupPayment)
        val topupDiscountedPrice =
            topupPayMent?.discountedPrice
        var amount = 0.0
        for (it in if (isTopupPayment && topupDiscountedPrice != null) listOf(topupDiscountedPrice) else paymentType.amounts){
            amount += parseAmount(it)
        }
        return amount
    }

    /**
     * Always sums paymentType.amounts without the top-up discounted price, then formats with
     * Turkish symbols: 1280.5 becomes "1.280,50".
     */
    fun getTotalAmountDecimalFormat(): String {
        val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
        symbols.decimalSeparator = ','
        val formatter = DecimalFormat(decimalFormatTurkishCurrency, symbols)
        var amount = 0.0
        for (it in paymentType.amounts) {
            amount += parseAmount(it)
        }
        return formatter.format(amount)
    }

    /**
     * Set to true by both switch methods once the Paycell provider holds the copied card.
     */
    val isSwitchedFromMasterpassToPaycell = mutableStateOf(false)
    /**
     * True only for a TopupPayment whose promoCode is non-null; every other payment type gives
     * false.
     */
    val isPromoCodeAppliedForTopUpPayment:Boolean
        get() {
            val topupPayment = (paymentType as? TopupPayment)
            return (topupPayment!=null && topupPayment.promoCode!=null)
        }
}
