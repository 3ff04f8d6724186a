package com.ralvetro.android.onlineislem.extension

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.ViewGroup

/** Animates the next change of this view group's children (expanding or collapsing a card). */
fun ViewGroup.beginTransition() {
    TransitionManager.beginDelayedTransition(this, AutoTransition())
}
