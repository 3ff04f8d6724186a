package com.ralvetro.core.deeplink

/**
 * Mutable result holder; starts with an empty URL and both flags false.
 */
class RedirectResponse() {
    var deepLinkUrl = ""
    var isRedirected = false
    var isMustLoginBefore = false

    /** Whether the app opened the link itself. */
    fun isHandled(): Boolean = isRedirected
}
