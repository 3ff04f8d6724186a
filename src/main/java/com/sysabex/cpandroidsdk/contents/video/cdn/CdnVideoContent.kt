/*
 * Holds one bot-sent CDN video message together with its playback state, so the player and the
 * resume flag live on the content item rather than on any view holder. Each instance registers
 * with ContentHandler on construction. createViewHolder supplies a CdnVideoContentViewHolder,
 * which creates the player and reads and writes shouldResumeAfterAttach.
 */
package com.sysabex.cpandroidsdk.contents.video.cdn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.video.VideoDataModel
import com.sysabex.cpandroidsdk.databinding.ChatCdnVideoLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

internal class CdnVideoContent(
    val videoData: VideoDataModel,
) :
    Content {


    init {
        ContentHandler.register(this)
    }

    var player: ExoPlayer? = null
        /**
         * Assigning a player first stops and releases the old one, then prepares the new one.
         * Assigning null only releases.
         */
        internal set(newPlayer) {
            field?.apply {
                playWhenReady = false
                stop()
                release()
            }

            field = newPlayer?.apply {
                prepare()
            }
        }

    /**
     * Set by the holder's pausePlayer when the video was playing, and cleared once
     * resumeIfApplicable restarts it.
     */
    var shouldResumeAfterAttach: Boolean = false


    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ChatCdnVideoLayoutBinding.inflate(inflater, parent, false)
        return CdnVideoContentViewHolder(binding)
    }

    override val sender: ContentSender get() = ContentSender.BOT

    override val type: Int get() = CardType.CDN_VIDEO.type
}
