/*
 * Tracks one voice item's playback: its URL, an Android MediaPlayer, progress, play-time text and
 * a completion flag. Most fields are mutable so they can be updated in place.
 */
package com.sysabex.cpandroidsdk.data.model.voice

import android.media.MediaPlayer

data class MediaPlayerStateModel(
    var voiceUrl: String? = null,
    var mediaPlayer: MediaPlayer? = null,
    var currentProgress: Int = 0,
    var createdVoiceContentCounter: Int = 0,
    var currentPlayTime: String? = null,
    val title: String?,
    val fileCanDownload: Boolean,
    val type: String?,
    var playCompleted:Boolean = false,
    )
