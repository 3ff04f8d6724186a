@file:JvmName("ViewInteropNestedScrollConnectionKt")

package com.ralvetro.android.onlineislem.core.ui.compose.util

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat

/**
 * Creates and remembers a [NestedScrollConnection] using the provided [view].
 *
 * @param view The [View] to use for nested scrolling interop.  Defaults to the view
 *   returned by [LocalView.current].
 *
 * @return A [NestedScrollConnection] that bridges nested scrolling between Compose and a View.
 */
@Composable
public fun rememberViewInteropNestedScrollConnection(
    view: View = LocalView.current
): NestedScrollConnection = remember(view) {
    // Keyed on [view], so the same connection and its lazily built helper survive recompositions
    // until the view changes.
    ViewInteropNestedScrollConnection(view)
}

/**
 * Converts this array of ints into an [Offset], bounded by [originalOffset].
 *
 * Note that this array must be of size 2 and in the order of [x, y].
 *
 * @param originalOffset The offset used as the bound.  I.e. the result
 *   of this offset can not exceed this value.
 */
internal fun IntArray.toOffset(originalOffset: Offset): Offset {
    // Throws IllegalArgumentException for any other size.
    require(value = size == 2)
    return Offset(
        x = (-1f * this[0]).let {
            if (originalOffset.x >= 0f) {
                it.coerceAtMost(maximumValue = originalOffset.x)
            } else {
                it.coerceAtLeast(minimumValue = originalOffset.x)
            }
        },
        y = (-1f * this[1]).let {
            if (originalOffset.y >= 0f) {
                it.coerceAtMost(maximumValue = originalOffset.y)
            } else {
                it.coerceAtLeast(minimumValue = originalOffset.y)
            }
        }
    )
}

/**
 * Converts this [NestedScrollSource] to a nested scrolling type suitable for a view parent.
 */
internal fun NestedScrollSource.toViewType(): Int = when (this) {
    // Only Drag counts as touch. Fling and every other source map to non-touch.
    NestedScrollSource.Drag -> ViewCompat.TYPE_TOUCH
    else -> ViewCompat.TYPE_NON_TOUCH
}

/**
 * Guesses the scroll axis based on the available offset.
 */
internal fun Offset.guessScrollAxis(): Int {
    // Movement under half a pixel does not claim an axis. Example: (0.3, 12) gives vertical only,
    // and (0, 0) gives SCROLL_AXIS_NONE.
    val xAxis = if (kotlin.math.abs(this.x) >= 0.5f) ViewCompat.SCROLL_AXIS_HORIZONTAL
    else ViewCompat.SCROLL_AXIS_NONE
    val yAxis = if (kotlin.math.abs(this.y) >= 0.5f) ViewCompat.SCROLL_AXIS_VERTICAL
    else ViewCompat.SCROLL_AXIS_NONE
    return xAxis or yAxis
}
