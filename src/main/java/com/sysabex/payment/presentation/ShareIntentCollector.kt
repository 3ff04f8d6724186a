/*
 * For each share text a flow emits, opens the share intent with that text and then logs an
 * analytics event. The event carries the package name of the current payment.
 */
package com.sysabex.payment.presentation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.payment.R
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment

import kotlinx.coroutines.flow.FlowCollector

internal class ShareIntentCollector(
    private val openShareIntent: (String) -> Unit,
    private val paymentHelper: PaymentHelper
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        openShareIntent.invoke(value)
        // The event is sent only after openShareIntent returns. Its single parameter is the
        // package name, read by casting the helper's payment type to TopupPayment.
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_faturasiz_paketodemeiste_paylasbasarili,
            mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_name) to (paymentHelper.paymentType as TopupPayment).packageName
            )
        )
    }
}
