/*
 * Plays the video named by the launching intent full screen, starting at a passed position. When
 * the user closes, minimizes or goes back, it returns the current position as result 111 under
 * "FULL_VIDEO_POSITION". preparePlayer builds a new player on each call, and relasePlayer saves
 * its position into a field before tearing it down, so the next build resumes there. The player is
 * released in onStart, onPause, onStop and onDestroy and rebuilt in onResume.
 */
package com.sysabex.cpandroidsdk.ui.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.databinding.ChatFullScreenVideoLayoutBinding

class FullScreenVideoActivity : AppCompatActivity() {

    private lateinit var binding: ChatFullScreenVideoLayoutBinding
    private var exoPlayer: ExoPlayer? = null
    /**
     * Null until the first release; after that it overrides the intent's VIDEO_POSITION on every
     * rebuild.
     */
    private var playbackPosition: Long? = null

    private var playWhenReady: Boolean = true

    private fun playerControllerVisibilityListener() {
        // The close button copies the controller's visibility, so it appears and hides together
        // with the playback controls.
        binding.cdnVideo.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            binding.closeButton.visibility = visibility
        })

        // This check reads the button's visibility at call time, and the click handler is attached
        // only if it is visible then.
        if (binding.closeButton.visibility == android.view.View.VISIBLE) {
            binding.closeButton.setOnClickListener {
                val intent = Intent()
                // The position is read before relasePlayer sets exoPlayer to null; afterwards no
                // position would be available.
                intent.putExtra(
                    "FULL_VIDEO_POSITION",
                    exoPlayer?.currentPosition
                )
                setResult(111, intent)
                relasePlayer()
                finish()
                overridePendingTransition(com.sysabex.cpandroidsdk.R.anim.no_anim, com.sysabex.cpandroidsdk.R.anim.slide_down)
            }
        }

        // The !! throws if the player view has no view with this id.
        binding.cdnVideo.findViewById<ImageButton>(R.id.exo_minimize_icon)!!
            .setOnClickListener {
                val intent = Intent()
                intent.putExtra(
                    "FULL_VIDEO_POSITION",
                    exoPlayer?.currentPosition
                )
                setResult(111, intent)
                relasePlayer()
                finish()
                overridePendingTransition(com.sysabex.cpandroidsdk.R.anim.no_anim, com.sysabex.cpandroidsdk.R.anim.slide_down)
            }
    }

    private fun preparePlayer() {
        val intent = intent
        // If the extra is missing, toString turns the null into the text "null".
        val videoUrl = intent.getStringExtra("VIDEO_URL").toString()
        // If the video opens at 5000 ms and is released at 12000 ms, the next call seeks to 12000
        // because the saved field wins; otherwise the intent value is used, defaulting to 0.
        playbackPosition = playbackPosition ?: intent.getLongExtra("VIDEO_POSITION", 0)

        exoPlayer = ExoPlayer.Builder(this).build()

        binding.cdnVideo.player = exoPlayer
        val video = MediaItem.fromUri(videoUrl)

        exoPlayer?.setMediaItem(video)

        playbackPosition?.apply {
            exoPlayer?.seekTo(this)
        }
        exoPlayer?.playWhenReady = true
        exoPlayer?.prepare()
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives the position.
        intent.putExtra("FULL_VIDEO_POSITION", exoPlayer?.currentPosition)
        setResult(111, intent)
        relasePlayer()
        super.onBackPressed()
        overridePendingTransition(com.sysabex.cpandroidsdk.R.anim.no_anim, com.sysabex.cpandroidsdk.R.anim.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatFullScreenVideoLayoutBinding.inflate(layoutInflater)
        val view = binding.root

        window.statusBarColor = ContextCompat.getColor(this, com.sysabex.cpandroidsdk.R.color.black)
        val flags = View.SYSTEM_UI_FLAG_FULLSCREEN

        window.decorView.systemUiVisibility = flags
        // Each assignment replaces the flags set before it, so only the final combination of four
        // flags takes effect.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                .or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                .or(View.SYSTEM_UI_FLAG_FULLSCREEN)
                .or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                .or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        setContentView(view)

        preparePlayer()
        playerControllerVisibilityListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        relasePlayer()
    }

    override fun onPause() {
        super.onPause()
        relasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reattaches the button handlers and builds a new player.
        playerControllerVisibilityListener()
        preparePlayer()
    }

    override fun onStart() {
        super.onStart()
        relasePlayer()
    }

    override fun onStop() {
        super.onStop()
        relasePlayer()
    }

    /**
     * Does nothing when no player exists. Repeated lifecycle calls therefore save and release each
     * built player only once.
     */
    private fun relasePlayer() {

        exoPlayer?.let { player ->
            playbackPosition = player.currentPosition
            playWhenReady = player.playWhenReady

            player.stop()
            player.release()
            exoPlayer = null

        }
    }
}
