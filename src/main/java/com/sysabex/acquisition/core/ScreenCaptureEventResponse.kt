package com.sysabex.acquisition.core

import android.net.Uri
import java.io.Serializable

/**
 * Serializable so it can travel in an Intent extra or Bundle; Uri is not serializable, so it is
 * written as its string and parsed back when read.
 */
data class ScreenCaptureEventResponse(val videoUri: Uri): Serializable {
    private fun writeReplace(): Any = SerializedForm(videoUri.toString())

    private class SerializedForm(val videoUri: String) : Serializable {
        private fun readResolve(): Any = ScreenCaptureEventResponse(Uri.parse(videoUri))
    }
}
