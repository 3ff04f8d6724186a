/*
 * Sends an analytics event and then opens the badge deeplink when a gift box badge is tapped. It
 * is a no-argument function object, so it can be passed directly as a click callback. A null
 * badgeDeeplinkUrl makes it do nothing: no event is sent and no redirect happens.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.util

import android.content.Context
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.analytics.AnalyticsUtil

class BadgeClickAction(private val model: GiftBoxUiModel, private val context: Context) : () -> Unit {
    override fun invoke() {
        model.badgeDeeplinkUrl?.let { url ->
            AnalyticsUtil.sendGA4Event(
                R.string.gtm_screen_name_giftbox_badge_click,
                mapOf(
                    context.getString(R.string.gtm_screen_name_gift_name) to model.offerId,
                    context.getString(R.string.ga_event_parameter_name_business_unit) to
                        context.getString(R.string.ga_event_customer_gsm_operator_value_sysabex)
                )
            )
            // The redirect runs only after the event call has returned, so the event is sent
            // before the app leaves this screen.
            context.redirectDeeplink(url)
        }
    }
}
