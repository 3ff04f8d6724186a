package com.ralvetro.core.extension

import android.content.Context
import com.ralvetro.core.util.AppUtils

fun Int?.orZero(): Int {
    return this ?: 0
}

fun Double?.orZero(): Double {
    return this ?: 0.0
}

fun Float?.orZero(): Float {
    return this ?: 0.0f
}

fun Long?.orZero(): Long {
    return this ?: 0L
}

/** This many dp in pixels of [context]'s display (see [AppUtils.dpToPx]). */
fun Int.dpToPx(context: Context): Int = AppUtils.dpToPx(this, context)
