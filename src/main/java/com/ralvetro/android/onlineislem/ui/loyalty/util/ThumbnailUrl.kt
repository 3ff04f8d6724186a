/*
 * Wraps the model's thumbnail in a no-argument function that may return null.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.util

class ThumbnailUrl(private val model: GiftBoxUiModel) : () -> Any? {
    override fun invoke(): Any? {
        return model.thumbnail
    }
}
