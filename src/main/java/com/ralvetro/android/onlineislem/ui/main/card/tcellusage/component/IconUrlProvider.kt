/*
 * Function object that returns the icon URL fixed at construction on every call.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component

internal class IconUrlProvider(
    private val iconUrl: String
) : () -> String {
    override fun invoke(): String {
        return iconUrl
    }

}
