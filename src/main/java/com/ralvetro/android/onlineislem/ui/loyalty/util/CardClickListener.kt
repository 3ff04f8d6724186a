/*
 * Wraps a callback so a benefit card click passes its benefit name straight through.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.util

class CardClickListener(private val onCardClicked: (benefitName: String) -> Unit) {
    fun onClick(benefitName: String) = onCardClicked(benefitName)
}
