package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class DescOpenedToggle(private val descOpenedState: MutableState<Boolean>) :
    (IntSize) -> Unit {
    // Flips the opened flag each time the measured size changes
    override fun invoke(it: IntSize) {
        // Any size change flips the flag, so two changes in a row return it to where it started.
        descOpenedState.value = !descOpenedState.value
    }
}
