/*
 * Flips the shared opened flag on every call; the size it receives is ignored, so only the call
 * itself matters.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class DescOpenToggle(private val descOpenedState: MutableState<Boolean>) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) { descOpenedState.value = !descOpenedState.value }
}
