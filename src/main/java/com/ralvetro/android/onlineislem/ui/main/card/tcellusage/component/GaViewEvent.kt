/*
 * Suspend function object of shape suspend (CoroutineScope) -> Unit that sends a GA4 view event
 * named by a string resource, with the parameter map supplied at construction.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component

import android.content.Context
import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.R
import kotlinx.coroutines.CoroutineScope

internal class GaViewEvent(
    private val context: Context,
    private val gaEventMap: MutableMap<String, String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AnalyticsUtil.sendGA4Event(
            context.getString(R.string.ga_event_name_kalankullanimkarti_5GBGeriDon_view), gaEventMap
        )
    }
}
