/*
 * Handles the top-up checkout request's states for the payment confirm screen, passing success to
 * topUpCheckoutSuccess and errors to the shared error message. When PaymentProvider reports the
 * product type "TL", a failure also sends an analytics event.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel

import android.content.Context

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.data.model.response.PaymentResponseDto
import com.ralvetro.data.network.ResponseState
import com.sysabex.analytics.AnalyticsUtil

import kotlinx.coroutines.flow.FlowCollector

/**
 * The context is used only to read the analytics category, action and screen name strings.
 */
internal class TopUpCheckoutResultCollector(
    private val viewModel: PaymentConfirmViewModel,
    private val context: Context,
) : FlowCollector<ResponseState<PaymentResponseDto>> {

    override suspend fun emit(value: ResponseState<PaymentResponseDto>) {
        when (value) {
            is ResponseState.Loading -> viewModel._showLoadingLiveData.value = value.loading
            is ResponseState.Success -> {
                viewModel.topUpCheckoutSuccess(value.data)
            }

            is ResponseState.Error -> {
                // Matches only the exact string "TL", and the event is sent before the error
                // message is posted; other product types just get the message.
                if (PaymentProvider.shared.getProductType() == "TL") {
                    AnalyticsUtil.sendGAEvent(
                        context.getString(R.string.gtm_event_category_topup_tl),
                        context.getString(R.string.gtm_event_action_yukleme),
                        context.getString(R.string.gtm_screen_name_switch_to_postpaid_failure)
                    )
                }
                viewModel._errorInfoLiveData.value = value.errorMessage
            }
        }
    }
}
