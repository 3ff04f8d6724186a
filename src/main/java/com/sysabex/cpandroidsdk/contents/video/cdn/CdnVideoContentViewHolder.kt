/*
 * Displays a bot CDN video card and drives its ExoPlayer, which is stored on the bound
 * CdnVideoContent so that a player and its position can be picked up by whichever holder binds
 * that item. bind must run first, because it sets the lateinit cdnVideoContent and the videoUri
 * that the other methods use. It sizes the card, wires the full-screen button and play icon, loads
 * the thumbnail and attaches a player. pausePlayer and resumeIfApplicable work as a pair through
 * shouldResumeAfterAttach.
 */
package com.sysabex.cpandroidsdk.contents.video.cdn

import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.databinding.ChatCdnVideoLayoutBinding
import com.sysabex.cpandroidsdk.ui.ChatBotActivity
import com.sysabex.cpandroidsdk.ui.video.FullScreenVideoActivity
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CdnVideoContentViewHolder(
    private val binding: ChatCdnVideoLayoutBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var cdnVideoContent: CdnVideoContent

    /**
     * A player is built only when the content has none, so a reused player keeps its media and
     * position. At position 0 the thumbnail and play icon are shown. Any other position hides them
     * and re-seeks without playing: a video left at 12000 ms reopens paused at 12000 ms.
     */
    private fun initPlayer() {
        cdnVideoContent.player?.playWhenReady = false

        if (cdnVideoContent.player == null){
            cdnVideoContent.player = ExoPlayer.Builder(binding.root.context.applicationContext)
                .build()
            val mediaItem = MediaItem.fromUri(videoUri)
            cdnVideoContent.player?.setMediaItem(mediaItem)
        }

        binding.cdnVideo.player = cdnVideoContent.player
        val currentPosition = cdnVideoContent.player?.currentPosition ?: 0L
        if (currentPosition == 0L) {
            binding.thumbnailImage.visibility = View.VISIBLE
            binding.videoPlayIcon.visibility = View.VISIBLE
        } else {
            binding.thumbnailImage.visibility = View.GONE
            binding.videoPlayIcon.visibility = View.GONE
            cdnVideoContent.player?.seekTo(currentPosition)
            cdnVideoContent.player?.playWhenReady = false
            cdnVideoContent.player?.prepare()
        }
    }

    private fun loadThumbnail() {
        // The one-millisecond delay on the main dispatcher moves the thumbnail load to a later
        // main-thread turn instead of running it inside bind.
        CoroutineScope(Dispatchers.Main).launch {
            delay(1L)
            binding.thumbnailImage.loadWithCallback(
                context = binding.root.context,
                url = cdnVideoContent.videoData.thumbnailUrl,
                placeholderImage = R.drawable.widget_horizontal_error_placeholder,
            )
        }
    }

    private fun releasePlayer() {
        cdnVideoContent.player?.stop()
    }

    /**
     * Width and height arrive in dp and are converted to pixels, so 200 dp at density 2.0 gives
     * 400 px. A missing size arrives as 0.
     */
    private fun updateCardViewDimensions(width: Int, height: Int) {
        val layoutWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            width.toFloat(),
            binding.root.resources.displayMetrics
        ).toInt()
        val layoutHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            height.toFloat(),
            binding.root.resources.displayMetrics
        ).toInt()
        binding.cardView.layoutParams.width = layoutWidth
        binding.cardView.layoutParams.height = layoutHeight
    }

    private fun videoFullScreenActivityIntent(videoUrl: String) {
        // Intent by clicking full screen icon in MediaController
        val btnFullScreen = binding.cdnVideo.findViewById<ImageButton>(R.id.exo_fullscreen_icon)!!
        // Stops playback, stores the content in ChatBotHistory and opens full screen with the URL
        // and the current position. The launch happens only when the context is a ChatBotActivity,
        // and the result returns under VIDEO_ACTIVITY_REQUEST_CODE.
        btnFullScreen.setOnClickListener {
            releasePlayer()
            ChatBotHistory.LAST_SELECTED_CDN_VIDEO_CONTENT = cdnVideoContent
            val intent = Intent(binding.root.context, FullScreenVideoActivity::class.java)
            intent.putExtra("VIDEO_URL", videoUrl)
            intent.putExtra("VIDEO_POSITION", cdnVideoContent.player?.currentPosition ?: 0L)
            (binding.root.context as? ChatBotActivity)?.startActivityForResult(intent, ChatBotHistory.VIDEO_ACTIVITY_REQUEST_CODE)
        }
    }

    private var videoUri = ""

    fun bind(
        cdnVideoContent: CdnVideoContent,
    ) {
        // Only items whose videoType is exactly cdn_video are bound. Any other type leaves the
        // views untouched.
        if (cdnVideoContent.videoData.videoType == "cdn_video") {
            this.cdnVideoContent = cdnVideoContent
            videoUri = cdnVideoContent.videoData.videoUrl.toString()
            updateCardViewDimensions(
                cdnVideoContent.videoData.width ?: 0,
                cdnVideoContent.videoData.height ?: 0,
            )

            cdnVideoContent.videoData.videoUrl?.let { videoUrl ->
                videoFullScreenActivityIntent(videoUrl)
            }

            loadThumbnail()

            // Tapping play attaches the player, reveals the video view and starts playback.
            binding.videoPlayIcon.setOnClickListener {
                initPlayer()
                binding.thumbnailImage.visibility = View.GONE
                binding.videoPlayIcon.visibility = View.GONE
                binding.cdnVideo.visibility = View.VISIBLE
                cdnVideoContent.player?.playWhenReady = true
                cdnVideoContent.player?.prepare()
            }
            initPlayer()
        }
    }

    internal fun pausePlayer() {
        // Only a video that was actually playing is flagged for resume, so a paused one stays
        // paused after reattach.
        if(cdnVideoContent.player?.isPlaying == true) {
            cdnVideoContent.shouldResumeAfterAttach = true
        }
        cdnVideoContent.player?.pause()
    }

    internal fun resumeIfApplicable() {
        if(!cdnVideoContent.shouldResumeAfterAttach) return

        cdnVideoContent.player?.play()
        cdnVideoContent.shouldResumeAfterAttach = false
    }
}
