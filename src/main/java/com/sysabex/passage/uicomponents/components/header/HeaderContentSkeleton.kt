/*
 * Draws a shimmering placeholder for a section header: a padded, full-width row holding one or two
 * rounded bars. SkeletonContent builds each bar from a width fraction and an index, and the index
 * becomes part of the view id "<prefix>-header-content-skeleton-<index>". With two bars,
 * SpaceBetween pushes the first to the start and the second to the end.
 */
package com.sysabex.passage.uicomponents.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.passage.uicomponents.components.util.HeaderType

@Composable
fun HeaderContentSkeleton(
    modifier: Modifier = Modifier,
    headerType: HeaderType,
    backgroundColor: Color = Color.White,
    viewIdPrefix: String
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor)
            .padding(dimens.spacing.s2),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every type starts with a half-width bar at index 0. BUTTON adds a 0.5 bar, TIMER and
        // BOTH add a 0.7 bar, and NONE adds nothing.
        when (headerType) {
            HeaderType.BUTTON -> {
                SkeletonContent(index = 0, viewIdPrefix = viewIdPrefix)
                // The row measures this bar against the width left after the first bar, not the
                // full row. With 328 dp of content, the first bar is 164 dp, so this one is 82 dp
                // (and about 115 dp at 0.7 in the other cases).
                SkeletonContent(fraction = 0.5f, index = 1, viewIdPrefix = viewIdPrefix)
            }

            HeaderType.TIMER -> {
                SkeletonContent(index = 0, viewIdPrefix = viewIdPrefix)
                SkeletonContent(fraction = 0.7f, index = 1, viewIdPrefix = viewIdPrefix)
            }
            HeaderType.BOTH -> {
                SkeletonContent(index = 0, viewIdPrefix = viewIdPrefix)
                SkeletonContent(fraction = 0.7f, index = 1, viewIdPrefix = viewIdPrefix)
            }
            HeaderType.NONE -> {
                SkeletonContent(index = 0, viewIdPrefix = viewIdPrefix)
            }
        }
    }
}

/**
 * Each bar gets its own shimmer brush. The fraction applies to whatever width the parent still
 * offers. Two headers sharing a prefix produce identical ids.
 */
@Composable
private fun SkeletonContent(
    fraction: Float = 0.5f,   // default: %50 genişlik
    index: Int = 0,           // çoklu id için opsiyonel index
    viewIdPrefix: String
) {
    val shimmerBrush = shimmerBrush()

    Box(
        modifier = Modifier
            .fillMaxWidth(fraction)
            .setId("$viewIdPrefix-header-content-skeleton-$index")
            .height(dimens.size.m)
            .background(
                brush = shimmerBrush,
                shape = RoundedCornerShape(dimens.radius.xs)
            )
    )
}
