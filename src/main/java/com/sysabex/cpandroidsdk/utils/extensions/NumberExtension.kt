/*
 * Converts a dp amount to whole pixels using the system display density, dropping the fraction.
 */
package com.sysabex.cpandroidsdk.utils.extensions

import android.content.res.Resources
import android.util.TypedValue

fun Number.getDp(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    Resources.getSystem().displayMetrics
).toInt()

val Number.dp: Int
    @JvmName("dpInPixels")
    get() = getDp()
