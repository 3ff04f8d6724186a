/*
 * Holds one animate flag, true until changed, kept across configuration changes as a ViewModel.
 */
package com.sysabex.cpandroidsdk.contents.cellytext

import androidx.lifecycle.ViewModel

class ChatBotTextViewModel : ViewModel() {
    private var animate: Boolean = true

    fun setShouldAnimate(shouldAnimate: Boolean) {
        this.animate = shouldAnimate
    }

    fun shouldAnimate(): Boolean {
        return animate
    }
}
