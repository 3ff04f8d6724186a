/*
 * A chat card sent by the bot that holds one MediaPlayerStateModel and reports the VOICE card
 * type. createViewHolder inflates the voice layout without attaching it and returns a
 * VoiceViewHolder. Each instance registers itself with ContentHandler in its init block, as soon
 * as it is constructed.
 */
package com.sysabex.cpandroidsdk.contents.voice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.voice.MediaPlayerStateModel
import com.sysabex.cpandroidsdk.databinding.ChatVoiceLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

class VoiceContent(val mediaPlayerStateModel: MediaPlayerStateModel) : Content {
    override val sender: ContentSender
        get() = ContentSender.BOT

    override val type: Int
        get() = CardType.VOICE.type

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ChatVoiceLayoutBinding.inflate(inflater, parent, false)
        return VoiceViewHolder(binding)
    }

    init {
        ContentHandler.register(this)
    }
}
