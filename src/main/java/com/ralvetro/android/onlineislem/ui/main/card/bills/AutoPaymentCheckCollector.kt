/*
 * Turns each result of the auto-payment check flow into updates of the view model's shared UI
 * state. A boolean result only sets the error flag. Success and error results also log an
 * analytics event before deciding which popup the screen shows.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

import com.ralvetro.android.onlineislem.R
import com.sysabex.base.HesabimApplication
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.ralvetro.data.model.response.AutoPaymentCheckResponseDTO
import com.ralvetro.data.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AutoPaymentCheckCollector(
    private val model: BillCardComposeViewModel,
) : FlowCollector<NetworkResult<AutoPaymentCheckResponseDTO>> {
    /**
     * Success with showPopup exactly true stores the response for the screen. A false or null
     * flag, like an error, only raises the generic showPopup flag, which the view model's
     * hidePopup later clears.
     */
    override suspend fun emit(value: NetworkResult<AutoPaymentCheckResponseDTO>) {
        val state = model.uiStateMutable
        when (value) {
            is NetworkResult.BooleanResult -> state.update { it.copy(autoPaymentError = value.result) }
            is NetworkResult.Success -> {
                HesabimApplication.instance.apply {
                    // Success and error log the same category and action, and only the third
                    // string resource differs.
                    AnalyticsTracker.trackEvent(
                        getString(R.string.gtm_event_category_bill_payment),
                        getString(R.string.gtm_event_action_payment),
                        getString(R.string.gtm_event_fatura_odeme_basarili)
                    )
                }

                if (value.data.showPopup == true) {
                    state.update { it.copy(autoPaymentResponse = value.data) }
                } else {
                    state.update { it.copy(showPopup = true) }
                }
            }

            is NetworkResult.Error -> {
                HesabimApplication.instance.apply {
                    AnalyticsTracker.trackEvent(
                        getString(R.string.gtm_event_category_bill_payment),
                        getString(R.string.gtm_event_action_payment),
                        getString(R.string.gtm_event_fatura_odeme_basarisiz)
                    )
                }

                state.update { it.copy(showPopup = true) }
            }
        }
    }
}
