/*
 * Feeds the view model's progress-card polling state to a collector that toggles user interaction.
 */
package com.sysabex.cpandroidsdk.ui

internal class ProgressCardPollingObserver(private val activity: ChatBotActivity) {

    suspend fun observe() {
        activity.viewModel.progressCardPollingState.collect(
            ProgressCardPollingCollector(activity)
        )
    }
}
