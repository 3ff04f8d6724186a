/*
 * Events raised by web content; a favorite toggle carries raw JSON text.
 */
package com.sysabex.webview.eventbus

sealed interface JsEvent {
    data class FavoriteToggle(val jsonData: String) : JsEvent
}
