/*
 * Drives the custom media player in a voice card. bind gives it the template's document and the
 * state model, then calls setMusicPlayer, in that order. updatePlayIcon lets callers refresh the
 * icon without binding again.
 */
package com.sysabex.cpandroidsdk.contents.voice

import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.voice.MediaPlayerStateModel
import com.sysabex.cpandroidsdk.databinding.ChatVoiceLayoutBinding

class VoiceViewHolder(private val binding: ChatVoiceLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    fun updatePlayIcon() {
        binding.customMediaPlayer.updatePlayIcon()
    }

    fun bind(template: Template, mediaPlayerModel: MediaPlayerStateModel) = with(binding) {
        customMediaPlayer.setModel(template.document, mediaPlayerModel)
        customMediaPlayer.setMusicPlayer()
    }
}
