/*
 * Contract for publishing JsEvent values to whatever listens for them.
 */
package com.sysabex.webview.eventbus

interface WebEventBus {
    fun emit(event: JsEvent)
}
