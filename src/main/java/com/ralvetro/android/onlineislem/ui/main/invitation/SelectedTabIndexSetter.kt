/*
 * Writes each received tab index into the shared MutableIntState, with no range check.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation

import androidx.compose.runtime.MutableIntState

internal class SelectedTabIndexSetter(
    private val selectedTabIndexState: MutableIntState
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        selectedTabIndexState.intValue = index
    }
}
