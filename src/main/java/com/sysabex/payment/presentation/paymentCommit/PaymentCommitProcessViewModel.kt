/*
 * Runs the commit step of a payment flow as soon as the screen's ViewModel is created. It picks a
 * path from the provider that PaymentHelper returns, runs one suspend call in viewModelScope, and
 * turns the returned ResponseState into a PaymentCommitProcessUiState, which it exposes as a
 * read-only StateFlow. The init block turns loading on before starting a path, and each path turns
 * it off once its call returns. Error and success results of the general commit also send GA4
 * events, whose name and parameters depend on the payment type held by PaymentHelper. Recurring
 * Paycell top-ups take separate card-registration or package-purchase paths instead.
 */
package com.sysabex.payment.presentation.paymentCommit

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.digitalsubscription.SimCardType
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.R
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.PaymentScreens
import com.sysabex.payment.presentation.paymentConfirm.BillPayment
import com.sysabex.payment.presentation.paymentConfirm.PrepaidNewLinePayment
import com.sysabex.payment.presentation.paymentConfirm.TkuPayment
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentPaycellProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.invoice.PaymentInvoiceMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.invoice.NewSdkPaymentInvoiceMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.invoice.PaymentInvoicePaycellProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.prepaid.PrepaidNewLineMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.prepaid.NewSdkPrepaidNewLineMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.prepaid.PrepaidNewLinePaycellProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.tku.PaymentTkuMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.tku.NewSdkPaymentTkuMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.tku.PaymentTkuPaycellProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup.PaymentTopupMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup.NewSdkPaymentTopupMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup.PaymentTopupPaycellProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects the application Context, and this class uses it only to resolve analytics parameter
 * names with getString. The screen reads uiState and calls the public clear and loading methods.
 * All other work starts by itself from init, once per ViewModel instance.
 */
