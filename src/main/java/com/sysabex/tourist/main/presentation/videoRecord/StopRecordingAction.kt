/*
 * Ends a recording by stopping it in the view model first and then stopping the screen recording
 * service.
 */
package com.sysabex.tourist.main.presentation.videoRecord

internal class StopRecordingAction(
    private val viewModel: DSVideoRecordViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.stopRecording()
        viewModel.stopScreenRecordingService(true)
    }
}
