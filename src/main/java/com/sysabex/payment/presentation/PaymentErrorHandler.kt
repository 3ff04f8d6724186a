/*
 * Reacts to a failed payment. Invoked with the error message, it first records a failure analytics
 * event chosen by the payment type held in PaymentHelper. It then writes the message and a
 * refreshpaycellcardlist flag into the saved state of the PaymentConfirmScreen back-stack entry.
 * Finally it pops back to that entry. The confirmation entry must already be on the back stack,
 * because getBackStackEntry throws IllegalArgumentException when the route is missing.
 */
package com.sysabex.payment.presentation

import android.content.Context

import androidx.navigation.NavHostController

import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.payment.R
import com.sysabex.payment.presentation.paymentConfirm.BillPayment
import com.sysabex.payment.presentation.paymentConfirm.PrepaidNewLinePayment
import com.sysabex.payment.presentation.paymentConfirm.TkuPayment
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment

/**
 * The helper supplies payment type, amount and method, and the context resolves parameter names.
 * The nav controller returns to the confirmation screen.
 */
internal class PaymentErrorHandler(
    val paymentHelper: PaymentHelper,
    val context: Context,
    val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        val paymentType = paymentHelper.paymentType
        // Only TopupPayment, BillPayment and TkuPayment produce an event. PrepaidNewLinePayment
        // and any other type skip analytics but still reach the navigation steps below.
        when (paymentType) {
            is TopupPayment -> {
                // The native product type is compared with the string forms of the NAR and TL
                // product types; any other value sends no event.
                when ((paymentHelper.paymentType as TopupPayment).nativeProductType) {
                    // NAR top-ups send package name, category, price time unit, total amount and
                    // payment method alongside the error message.
                    TopUpProductDto.ProductType.NAR.toString() -> AnalyticsUtil.sendGA4Event(
                        eventNameOrResId = R.string.ga_event_name_faturasiz_paket_al_odeme_basarisiz,
                        customParams = mapOf(
                            context.getString(R.string.ga_event_parameter_name_islem_type) to context.getString(
                                R.string.ga_event_parameter_faturasiz_paket_al
                            ),
                            context.getString(R.string.ga_event_parameter_name_event_value) to paymentHelper.getTotalAmount(),
                            context.getString(R.string.ga_event_parameter_name_package_name) to (paymentHelper.paymentType as TopupPayment).packageName,
                            context.getString(R.string.ga_event_parameter_name_package_type) to (paymentHelper.paymentType as TopupPayment).categoryName,
                            context.getString(R.string.ga_event_parameter_name_package_time) to (paymentHelper.paymentType as TopupPayment).priceTimeUnit,
                            context.getString(R.string.ga_event_parameter_name_payment_method) to paymentHelper.selectedPaymentMethod.value.toString(),
                            context.getString(R.string.ga_event_parameter_name_error_message) to errorMessage
                        )
                    )

                    // TL top-ups carry no package details: a TL product failing with message m
                    // yields one event with transaction type, total amount, payment method and m.
                    TopUpProductDto.ProductType.TL.toString() -> AnalyticsUtil.sendGA4Event(
                        eventNameOrResId = R.string.ga_event_name_faturasiz_tl_yukle_odeme_basarisiz,
                        customParams = mapOf(
                            context.getString(R.string.ga_event_parameter_name_islem_type) to context.getString(
                                R.string.ga_event_parameter_tl_yukle
                            ),
                            context.getString(R.string.ga_event_parameter_name_event_value) to paymentHelper.getTotalAmount(),
                            context.getString(R.string.ga_event_parameter_name_payment_method) to paymentHelper.selectedPaymentMethod.value.toString(),
                            context.getString(R.string.ga_event_parameter_name_error_message) to errorMessage
                        )
                    )
                }
            }

            is BillPayment -> (paymentHelper.paymentType as BillPayment).let { payment ->
                if (payment.isForAnotherUser) {
                    // When the bill belongs to another user, the event name depends only on login
                    // state, and the error message is the sole parameter.
                    AnalyticsUtil.sendGA4Event(
                        eventNameOrResId = if (AccountUtils.isLoggedIn()) R.string.ga_event_name_login_fatura_sorgulama_odemebasarisiz else R.string.ga_event_name_nonlogin_fatura_sorgulama_odemebasarisiz,
                        customParams = mapOf(
                            context.getString(R.string.ga_event_parameter_name_error_message) to errorMessage
                        )
                    )
                } else {
                    // For the user's own bill, the event name depends on
                    // AccountUtils.isSolAccount, and the amount is converted to a string before
                    // going into the map.
                    AnalyticsUtil.sendGA4Event(
                        eventNameOrResId = if (AccountUtils.isSolAccount) R.string.ga_event_name_sol_fatura_odeme_odeme_basarisiz else R.string.ga_event_name_fatura_odeme_odeme_basarisiz,
                        customParams = mapOf(
                            context.getString(R.string.ga_event_parameter_name_fatura_tutari) to paymentHelper.getTotalAmount().toString(),
                            context.getString(R.string.ga_event_parameter_name_payment_method) to paymentHelper.selectedPaymentMethod.value.toString(),
                            context.getString(R.string.ga_event_parameter_name_error_message) to errorMessage
                        )
                    )
                }
            }

            is TkuPayment -> AnalyticsUtil.sendGA4Event(
                eventNameOrResId = R.string.ga_event_name_tku_odeme_basarisiz,
                customParams = mapOf(
                    context.getString(R.string.ga_event_parameter_name_tku_borc_tutari) to paymentHelper.getTotalAmount(),
                    context.getString(R.string.ga_event_parameter_name_tku_borc_tipi) to (paymentHelper.paymentType as? TkuPayment)?.radioUsageDebtType,
                    context.getString(R.string.ga_event_parameter_name_payment_method) to paymentHelper.selectedPaymentMethod.value.toString(),
                    context.getString(R.string.ga_event_parameter_name_payment_error_message) to errorMessage
                )
            )

            is PrepaidNewLinePayment -> {}

            else -> {}
        }
        // Values are set before popping so the confirmation screen finds them in its
        // SavedStateHandle when it returns to the top.
        navController.getBackStackEntry(PaymentScreens.PaymentConfirmScreen.route).savedStateHandle["errormessage"] =
            errorMessage
        // The refresh flag is set on every failure, whatever the payment type.
        navController.getBackStackEntry(PaymentScreens.PaymentConfirmScreen.route).savedStateHandle["refreshpaycellcardlist"] =
            true
        // Because inclusive is false, entries above the confirmation screen are removed and the
        // confirmation screen itself remains.
        navController.popBackStack(PaymentScreens.PaymentConfirmScreen.route, false)
    }
}
