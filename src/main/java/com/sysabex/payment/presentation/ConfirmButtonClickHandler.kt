/*
 * Handles the payment confirm button. It first sends a GA4 analytics event chosen by the kind of
 * payment being confirmed, then asks the view model to carry on with the confirmation. Top-up,
 * bill and TKU payments each build their own event name and parameter map from the payment
 * helper's selected method, its total amount and the payment's own fields, with parameter names
 * read from string resources through the context. The confirm button title is read from the
 * current UI state at click time. Prepaid new line payments send no event but still reach the
 * confirm step.
 */
package com.sysabex.payment.presentation

import android.content.Context

import androidx.compose.runtime.State

import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.payment.R
import com.sysabex.payment.data.model.TopupPaymentMethod
import com.sysabex.payment.presentation.paymentConfirm.BillPayment
import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmUiState
import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel
import com.sysabex.payment.presentation.paymentConfirm.PrepaidNewLinePayment
import com.sysabex.payment.presentation.paymentConfirm.TkuPayment
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment

class ConfirmButtonClickHandler(
    private val paymentHelper: PaymentHelper,
    private val context: Context,
    private val viewModel: PaymentConfirmViewModel,
    private val uiState: State<PaymentConfirmUiState>
) : () -> Unit {
    /**
     * The selected method name is read once up front, so every event sent during this click
     * reports the same value.
     */
    override fun invoke() {
        val selectedPaymentOptionName =
            paymentHelper.selectedPaymentMethod.value.toString()
        // Only the branch matching the payment type runs, and whatever it sends, the confirm call
        // at the end runs afterwards.
        when (val paymentOption = paymentHelper.paymentType) {
            is TopupPayment -> when (paymentOption.nativeProductType) {
                // Top-ups are split by native product type, compared as strings; a value matching
                // neither NAR nor TL sends no event.
                TopUpProductDto.ProductType.NAR.toString() -> {
                    // The package purchase event carries the package name, category and price time
                    // unit, besides the shared amount, method and button title.
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_faturasiz_paket_al_odeme_yontemi_secim,
                        mapOf(
                            context.getString(R.string.ga_event_parameter_name_islem_type)
                                    to context.getString(R.string.ga_event_parameter_faturasiz_paket_al),
                            context.getString(R.string.ga_event_parameter_name_event_value) to paymentHelper.getTotalAmount(),
                            context.getString(R.string.ga_event_parameter_name_package_name) to paymentOption.packageName,
                            context.getString(R.string.ga_event_parameter_name_package_type) to paymentOption.categoryName,
                            context.getString(R.string.ga_event_parameter_name_package_time) to paymentOption.priceTimeUnit,
                            context.getString(R.string.ga_event_parameter_name_payment_method) to
                                    selectedPaymentOptionName,
                            context.getString(R.string.ga_event_parameter_name_button_name) to
                                    uiState.value.confirmButtonTitle
                        )
                    )

                    // Choosing payment request sends a second event on top of the one above,
                    // naming only the package.
                    if (paymentHelper.selectedPaymentMethod.value == TopupPaymentMethod.PAYMENT_REQUEST) {
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_faturasiz_paketodemeiste_butonclick,
                            mapOf(
                                context.getString(R.string.ga_event_parameter_name_package_name) to paymentOption.packageName
                            )
                        )
                    }
                }

                // TL top-ups carry no package fields, only the operation type, amount, method and
                // button title.
                TopUpProductDto.ProductType.TL.toString() -> {
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_faturasiz_tl_yukle_odeme_yontemi_secim,
                        mapOf(
                            context.getString(R.string.ga_event_parameter_name_islem_type)
                                    to context.getString(R.string.ga_event_parameter_tl_yukle),
                            context.getString(R.string.ga_event_parameter_name_event_value) to paymentHelper.getTotalAmount(),
                            context.getString(R.string.ga_event_parameter_name_payment_method) to
                                    selectedPaymentOptionName,
                            context.getString(R.string.ga_event_parameter_name_button_name) to uiState.value.confirmButtonTitle
                        )
                    )
                }
            }

            is BillPayment -> {
                // Paying someone else's bill picks the event name by login state and reports only
                // the payment method, with no amount.
                if (paymentOption.isForAnotherUser) {
                    AnalyticsUtil.sendGA4Event(
                        if (AccountUtils.isLoggedIn()) R.string.ga_event_name_login_fatura_sorgulama_odemeyontemisecim
                        else R.string.ga_event_name_nonlogin_fatura_sorgulama_odemeyontemisecim,
                        mapOf(
                            context.getString(R.string.ga_event_parameter_name_payment_method) to
                                    selectedPaymentOptionName
                        )
                    )
                } else {
                    // Paying one's own bill picks the event name by AccountUtils.isSolAccount and
                    // adds the bill amount and the button title.
                    AnalyticsUtil.sendGA4Event(
                        if (AccountUtils.isSolAccount) R.string.ga_event_name_sol_fatura_odeme_odeme_yontemi_secim
                        else R.string.ga_event_name_fatura_odeme_odeme_yontemi_secim,
                        mapOf(
                            context.getString(R.string.ga_event_parameter_name_fatura_tutari) to paymentHelper.getTotalAmount(),
                            context.getString(R.string.ga_event_parameter_name_payment_method) to
                                    selectedPaymentOptionName,
                            context.getString(R.string.ga_event_parameter_name_button_name) to uiState.value.confirmButtonTitle
                        )
                    )
                }
            }

            is TkuPayment -> {
                // TKU events report the debt amount, the payment method and the debt type taken
                // from the payment's radio usage debt type.
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_tku_odeme_yontemi_secim,
                    mapOf(
                        context.getString(R.string.ga_event_parameter_name_tku_borc_tutari) to paymentHelper.getTotalAmount(),
                        context.getString(R.string.ga_event_parameter_name_payment_method) to
                                selectedPaymentOptionName,
                        context.getString(R.string.ga_event_parameter_name_tku_borc_tipi) to
                                ((paymentHelper.paymentType as? TkuPayment)?.radioUsageDebtType ?: "")
                    )
                )
            }

            is PrepaidNewLinePayment -> {
            }
        }
        // This runs after the analytics branch for every payment type, so the event is sent before
        // the view model starts the confirmation.
        viewModel.onConfirmButtonClicked()
    }
}
