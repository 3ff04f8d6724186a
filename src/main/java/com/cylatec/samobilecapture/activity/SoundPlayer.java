/*
 * Plays one sound and frees its player when the sound finishes, so callers keep no reference; any
 * failure is only logged.
 */
package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.media.MediaPlayer;

import com.cylatec.samobilecapture.helper.DebugLogger;

/** Plays a short sound from res/raw once. */
class SoundPlayer {
    static void play(boolean debuggable, Context context, int rawResource) {
        try {
            MediaPlayer player = MediaPlayer.create(context, rawResource);
            // MediaPlayer.create returns null when the resource cannot be prepared, and then
            // nothing plays.
            if (player == null) return;
            // Releasing on completion frees the player's native resources.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        }
    }
}
