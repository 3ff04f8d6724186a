/*
 * Starts the technical crew request each time the observed flow emits true; false values do
 * nothing.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import kotlinx.coroutines.flow.FlowCollector

internal class TaskStatusDetailInitCollector(
    private val viewModel: TaskStatusDetailViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.getTechnicalCrewInformation()
        }
    }
}
