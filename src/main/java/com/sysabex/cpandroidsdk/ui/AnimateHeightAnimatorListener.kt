package com.sysabex.cpandroidsdk.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Listener for height animations.
 *
 * This listener invokes [onEndAnimation] when the animation ends.
 *
 */
internal class AnimateHeightAnimatorListener(
    private val onEndAnimation: () -> Unit,
) : AnimatorListenerAdapter() {
    /**
     * Calls the superclass first, then the callback, so the callback runs once for each animation
     * that ends.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        onEndAnimation.invoke()
    }


}
