/*
 * Wraps onSubscriptionPreferenceSelected and forwards both arguments unchanged. Unlike the
 * row-bound adapters, it holds no row, so it performs no cast and cannot itself throw a
 * ClassCastException.
 */
package com.sysabex.transferapplication.presentation.address

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

private class SubscriptionPreferenceSelected(
    private val onSubscriptionPreferenceSelected: (Pair<TSpinnerItem, Boolean>, Boolean) -> Unit,
) : (Pair<TSpinnerItem, Boolean>, Boolean) -> Unit {
    override fun invoke(item: Pair<TSpinnerItem, Boolean>, isSelected: Boolean) {
        onSubscriptionPreferenceSelected(item, isSelected)
    }
}
