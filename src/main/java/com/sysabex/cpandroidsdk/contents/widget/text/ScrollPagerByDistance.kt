/*
 * Animates the pager's scroll by a pixel distance and suspends until the animation ends; a
 * negative distance scrolls backward.
 */
package com.sysabex.cpandroidsdk.contents.widget.text

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollPagerByDistance(
    pagerState: PagerState,
    distancePx: Int
) {
    pagerState.animateScrollBy(distancePx.toFloat())
}
