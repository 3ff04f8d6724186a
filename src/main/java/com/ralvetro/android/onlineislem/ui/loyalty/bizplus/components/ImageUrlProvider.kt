/*
 * Wraps one fixed image URL in a function that returns it on every call.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus.components

private class ImageUrlProvider(private val imageUrl: String) : () -> String {
    override fun invoke(): String {
        return imageUrl
    }
}
