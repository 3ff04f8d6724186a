/*
 * Bridges JsEvents from the web layer onto the app bus. A favorite toggle's JSON is parsed into
 * FavoriteItemInfo and re-emitted tagged with the WEBVIEW source.
 */
package com.sysabex.passage.events.bus

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysabex.analytics.FCrashlytics
import com.sysabex.webview.eventbus.JsEvent
import com.sysabex.webview.eventbus.WebEventBus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PassageWebEventBusAdapter @Inject constructor(
    private val passageEventBus: PassageEventBus,
) : WebEventBus {

    override fun emit(event: JsEvent) {
        when (event) {
            is JsEvent.FavoriteToggle -> handleFavoriteToggle(event.jsonData)
        }
    }

    private fun handleFavoriteToggle(jsonData: String) {
        val favoriteItemInfo = try {
            // Any parse Exception is logged by its message and yields null, so malformed JSON
            // drops the event instead of escaping emit.
            Gson().fromJson<FavoriteItemInfo>(
                jsonData,
                object : TypeToken<FavoriteItemInfo>() {}.type
            )
        } catch (e: Exception) {
            FCrashlytics.logIt(e.message.orEmpty())
            null
        }
        // Gson also returns null for empty input, which this check skips.
        if (favoriteItemInfo != null) {
            passageEventBus.emit(PassageEvent.FavoriteToggle(favoriteItemInfo, PassageEventSource.WEBVIEW))
        }
    }
}
