package com.sysabex.cpandroidsdk.ui

import android.animation.AnimatorListenerAdapter

/**
 * Animator listener for input layout animations
 */
class ObserveInputAnimatorListener : AnimatorListenerAdapter()
