/*
 * Platform-neutral clipboard copy, with an optional toast confirming the copy.
 */
package com.ralvetro.core.util

interface ClipboardHandler {
    fun copy(
        text: String,
        label: String,
        showToast: Boolean,
        toastMessage: String,
    )
}
