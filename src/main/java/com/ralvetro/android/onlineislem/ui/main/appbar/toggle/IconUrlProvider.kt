/*
 * Callable that returns the URL string it was built with, unchanged.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar.toggle

internal class IconUrlProvider(private val toggleAllAppsIconUrl: String) : () -> String {
    override fun invoke(): String {
        return toggleAllAppsIconUrl
    }

}
