/*
 * Backs the TKU debt payment success screen: it fills the UI state with success texts from CMS,
 * registers reload URLs, and, if the auto-payment box was ticked, sets up a recurring payment
 * through the current payment provider. The Paycell path finishes in one step. The Masterpass path
 * may first raise shouldNavigateToMpOTPScreen, after which createMasterpassAutoPayment or
 * onOtpNotValidated finishes the flow, and resetShouldNavigateToMpScreen clears the flag. A
 * finished attempt goes through updateAutoPaymentResultUi, which swaps the title and description
 * for instruction success or failure texts and ends loading.
 */
package com.sysabex.payment.presentation.success

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.ResponseState
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.R
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentOptionProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.tku.NewSdkPaymentTkuMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.tku.PaymentTkuPaycellProvider
import com.sysabex.payment.util.RecurringOrderState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TkuPaymentSuccessViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val paymentHelper: PaymentHelper,
) : BaseViewModel() {
    /**
     * Read once when the view model is built. Because it is a stable val, the when in
     * checkAutoPayment can smart-cast it to a concrete provider type.
     */
    val provider: PaymentOptionProvider? = paymentHelper.getProvider()

    private val _uiState = MutableStateFlow(TkuPaymentSuccessUiModel())
    val uiState: StateFlow<TkuPaymentSuccessUiModel> = _uiState.asStateFlow()

    init {
        // These are the plain success texts. updateAutoPaymentResultUi may later replace the title
        // and description once the auto-payment result is known.
        _uiState.update {
            it.copy(
                title = readFromPaymentPm("payment.success.tku.debt.title"),
                description = readFromPaymentPm("payment.success.tku.debt.description"),
                primaryButtonTitle = readFromPaymentPm("payment.success.tku.debt.mainpage.button.text")
            )
        }
        setReloadUrls()
        // Runs from init, so the auto-payment setup starts as soon as the view model exists.
        // Because it is public, calling it again starts another attempt.
        checkAutoPayment()
    }

    fun checkAutoPayment() {
        viewModelScope.launch {
            // With the box unticked, only loading ends and the success texts stay as they are.
            if (!paymentHelper.isAutoPaymentCheckBoxChecked.value) {
                _uiState.update { it.copy(isLoading = false) }
                return@launch
            }

            when (provider) {
                is NewSdkPaymentTkuMasterpassProvider -> {
                    // CardOtpVerification only sets the navigation flag and leaves isLoading as it
                    // is until the OTP outcome arrives. Any state other than CardOtpVerification
                    // or Error leaves the UI unchanged.
                    when (provider.startAutoPaymentFlow()) {
                        RecurringOrderState.CardOtpVerification -> _uiState.update {
                            it.copy(
                                shouldNavigateToMpOTPScreen = true
                            )
                        }

                        is RecurringOrderState.Error -> _uiState.update { it.copy(isLoading = false, shouldNavigateToMpOTPScreen = false) }
                        else -> Unit
                    }
                }

                is PaymentTkuPaycellProvider -> {
                    // The card id comes from the saved or the new card, depending on cardSource.
                    // If that card or its id is null, the coroutine returns without any UI update,
                    // so isLoading is not cleared.
                    val cardId = when (provider.cardSource) {
                        CardSource.SAVED -> provider.selectedCard.value?.cardId
                        CardSource.NEW -> provider.newCard.value?.cardId
                    } ?: return@launch

                    // A Loading result is ignored. Only Error and Success change the screen.
                    when (provider.startAutoPaymentFlow(cardId)) {
                        is ResponseState.Loading -> {
                            // not implemented.
                        }

                        is ResponseState.Error -> updateAutoPaymentResultUi(false)

                        is ResponseState.Success -> {
                            // The analytics event is sent only on success, before the texts
                            // switch.
                            AnalyticsUtil.sendGA4Event(
                                R.string.ga_event_name_tku_odeme_talimatver_basarili,
                                mapOf(
                                    AnalyticsUtil.getString(R.string.ga_event_parameter_name_business_unit) to AnalyticsUtil.getString(
                                        R.string.ga_event_parameter_value_business_unit_sysabex
                                    ),
                                    AnalyticsUtil.getString(R.string.ga_event_parameter_name_payment_type) to "paycell"
                                )
                            )
                            updateAutoPaymentResultUi(true)
                        }
                    }
                }

                else -> return@launch
            }
        }
    }

    /**
     * Call only when the provider is a NewSdkPaymentTkuMasterpassProvider, otherwise the cast throws
     * ClassCastException.
     */
    fun createMasterpassAutoPayment() {
        // The cast runs before launch, so a wrong provider type throws here on the caller's thread
        // rather than inside the coroutine.
        val masterpassProvider = provider as NewSdkPaymentTkuMasterpassProvider
        viewModelScope.launch {
            when (val response = provider.createAutoPayment()) {
                is ResponseState.Error -> {
                    // On failure, the recurring order is deleted before the failure texts are
                    // shown.
                    masterpassProvider.deleteRecurringOrder()
                    updateAutoPaymentResultUi(false)
                }

                is ResponseState.Loading -> {
                    // not implemented.
                }

                is ResponseState.Success -> {
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_tku_odeme_talimatver_basarili,
                        mapOf(
                            AnalyticsUtil.getString(R.string.ga_event_parameter_name_business_unit) to AnalyticsUtil.getString(
                                R.string.ga_event_parameter_value_business_unit_sysabex
                            ),
                            AnalyticsUtil.getString(R.string.ga_event_parameter_name_payment_type) to "masterpass"
                        )
                    )
                    updateAutoPaymentResultUi(true)
                }
            }
        }
    }

    fun onOtpNotValidated() {
        updateAutoPaymentResultUi(false)
    }

    /**
     * Clearing the flag after navigation makes it act as a one-shot event, so a later collection
     * of uiState does not navigate again.
     */
    fun resetShouldNavigateToMpScreen() {
        _uiState.update { it.copy(shouldNavigateToMpOTPScreen = false) }
    }

    private fun updateAutoPaymentResultUi(success: Boolean) {
        // For example, success = true picks the instruction.title and instruction.desc keys, and
        // false picks the payment.fail keys.
        val (title, description) = if (success) {
            "payment.success.tku.debt.instruction.title" to "payment.success.tku.debt.instruction.desc"
        } else {
            "payment.fail.tku.debt.instruction.title" to "payment.fail.tku.debt.instruction.desc"
        }
        // Besides the texts, this also ends loading and clears the OTP navigation flag, so no
        // pending navigation survives a final result.
        _uiState.update {
            it.copy(
                isLoading = false,
                title = readFromPaymentPm(title),
                description = readFromPaymentPm(description),
                shouldNavigateToMpOTPScreen = false
            )
        }
    }

    @VisibleForTesting
    fun setReloadUrls() {
        // The CMS value is a comma-separated list, and each entry is trimmed: "a , b" becomes
        // ["a", "b"].
        val reloadUrls = cmsHelper.getPropertyValueFromDb(
            PageManager.NativePaymentPageManager,
            "payment.tku.reload.url.current"
        )
            .split(',')
            .map { it.trim() }
        NetworkUtil.addReloadUrlList(reloadUrls)
    }

    /**
     * All texts in this view model come from the NativePaymentPageManager page.
     */
    private fun readFromPaymentPm(key: String): String {
        return cmsHelper.getCmsValueAsString(
            pm = PageManager.NativePaymentPageManager,
            key = key
        )
    }
}
