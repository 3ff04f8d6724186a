/*
 * Passes each non-null file Uri that is emitted to the view model's file-ready state; null
 * emissions are ignored.
 */
package com.sysabex.cpandroidsdk.ui

import android.net.Uri

import kotlinx.coroutines.flow.FlowCollector

internal class AttachmentUriCollector(
    private val activity: ChatBotActivity
) : FlowCollector<Uri?> {
    override suspend fun emit(uri: Uri?) {
        uri?.let {
            activity.viewModel.setFileReadyState(it)
        }
    }
}
