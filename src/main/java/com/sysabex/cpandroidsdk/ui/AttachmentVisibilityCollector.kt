package com.sysabex.cpandroidsdk.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class AttachmentVisibilityCollector(
    private val attachmentLayoutVisibilityState: MutableStateFlow<Boolean>
) : FlowCollector<Boolean> {
    /**
     * Sets the state flow's current value to the emitted value.
     */
    override suspend fun emit(visible: Boolean) {
        attachmentLayoutVisibilityState.value = visible
    }
}
