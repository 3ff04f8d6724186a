/*
 * Copies text to the system clipboard as a plain-text clip under the given label, which replaces
 * the current clip, and can then show a toast through the application context.
 */
package com.ralvetro.core.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.ralvetro.core.extension.toast
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * ClipboardHandler on the platform clipboard; ClipboardModule binds it.
 */
class AndroidClipboardHandler @Inject constructor(
    @ApplicationContext private val context: Context
) : ClipboardHandler {

    override fun copy(text: String, label: String, showToast: Boolean, toastMessage: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        // The toast is shown only after the clip is set, and toastMessage is ignored when
        // showToast is false.
        if (showToast) context.toast(toastMessage)
    }
}
