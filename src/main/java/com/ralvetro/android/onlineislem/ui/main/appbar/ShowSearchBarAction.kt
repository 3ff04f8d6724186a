/*
 * Writes true to the shared Compose state, so composables reading it recompose and show the search
 * bar tooltip.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar

import androidx.compose.runtime.MutableState

private class ShowSearchBarAction(
    private val isTooltipSearchBarShown: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isTooltipSearchBarShown.value = true
    }
}
