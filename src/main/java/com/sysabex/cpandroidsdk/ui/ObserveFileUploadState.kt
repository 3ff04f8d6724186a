/*
 * Suspends while it collects the visibility flow and hands every value to FileUploadStateCollector
 * until the coroutine is cancelled.
 */
package com.sysabex.cpandroidsdk.ui

import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun observeFileUploadState(
    attachmentLayoutVisibilityState: MutableStateFlow<Boolean>,
    activity: ChatBotActivity
) {

    attachmentLayoutVisibilityState.collect(FileUploadStateCollector(activity))
}
