/*
 * Checks that FullScreenVideoActivity hands its playback position back when the minimize button is
 * pressed. The activity starts from the VIDEO_URL and VIDEO_POSITION extras. On minimize it
 * finishes with result code 111 and puts the position in FULL_VIDEO_POSITION.
 */
package com.sysabex.cpandroidsdk

import android.content.Intent
import android.widget.ImageButton
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import com.sysabex.cpandroidsdk.ui.video.FullScreenVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullScreenVideoActivityTest {

    @Test
    fun minimizingHandsThePlaybackPositionBack() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FullScreenVideoActivity::class.java)
            .putExtra("VIDEO_URL", "http://127.0.0.1:9/video.mp4")
            .putExtra("VIDEO_POSITION", 4_000L)
        // setup() takes the activity through create, start and resume, so the player and its
        // controls exist before the click.
        val activity = Robolectric.buildActivity(FullScreenVideoActivity::class.java, intent).setup().get()

        activity.findViewById<ImageButton>(R.id.exo_minimize_icon)!!.performClick()

        assertTrue(activity.isFinishing)
        // No seek happened, so the returned position is the 4000 ms the intent asked for.
        assertEquals(111, shadowOf(activity).resultCode)
        assertEquals(4_000L, shadowOf(activity).resultIntent.getLongExtra("FULL_VIDEO_POSITION", -1))
    }

    @Test
    fun returningToThePausedScreenKeepsThePlaybackPosition() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FullScreenVideoActivity::class.java)
            .putExtra("VIDEO_URL", "http://127.0.0.1:9/video.mp4")
            .putExtra("VIDEO_POSITION", 4_000L)
        val controller = Robolectric.buildActivity(FullScreenVideoActivity::class.java, intent).setup()
        val activity = controller.get()
        // Seeks to 9000 ms, past the intent's 4000 ms. A result of 4000 would show that the pause
        // and resume reset the player from the intent instead of keeping its position.
        activity.findViewById<PlayerView>(R.id.cdn_video)!!.player!!.seekTo(9_000L)

        // The user switches to another app and comes back.
        controller.pause().resume()
        activity.findViewById<ImageButton>(R.id.exo_minimize_icon)!!.performClick()

        assertEquals(9_000L, shadowOf(activity).resultIntent.getLongExtra("FULL_VIDEO_POSITION", -1))
    }
}
