/*
 * Restarts screen capture by logging an analytics event and then asking the user again for
 * screen-capture consent through the given launcher; the result goes to whatever callback the
 * launcher was registered with.
 */
package com.sysabex.tourist.main.presentation.videoRecord

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil

internal class RetryScreenRecordAction(
    private val context: Context,
    private val screenRecordLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : () -> Unit {
    override fun invoke() {
        // The event is sent before the consent prompt, so it counts every retry tap even when the
        // user then declines.
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_scanning_video_retry)
        val mediaProjectionManager =
            context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        screenRecordLauncher.launch(mediaProjectionManager.createScreenCaptureIntent())
    }
}