@HiltViewModel
class PaymentCommitProcessViewModel @Inject constructor(
    val paymentHelper: PaymentHelper,
    @ApplicationContext private var context: Context,
    val cmsHelper: CmsHelper
) : ViewModel() {
    /**
     * The provider is captured once at construction, so every path and every type check below uses
     * this same snapshot. Because it is a val, the is-checks smart cast it and each branch can
     * call its own type's methods.
     */
    val provider = paymentHelper.getProvider()
    /**
     * Only this class writes the backing flow. Every change goes through update with copy, so
     * fields not named in a copy keep their previous values.
     */
    private val _uiState = MutableStateFlow(PaymentCommitProcessUiState())
    val uiState: StateFlow<PaymentCommitProcessUiState> = _uiState.asStateFlow()
    /**
     * The total is turned into a string once, at construction. Later changes to the total in
     * PaymentHelper do not reach this value, while the TKU events read getTotalAmount again as a
     * Double.
     */
    private val price = paymentHelper.getTotalAmount().toString()

    /**
     * Exactly one of paymentCommit, addPaycellCard or buyRecurringPackage is started here, and it
     * is chosen from the provider type, the recurring checkbox and the card source.
     */
    init {
        // Loading is switched on before any coroutine is launched, so the screen shows progress
        // while the suspend call runs. Each launched path switches it off after its call returns.
        setLoadingState(true)
        // Recurring Paycell top-up: a new card is registered first, a saved card buys the package directly
        if (provider is PaymentTopupPaycellProvider && paymentHelper.isRecurringPaymentCheckBoxChecked.value) {
            // The card source is read once, at init. Only NEW and SAVED start a call.
            val cardSource = provider.cardSource
            when (cardSource) {
                CardSource.NEW -> addPaycellCard()
                CardSource.SAVED -> buyRecurringPackage()
                else -> {}
            }
        } else {
            // Every non-Paycell top-up provider, every other payment kind, and a Paycell top-up
            // with the recurring box unchecked all commit through this single path.
            paymentCommit()
        }
    }

    /**
     * Calls paymentCommit on whichever concrete provider is held, then maps the result to UI state
     * and analytics. Error and Success each update the state and send at most one event chosen by
     * payment type, while Loading and null change nothing beyond the loading flag.
     */
    private fun paymentCommit() {
        viewModelScope.launch {
            // Each branch calls paymentCommit on the smart-cast provider type. A provider not
            // listed here yields null, so the only visible effect is that loading switches off.
            val commitResult = when (provider) {
                is PaymentInvoiceMasterpassProvider -> provider.paymentCommit()
                is NewSdkPaymentInvoiceMasterpassProvider -> provider.paymentCommit()
                is PaymentInvoicePaycellProvider -> provider.paymentCommit()
                is PaymentTopupMasterpassProvider -> provider.paymentCommit()
                is NewSdkPaymentTopupMasterpassProvider -> provider.paymentCommit()
                is PaymentTopupPaycellProvider -> provider.paymentCommit()
                is PaymentTkuMasterpassProvider -> provider.paymentCommit()
                is NewSdkPaymentTkuMasterpassProvider -> provider.paymentCommit()
                is PaymentTkuPaycellProvider -> provider.paymentCommit()
                is PrepaidNewLinePaycellProvider -> provider.paymentCommit()
                is PrepaidNewLineMasterpassProvider -> provider.paymentCommit()
                is NewSdkPrepaidNewLineMasterpassProvider -> provider.paymentCommit()
                else -> null
            }
            // Loading is cleared before the result is examined, so the spinner also stops when the
            // result is null or Loading.
            setLoadingState(false)
            // The payment method is read after the call returns, and that text is sent as the
            // payment-method parameter of every event below.
            val selectedPaymentMethod = paymentHelper.selectedPaymentMethod.value.toString()
            // A Loading result is filtered out here, so the inner Loading branch further down is
            // never reached through this check.
            commitResult?.let { result ->
                if (result !is ResponseState.Loading) {
                    when (result) {
                        is ResponseState.Error -> {
                            // A failed commit sets the message and marks the payment as
                            // unsuccessful and not for another user. targetScreenOnSuccess is left
                            // as it was.
                            _uiState.update {
                                it.copy(
                                    errorMessage = result.errorMessage,
                                    paymentSuccessful = false,
                                    isForAnotherUser = false
                                )
                            }
                            // The failure event is chosen from the payment type.
                            // PrepaidNewLinePayment and any other type send no event.
                            when (paymentHelper.paymentType) {
                                is TopupPayment -> {
                                    // paymentType is read again here and cast, which relies on it
                                    // still being a TopupPayment after the is-check just above.
                                    val payment =
                                        paymentHelper.paymentType as TopupPayment
                                    // A null product type sends no event. The value is compared as
                                    // text against the enum constants' toString, so any string
                                    // other than those two also sends nothing.
                                    payment.nativeProductType?.let {
                                        when (it) {
                                            TopUpProductDto.ProductType.NAR.toString() -> {
                                                // The NAR failure event is the only top-up event
                                                // that carries package name, category and price time
                                                // unit, along with the amount, the method and the
                                                // error text.
                                                AnalyticsUtil.sendGA4Event(
                                                    R.string.ga_event_name_faturasiz_paket_al_odeme_basarisiz,
                                                    mapOf(
                                                        context.getString(R.string.ga_event_parameter_name_islem_type) to
                                                                context.getString(R.string.ga_event_parameter_faturasiz_paket_al),
                                                        context.getString(R.string.ga_event_parameter_name_event_value) to price,
                                                        context.getString(R.string.ga_event_parameter_name_package_name) to
                                                                payment.packageName,
                                                        context.getString(R.string.ga_event_parameter_name_package_type) to
                                                                payment.categoryName,
                                                        context.getString(R.string.ga_event_parameter_name_package_time) to
                                                                payment.priceTimeUnit,
                                                        context.getString(R.string.ga_event_parameter_name_payment_method) to selectedPaymentMethod,
                                                        context.getString(R.string.ga_event_parameter_name_error_message) to result.errorMessage
                                                    )
                                                )
                                            }

                                            // The TL failure event carries only the transaction
                                            // type, the amount, the method and the error text.
                                            TopUpProductDto.ProductType.TL.toString() -> {
                                                AnalyticsUtil.sendGA4Event(
                                                    R.string.ga_event_name_faturasiz_tl_yukle_odeme_basarisiz,
                                                    mapOf(
                                                        context.getString(R.string.ga_event_parameter_name_islem_type) to
                                                                context.getString(R.string.ga_event_parameter_tl_yukle),
                                                        context.getString(R.string.ga_event_parameter_name_event_value) to price,
                                                        context.getString(R.string.ga_event_parameter_name_payment_method) to selectedPaymentMethod,
                                                        context.getString(R.string.ga_event_parameter_name_error_message) to result.errorMessage
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }

                                is BillPayment -> {
                                    // The safe cast can yield null, and the comparison with true
                                    // below treats null the same as false, so the own-bill branch
                                    // handles it.
                                    val isForAnotherUser =
                                        (paymentHelper.paymentType as? BillPayment)?.isForAnotherUser
                                    if (isForAnotherUser == true) {
                                        // For a bill paid for another user, the event name depends
                                        // only on login state, and the error text is its only
                                        // parameter.
                                        AnalyticsUtil.sendGA4Event(
                                            if (AccountUtils.isLoggedIn()) R.string.ga_event_name_login_fatura_sorgulama_odemebasarisiz else R.string.ga_event_name_nonlogin_fatura_sorgulama_odemebasarisiz,
                                            mapOf(
                                                context.getString(R.string.ga_event_parameter_name_error_message) to result.errorMessage
                                            )
                                        )
                                    } else {
                                        // For the user's own bill, the event name depends on
                                        // isSolAccount, and the event carries the bill amount, the
                                        // method and the error text.
                                        AnalyticsUtil.sendGA4Event(
                                            if (AccountUtils.isSolAccount) R.string.ga_event_name_sol_fatura_odeme_odeme_basarisiz else R.string.ga_event_name_fatura_odeme_odeme_basarisiz,
                                            mapOf(
                                                context.getString(R.string.ga_event_parameter_name_fatura_tutari) to price,
                                                context.getString(R.string.ga_event_parameter_name_payment_method) to selectedPaymentMethod,
                                                context.getString(R.string.ga_event_parameter_name_error_message) to result.errorMessage
                                            )
                                        )
                                    }
                                }

                                is TkuPayment -> {
                                    // The TKU event sends the amount as a Double read freshly from
                                    // PaymentHelper, plus a debt type that may be null. Its error
                                    // text goes under the payment-error-message key rather than
                                    // the plain error-message key used elsewhere.
                                    AnalyticsUtil.sendGA4Event(
                                        R.string.ga_event_name_tku_odeme_basarisiz,
                                        mapOf(
                                            context.getString(R.string.ga_event_parameter_name_tku_borc_tutari) to paymentHelper.getTotalAmount()
                                                .toDouble(),
                                            context.getString(R.string.ga_event_parameter_name_tku_borc_tipi) to (paymentHelper.paymentType as? TkuPayment)?.radioUsageDebtType,
                                            context.getString(R.string.ga_event_parameter_name_payment_method) to selectedPaymentMethod,
                                            context.getString(R.string.ga_event_parameter_name_payment_error_message) to result.errorMessage
                                        )
                                    )
                                }

                                is PrepaidNewLinePayment -> {}
                                else -> {}
                            }
                        }

                        is ResponseState.Success -> {
                            // The first success update chooses the target screen from the payment
                            // type. Any type outside the four listed makes the else branch throw
                            // NoWhenBranchMatchedException inside the update lambda, so nothing
                            // further in this coroutine runs for such a type.
                            _uiState.update {
                                it.copy(
                                    errorMessage = null,
                                    targetScreenOnSuccess = when (paymentHelper.paymentType) {
                                        is BillPayment -> PaymentScreens.BillPaymentSuccessScreen
                                        is TopupPayment -> PaymentScreens.TopupPaymentSuccessScreen
                                        is TkuPayment -> PaymentScreens.TkuPaymentSuccessScreen
                                        is PrepaidNewLinePayment -> {
                                            // The plain cast cannot fail because this branch is
                                            // only reached when paymentType already matched
                                            // PrepaidNewLinePayment. Only the physical SIM type
                                            // leads to the physical-SIM screen; any other value,
                                            // including null, leads to the eSIM screen.
                                            if ((paymentHelper.paymentType as PrepaidNewLinePayment).selectedSimCardType ==
                                                    SimCardType.P_SIM.type
                                            ) PaymentScreens.PrepaidNewLineDsPhysicalSimPaymentSuccessScreen
                                            else PaymentScreens.PrepaidNewLineDsESimPaymentSuccessScreen
                                        }
                                        else -> throw NoWhenBranchMatchedException()
                                    },
                                    paymentSuccessful = true
                                )
                            }
                            // Success events mirror the failure events above, without the error
                            // text. PrepaidNewLinePayment and any other type again send nothing.
                            when (paymentHelper.paymentType) {
                                is TopupPayment -> {
                                    // As in the failure branch, paymentType is re-read and cast
                                    // after the is-check.
                                    val payment =
                                        paymentHelper.paymentType as TopupPayment
                                    // A null product type, or one matching neither enum text,
                                    // sends no success event.
                                    payment.nativeProductType?.let {
                                        when (it) {
                                            // The NAR success event carries the same package
                                            // fields as its failure counterpart.
                                            TopUpProductDto.ProductType.NAR.toString() -> {
                                                AnalyticsUtil.sendGA4Event(
                                                    R.string.ga_event_name_faturasiz_paket_al_odeme_basarili,
                                                    mapOf(
                                                        context.getString(R.string.ga_event_parameter_name_islem_type) to
                                                                context.getString(R.string.ga_event_parameter_faturasiz_paket_al),
                                                        context.getString(R.string.ga_event_parameter_name_event_value) to price,
                                                        context.getString(R.string.ga_event_parameter_name_package_name) to
                                                                payment.packageName,
                                                        context.getString(R.string.ga_event_parameter_name_package_type) to
                                                                payment.categoryName,
                                                        context.getString(R.string.ga_event_parameter_name_package_time) to
                                                                payment.priceTimeUnit,
                                                        context.getString(R.string.ga_event_parameter_name_payment_method) to selectedPaymentMethod
                                                    )
                                                )
                                            }

                                            // The TL success event carries the transaction type,
                                            // the amount and the method.
                                            TopUpProductDto.ProductType.TL.toString() -> {
                                                AnalyticsUtil.sendGA4Event(
                                                    R.string.ga_event_name_faturasiz_tl_yukle_odeme_basarili,
                                                    mapOf(
                                                        context.getString(R.string.ga_event_parameter_name_islem_type) to
                                                                context.getString(R.string.ga_event_parameter_tl_yukle),
                                                        context.getString(R.string.ga_event_parameter_name_event_value) to price,
                                                        context.getString(R.string.ga_event_parameter_name_payment_method) to selectedPaymentMethod
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }

                                is BillPayment -> {
                                    // A null isForAnotherUser counts as false here too.
                                    val isForAnotherUser =
                                        (paymentHelper.paymentType as? BillPayment)?.isForAnotherUser
                                    if (isForAnotherUser == true) {
                                        // Unlike its failure counterpart, the another-user success
                                        // event carries the bill amount and the payment method.
                                        // Its name still depends on login state.
                                        AnalyticsUtil.sendGA4Event(
                                            if (AccountUtils.isLoggedIn()) R.string.ga_event_name_login_fatura_sorgulama_odemebasarili else R.string.ga_event_name_nonlogin_fatura_sorgulama_odemebasarili,
                                            mapOf(
                                                context.getString(R.string.ga_event_parameter_name_fatura_tutari) to price,
                                                context.getString(R.string.ga_event_parameter_name_payment_method) to selectedPaymentMethod
                                            )
                                        )
                                    } else {
                                        // The own-bill success event name depends on isSolAccount,
                                        // and the event carries the amount and the method.
                                        AnalyticsUtil.sendGA4Event(
                                            if (AccountUtils.isSolAccount) R.string.ga_event_name_sol_fatura_odeme_odeme_basarili else R.string.ga_event_name_fatura_odeme_odeme_basarili,
                                            mapOf(
                                                context.getString(R.string.ga_event_parameter_name_fatura_tutari) to price,
                                                context.getString(R.string.ga_event_parameter_name_payment_method) to selectedPaymentMethod
                                            )
                                        )
                                    }
                                }

                                is TkuPayment -> {
                                    // The TKU success event re-reads the total as a Double and
                                    // sends the possibly null debt type.
                                    AnalyticsUtil.sendGA4Event(
                                        R.string.ga_event_name_tku_odeme_basarili,
                                        mapOf(
                                            context.getString(R.string.ga_event_parameter_name_tku_borc_tutari) to paymentHelper.getTotalAmount()
                                                .toDouble(),
                                            context.getString(R.string.ga_event_parameter_name_tku_borc_tipi) to (paymentHelper.paymentType as? TkuPayment)?.radioUsageDebtType,
                                            context.getString(R.string.ga_event_parameter_name_payment_method) to selectedPaymentMethod
                                        )
                                    )
                                }

                                is PrepaidNewLinePayment -> {}
                                else -> {}
                            }
                            // This final update decides the state the screen ends with. For
                            // example, a BillPayment with isForAnotherUser true first got
                            // BillPaymentSuccessScreen at the update above, and here that becomes
                            // null with isForAnotherUser true, so no success screen is targeted.
                            if ((paymentHelper.paymentType as? BillPayment)?.isForAnotherUser == true) {
                                _uiState.update {
                                    it.copy(
                                        errorMessage = null,
                                        paymentSuccessful = true,
                                        targetScreenOnSuccess = null,
                                        isForAnotherUser = true
                                    )
                                }
                            } else {
                                // Every other success recomputes the same target as the first
                                // update and sets isForAnotherUser to false.
                                _uiState.update {
                                    it.copy(
                                        errorMessage = null,
                                        targetScreenOnSuccess = when (paymentHelper.paymentType) {
                                            is BillPayment -> PaymentScreens.BillPaymentSuccessScreen
                                            is TopupPayment -> PaymentScreens.TopupPaymentSuccessScreen
                                            is TkuPayment -> PaymentScreens.TkuPaymentSuccessScreen
                                            is PrepaidNewLinePayment -> {
                                                // This repeats the SIM check above, so both updates
                                                // pick the same prepaid success screen for a given
                                                // selectedSimCardType.
                                                if ((paymentHelper.paymentType as PrepaidNewLinePayment).selectedSimCardType ==
                                                        SimCardType.P_SIM.type
                                                ) PaymentScreens.PrepaidNewLineDsPhysicalSimPaymentSuccessScreen
                                                else PaymentScreens.PrepaidNewLineDsESimPaymentSuccessScreen
                                            }
                                            else -> throw NoWhenBranchMatchedException()
                                        },
                                        paymentSuccessful = true,
                                        isForAnotherUser = false
                                    )
                                }
                            }
                        }

                        is ResponseState.Loading -> {}
                    }
                }
            }
        }
    }

    /**
     * Handles the saved-card recurring top-up. It buys the package through the Paycell provider
     * and sends no analytics event. Success always targets the top-up success screen.
     */
    private fun buyRecurringPackage() {
        viewModelScope.launch {
            // init only calls this for PaymentTopupPaycellProvider, and the check here smart casts
            // the provider. Any other provider gives null and only clears loading.
            val commitResult =
                if (provider is PaymentTopupPaycellProvider) provider.buyRecurringPackage() else null
            // Loading is cleared before the result is inspected, so a null or Loading result still
            // stops the spinner.
            setLoadingState(false)
            commitResult?.let { result ->
                when (result) {
                    is ResponseState.Error -> _uiState.update {
                        // On error only the message and the success flag change. infoMessage and
                        // targetScreenOnSuccess keep their earlier values.
                        it.copy(errorMessage = result.errorMessage, paymentSuccessful = false)
                    }

                    is ResponseState.Success -> {
                        _uiState.update {
                            it.copy(
                                errorMessage = null,
                                targetScreenOnSuccess = PaymentScreens.TopupPaymentSuccessScreen,
                                paymentSuccessful = true
                            )
                        }
                    }

                    is ResponseState.Loading -> {}
                }
            }
        }
    }

    /**
     * Handles the new-card recurring top-up by registering the Paycell card. A successful
     * registration does not complete the payment; it asks the screen to return to payment
     * confirmation with an info message.
     */
    private fun addPaycellCard() {
        viewModelScope.launch {
            // The provider check here smart casts the provider. Any other provider gives null and
            // only clears loading.
            val commitResult =
                if (provider is PaymentTopupPaycellProvider) provider.addPaycellCard() else null
            // Loading is switched off before the result is examined.
            setLoadingState(false)
            // Inside the update lambdas below, it means the current UI state, not this result. The
            // error text returned by the call is not used; both messages come from CMS keys.
            commitResult?.let {
                when (it) {
                    is ResponseState.Error -> {
                        // On failure the CMS failure text is shown, any earlier info message is
                        // cleared and the payment is marked unsuccessful.
                        _uiState.update {
                            it.copy(
                                errorMessage = cmsHelper.getCmsValueAsString(
                                    PageManager.NativePaymentPageManager,
                                    "recurring.package.for.instruction.register.card.fail.popup.text"
                                ),
                                infoMessage = null,
                                paymentSuccessful = false
                            )
                        }
                    }

                    is ResponseState.Success -> {
                        (provider as? PaymentPaycellProvider)?.selectLastAddedCardAfterGetCardList = (
                            true
                        )
                        // The provider flag is set before this state change, so it is already in
                        // place when the confirm-screen navigation is triggered. paymentSuccessful
                        // and targetScreenOnSuccess are left unchanged.
                        _uiState.update {
                            it.copy(
                                errorMessage = null,
                                infoMessage = cmsHelper.getCmsValueAsString(
                                    PageManager.NativePaymentPageManager,
                                    "recurring.package.for.instruction.register.card.success.popup.text"
                                ), shouldNavigateToPaymentConfirmScreen = true
                            )
                        }
                    }

                    is ResponseState.Loading -> {}
                }
            }
        }
    }

    /**
     * Clears only the error text and leaves every other field as it is.
     */
    fun clearErrorMessage() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * Only PaymentPaycellProvider instances receive the call. For any other provider this does
     * nothing.
     */
    fun clearNewCardData() {
        if (provider is PaymentPaycellProvider) provider.clearNewCardData(
            true
        )
    }

    /**
     * Public so the screen can drive the flag as well. Each update replaces only isLoading.
     */
    fun setLoadingState(loading: Boolean) {
        _uiState.update { it.copy(isLoading = loading) }
    }
}
