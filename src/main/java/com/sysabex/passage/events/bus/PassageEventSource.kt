/*
 * Tags where a bus event came from, so observers can ignore their own.
 */
package com.sysabex.passage.events.bus

enum class PassageEventSource {
    WEBVIEW,
    HOME,
    LANDING_PAGE,
}
