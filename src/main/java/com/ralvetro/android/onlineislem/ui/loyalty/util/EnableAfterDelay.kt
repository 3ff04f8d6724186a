package com.ralvetro.android.onlineislem.ui.loyalty.util

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class EnableAfterDelay(private val enabled: MutableState<Boolean>) {
    // Re-enables the button one second after it was disabled.
    suspend operator fun invoke() {
        // Only waits when the button is currently disabled; if it is already enabled this returns
        // at once without suspending.
        if (!enabled.value) {
            delay(1000)
            enabled.value = true
        }
    }
}
