/*
 * Draws the loading placeholder for the mini banner: a flat light-coloured strip with two
 * shimmering text bars on the left and a shimmering pill for the button on the right. The text
 * bars and the button pill all use one brush from shimmerBrush(). Every test id starts with
 * viewIdPrefix.
 */
package com.sysabex.passage.uicomponents.components.bannermini

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FFF5F5F9
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush

@Composable
fun BannerMiniSkeleton(viewIdPrefix: String) {

    val shimmerBrush = shimmerBrush()

    // Padding comes before the size modifiers, so the 75:11.4 ratio applies to the area inside the
    // padding, while the background also covers the padding. An inner width of 300dp gives 300 ×
    // 11.4 / 75 = 45.6dp of inner height.
    Box(
        modifier = Modifier
            .background(Color.c_FFF5F5F9)
            .padding(vertical = dimens.spacing.s2, horizontal = dimens.spacing.m2)
            .setId("${viewIdPrefix}-small-banner-skeleton-root")
            .fillMaxWidth()
            .aspectRatio(75f / 11.4f),
        contentAlignment = Alignment.TopStart
    ) {
        // The text column takes 60% of the inner width and is centred vertically along the left
        // edge, overriding the box's TopStart alignment.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .wrapContentHeight()
                .align(Alignment.CenterStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // RoundedCornerShape(50) rounds each corner by 50 percent of the shorter side, which
            // turns each bar into a pill.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimens.size.xs)
                    .setId("${viewIdPrefix}-small-banner-skeleton-first-text")
                    .background(
                        shape = RoundedCornerShape(50),
                        brush = shimmerBrush
                    )
            )
            Spacer(modifier = Modifier.height(dimens.size.xs))
            // This bar is 70% of the column, or 0.6 × 0.7 = 42% of the inner width, so it ends
            // short of the first bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .height(dimens.size.xs)
                    .setId("${viewIdPrefix}-small-banner-skeleton-second-text")
                    .background(
                        shape = RoundedCornerShape(50),
                        brush = shimmerBrush
                    )
            )
        }
        // This pill has a fixed width of 92dp and is pinned to the centre of the right edge.
        Box(
            modifier = Modifier
                .height(dimens.size.l2)
                .width(92.dp)
                .align(Alignment.CenterEnd)
                .setId("${viewIdPrefix}-small-banner-skeleton-button")
                .background(
                    shape = RoundedCornerShape(50),
                    brush = shimmerBrush
                )
        )
    }
}
