/*
 * Runs a 3D validation in a web view and publishes the outcome through uiState. The deprecated
 * overload takes a MasterPassWebView and goes through MasterpassHelperWithCoroutine, while the
 * other takes an MPWebView and goes through paymentHelper's SDK provider. Both run in
 * viewModelScope. On success each stores the returned token on the current payment provider and
 * sets threeDValidationSuccessful to true; on an error result it sets an error message and false.
 */
package com.sysabex.payment.presentation.masterpassThreeD

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cardtek.masterpass.attributes.MasterPassWebView

import com.mirovia.turkiye.view.MPWebView
import com.sysabex.payment.R
import com.sysabex.payment.data.model.MasterPassErrorEventPgw
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.MPResponseState
import com.sysabex.payment.presentation.MasterpassHelperWithCoroutine
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentMasterPassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.NewSdkPaymentMasterPassProvider
import com.sysabex.payment.util.MasterpassSDKProvider
import com.sysabex.payment.util.Transaction3DResponseState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MasterpassThreeDViewModel @Inject constructor(
    val paymentHelper: PaymentHelper,
    val repository: PgwRepository
) : ViewModel() {

    /**
     * Starts with errorMessage and threeDValidationSuccessful null, meaning no validation has
     * finished yet.
     */
    private val _uiState = MutableStateFlow(MasterpassThreeDUiState())
    val uiState: StateFlow<MasterpassThreeDUiState> = _uiState.asStateFlow()

    /**
     * Copies useNewSdk once at construction; later changes to paymentHelper.useNewSdk are not
     * reflected in the state.
     */
    init {
        _uiState.update {
            it.copy(isNewSdk = paymentHelper.useNewSdk)
        }
    }

    /**
     * Captured once, after the init block above, because Kotlin runs property initializers and
     * init blocks in declaration order.
     */
    private val masterpassSDKProvider: MasterpassSDKProvider = paymentHelper.masterpassSDKProvider

    @Deprecated(message = "Old SDK")
    fun validateTransaction3D(
        webView: MasterPassWebView
    ) {
        viewModelScope.launch {
            val masterPassErrorEventPgw = MasterPassErrorEventPgw(
                eventCategory = R.string.gtm_event_category_masterpass,
                eventAction = R.string.gtm_event_action_mp_link_card_to_client_callback,
                screenName = R.string.gtm_screen_name_mp_payment_confirm
            )

            // Suspends until the helper returns; the lambda forwards each report to
            // repository.sendReportLog along with viewModelScope.
            val result = MasterpassHelperWithCoroutine.validateTransaction3D(
                webView,
                masterPassErrorEventPgw
            ) { reportStatus, errorMessage, reportName ->
                repository.sendReportLog(
                        reportStatus,
                        errorMessage,
                        reportName,
                        viewModelScope
                )
            }

            // Only BlockedError and ResultToken change state; any other result leaves uiState as
            // it was, so threeDValidationSuccessful may stay null.
            if (result is MPResponseState.BlockedError) {
                _uiState.update {
                    it.copy(errorMessage = result.errorMessage, threeDValidationSuccessful = false)
                }
            } else if (result is MPResponseState.ResultToken) {
                // Set SDK result token.
                val masterPassPaymentProvider =
                    paymentHelper.getProvider() as? PaymentMasterPassProvider
                // If the provider is not a PaymentMasterPassProvider, the cast yields null, the
                // token is not stored, and success is still reported below.
                masterPassPaymentProvider?.mpSdkValidateTransaction3DResultToken = result.token
                _uiState.update {
                    it.copy(threeDValidationSuccessful = true)
                }
            }
        }
    }

    fun validateTransaction3D(webView: MPWebView) {
        viewModelScope.launch {
            val resultTransaction3D = masterpassSDKProvider.start3DValidation(webView)
            // InternalError and ServiceError both show paymentHelper's general SDK message rather
            // than a per-error text; any other state falls to the empty else branch and changes
            // nothing.
            when(resultTransaction3D) {
                is Transaction3DResponseState.InternalError -> {
                    _uiState.update {
                        it.copy(
                            errorMessage = paymentHelper.generalMPSDKErrorMessage,
                            threeDValidationSuccessful = false
                        )
                    }
                }
                is Transaction3DResponseState.ServiceError -> {
                    _uiState.update {
                        it.copy(
                            errorMessage = paymentHelper.generalMPSDKErrorMessage,
                            threeDValidationSuccessful = false
                        )
                    }
                }
                is Transaction3DResponseState.Success -> {
                    // The token goes to NewSdkPaymentMasterPassProvider; for any other provider
                    // type it is dropped while success is still set.
                    val masterPassPaymentProvider =
                        paymentHelper.getProvider() as? NewSdkPaymentMasterPassProvider
                    masterPassPaymentProvider?.mpSdkValidateTransaction3DResultToken =
                        resultTransaction3D.result.token
                    _uiState.update {
                        it.copy(threeDValidationSuccessful = true)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Resets only errorMessage; threeDValidationSuccessful keeps its last value, so a failed
     * result stays false until another validation finishes.
     */
    fun clearErrorMessage() {
        _uiState.update { it.copy(errorMessage = null) }
    }
}
