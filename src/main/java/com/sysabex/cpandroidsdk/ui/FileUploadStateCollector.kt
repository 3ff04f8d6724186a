/*
 * Forwards each emitted boolean unchanged to the activity's updateFileUploadUIState method.
 */
package com.sysabex.cpandroidsdk.ui

import kotlinx.coroutines.flow.FlowCollector

internal class FileUploadStateCollector(
    private val activity: ChatBotActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.updateFileUploadUIState(value)
    }
}
