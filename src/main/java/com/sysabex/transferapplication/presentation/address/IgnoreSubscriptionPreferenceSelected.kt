/*
 * Shared no-op for subscription preference choices that discards both the spinner item pair and
 * the selection flag.
 */
package com.sysabex.transferapplication.presentation.address

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

private object IgnoreSubscriptionPreferenceSelected : (Pair<TSpinnerItem, Boolean>, Boolean) -> Unit {
    override fun invoke(item: Pair<TSpinnerItem, Boolean>, isSelected: Boolean) {}
}
