/*
 * Wraps the model's badge image URL in a no-argument function that may return null.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.util

class BadgeImageUrl(private val model: GiftBoxUiModel) : () -> String? {
    override fun invoke(): String? {
        return model.badgeImageUrl
    }
}
