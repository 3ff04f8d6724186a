/*
 * A chat item sent by the bot that carries optional lead form data, inflates its video layout into
 * a LeadFormVideoViewHolder, and owns at most one ExoPlayer at a time, whose lifecycle is driven
 * by assignments to player.
 */
package com.sysabex.cpandroidsdk.contents.lead.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.lead.LeadDataModel
import com.sysabex.cpandroidsdk.databinding.ChatLeadVideoLayoutBinding

class LeadFormVideoContent(val leadFormDataModel: LeadDataModel?) : Content {
    override val sender: ContentSender
        get() = ContentSender.BOT

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ChatLeadVideoLayoutBinding.inflate(inflater, parent, false)
        return LeadFormVideoViewHolder(binding)
    }

    // Stops and releases the previous player before preparing the new one
    var player: ExoPlayer? = null
        /**
         * Only module code can assign; assigning null just releases the current player, and a new
         * one is prepared only when it is non-null.
         */
        internal set(value) {
            field?.playWhenReady = false
            field?.stop()
            field?.release()
            field = value
            field?.prepare()
        }

    override val type: Int
        get() = 6
}
