/*
 * Supplies a fixed header image string through a no-argument function.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

class HeaderImageProvider(private val headerImage: String) : () -> String {
    override fun invoke(): String = headerImage
}
