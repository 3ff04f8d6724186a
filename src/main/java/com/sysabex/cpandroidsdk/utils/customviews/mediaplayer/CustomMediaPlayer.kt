/*
 * Plays one voice message inside a list row that may be recycled. The player and its progress live
 * in the MediaPlayerStateModel, not in the view, so setModel must be called before setMusicPlayer.
 * setMusicPlayer creates and prepares the player on first use, then wires the play button and the
 * seek bar to that model. While the player runs, a Runnable on the main thread copies its position
 * into the model and the views every 200 ms. The companion hooks let other code pause other
 * players and collect each player this view creates.
 */
package com.sysabex.cpandroidsdk.utils.customviews.mediaplayer

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.voice.MediaPlayerStateModel
import com.sysabex.cpandroidsdk.databinding.LayoutCustomMediaPlayerBinding
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/**
 * Voice message player: play/pause button, seek bar and elapsed time, backed by one MediaPlayer per
 * message kept in its [MediaPlayerStateModel] so the state survives view recycling.
 */
class CustomMediaPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /** Called before a player starts, so the adapter can pause every other player. */
        var onPauseMediaPlayer: (() -> Unit)? = null

        /** Called with each player this view creates. */
        var onCreateMediaPlayer: ((MediaPlayer) -> Unit)? = null

        /** Duration of each prepared player, so a rebound view can restore its seek bar range. */
        private val playerDurations = WeakHashMap<MediaPlayer, Int>()
    }

    private val binding = LayoutCustomMediaPlayerBinding.inflate(LayoutInflater.from(context), this, true)
    private val handler = Handler(Looper.getMainLooper())
    private var model: MediaPlayerStateModel? = null
    private var document: Template.Document? = null

    private val progressUpdater = object : Runnable {
        override fun run() {
            // The loop stops rescheduling once there is no player or the player has paused or
            // finished; only the play button starts it again.
            val player = model?.mediaPlayer ?: return
            if (player.isPlaying) {
                showProgress(player.currentPosition)
                handler.postDelayed(this, 200)
            }
        }
    }

    fun setModel(document: Template.Document?, mediaPlayerModel: MediaPlayerStateModel) {
        this.document = document
        model = mediaPlayerModel
        binding.seekBar.progress = mediaPlayerModel.currentProgress
        binding.txtCurrentPlayTime.text = mediaPlayerModel.currentPlayTime ?: formatTime(0)
    }

    /** Prepares the model's player once, then wires the button and the seek bar to it. */
    fun setMusicPlayer() {
        val state = model ?: return
        if (state.mediaPlayer == null && !state.voiceUrl.isNullOrEmpty()) {
            // The player is stored in the model, so later binds of the same message reuse it
            // instead of creating another.
            state.mediaPlayer = MediaPlayer().also { player ->
                runCatching {
                    player.setDataSource(state.voiceUrl)
                    player.setOnPreparedListener {
                        playerDurations[it] = it.duration
                        // The view may be rebound to another message before preparation ends; the
                        // identity check keeps this late callback off the other message's seek
                        // bar.
                        if (model === state) {
                            binding.seekBar.max = it.duration
                            binding.seekBar.progress = state.currentProgress
                        }
                    }
                    player.setOnCompletionListener {
                        // The model is reset even when another message is on screen, so this
                        // message starts from zero when its row is bound again.
                        state.playCompleted = true
                        state.currentProgress = 0
                        state.currentPlayTime = formatTime(0)
                        if (model === state) {
                            showProgress(0)
                            updatePlayIcon()
                        }
                    }
                    player.prepareAsync()
                }
                onCreateMediaPlayer?.invoke(player)
            }
        }
        // A player that is still preparing has no stored duration, so max stays 0 until the
        // prepared listener sets it.
        binding.seekBar.max = state.mediaPlayer?.let { playerDurations[it] } ?: 0
        binding.seekBar.progress = state.currentProgress
        binding.playPauseButton.setOnClickListener {
            val player = state.mediaPlayer ?: return@setOnClickListener
            if (player.isPlaying) {
                player.pause()
            } else {
                onPauseMediaPlayer?.invoke()
                state.playCompleted = false
                player.start()
                // One post starts the update loop; pausing needs no removal because the runnable
                // stops by itself once isPlaying is false.
                handler.post(progressUpdater)
            }
            updatePlayIcon()
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Only the user's drags seek; progress set by showProgress reports fromUser
                    // false, so it does not loop back into seekTo.
                    state.mediaPlayer?.seekTo(progress)
                    showProgress(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        updatePlayIcon()
    }

    /** Shows pause while the player runs and play otherwise. */
    fun updatePlayIcon() {
        val playing = model?.mediaPlayer?.isPlaying == true
        binding.playPauseButton.setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
    }

    private fun showProgress(position: Int) {
        model?.currentProgress = position
        model?.currentPlayTime = formatTime(position)
        binding.seekBar.progress = position
        binding.txtCurrentPlayTime.text = model?.currentPlayTime
    }

    private fun formatTime(millis: Int): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis.toLong())
        // Minutes are not wrapped into hours, so 3,725,000 ms shows as 62:05.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis.toLong()) % 60
        return "%02d:%02d".format(minutes, seconds)
    }
}
