/*
 * Fallback callback with the same effect: it shows the web tab for the stored URL.
 */
package com.ralvetro.android.onlineislem.ui.main

internal class ShowTabWebFallbackAction(private val activity: MainActivity, private val url: String) : () -> Unit {
    override fun invoke() {
        activity.showTabWeb(url)
    }
}
