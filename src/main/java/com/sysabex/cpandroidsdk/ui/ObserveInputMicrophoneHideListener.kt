/*
 * Sets the microphone view to GONE, so it takes no layout space, once the animation this listener
 * is attached to ends.
 */
package com.sysabex.cpandroidsdk.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Listener to hide microphone button after animation
 */
class ObserveInputMicrophoneHideListener(private val activity: ChatBotActivity) : AnimatorListenerAdapter() {
    
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.imgvMicrophone.visibility = View.GONE
    }
}
