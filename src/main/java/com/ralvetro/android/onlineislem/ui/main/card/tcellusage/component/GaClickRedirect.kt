/*
 * Click action that sends a GA4 click event named by a string resource, with the parameter map
 * given at construction, then opens the stored deeplink through the activity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.R

internal class GaClickRedirect(
    private val context: Context,
    private val gaEventMap: MutableMap<String, String>,
    private val activity: AppCompatActivity?,
    private val deeplink: String
) : () -> Unit {
    override fun invoke() {
        // The map is held by reference, so entries its owner adds before the click are part of
        // this event.
        AnalyticsUtil.sendGA4Event(
            context.getString(R.string.ga_event_name_kalankullanimkarti_5GBGeriDon_click),
            gaEventMap
        )
        // With a null activity the event is still sent but no redirect happens.
        activity?.run {
            redirectDeeplink(deeplink)
        }
    }
}
