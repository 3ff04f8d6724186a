package com.ralvetro.core.extension

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Puts the drawable at the start of the text, keeping the other compound drawables.
 */
fun TextView.setLeftDrawable(@DrawableRes drawableRes: Int) {
    val (_, top, end, bottom) = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, drawableRes), top, end, bottom)
}
