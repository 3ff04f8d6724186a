package com.sysabex.cpandroidsdk.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class AttachmentVisibilityCollector(
    private val attachmentLayoutVisibilityState: MutableStateFlow<Boolean>
) : FlowCollector<Boolean> {
    /**
     * Reads the state flow's current value and does not use the emitted value.
     */
    override suspend fun emit(visible: Boolean) {
        attachmentLayoutVisibilityState.value
    }
}
