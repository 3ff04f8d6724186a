/*
 * Begins screen capture by asking the user for screen-capture consent through the given launcher;
 * unlike the retry action it sends no analytics event.
 */
package com.sysabex.tourist.main.presentation.videoRecord

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

internal class StartScreenRecordAction(
    private val context: Context,
    private val screenRecordLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : () -> Unit {
    override fun invoke() {
        val projectionManager =
            context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // This class only starts the request, and the consent result reaches the launcher's
        // registered callback.
        screenRecordLauncher.launch(projectionManager.createScreenCaptureIntent())
    }
}
