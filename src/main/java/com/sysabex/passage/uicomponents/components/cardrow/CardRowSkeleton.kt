/*
 * Draws a loading placeholder for a card row: a button-style header skeleton, a spacer, then four
 * shimmering rounded boxes side by side, all on one flat background so the placeholder keeps a
 * fixed shape before real content arrives.
 */
package com.sysabex.passage.uicomponents.components.cardrow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFF5F5F9
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.getScreenWidth
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush
import com.sysabex.passage.uicomponents.components.header.HeaderContentSkeleton
import com.sysabex.passage.uicomponents.components.util.HeaderType

/**
 * The caller passes viewIdPrefix, which goes only to the header skeleton; aspectRatioForBox sets
 * each card's width-to-height ratio.
 */
@Composable
fun CardRowSkeleton(
    modifier: Modifier = Modifier,
    aspectRatioForBox: Float = 1.7083334f, // 164/96
    viewIdPrefix: String,
) {
    // Because padding comes before aspectRatio, the ratio sizes the area inside the vertical
    // padding: a 360dp-wide column gets about 116dp (360 / 3.099) of content height, plus the
    // padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.C_FFF5F5F9)
            .padding(vertical = dimens.spacing.s2)
            .aspectRatio(3.0991735f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderContentSkeleton(
            headerType = HeaderType.BUTTON,
            backgroundColor = Color.C_FFF5F5F9,
            viewIdPrefix = viewIdPrefix,
        )
        Spacer(modifier = Modifier.height(dimens.size.m))
        Row(
            modifier = Modifier
                .background(Color.C_FFF5F5F9)
                .padding(horizontal = dimens.spacing.s2),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            verticalAlignment = Alignment.Top
        ) {
            // cardWidth is recomputed on each of the four passes but gives the same value every
            // time.
            repeat(4) {
                // Four cards share the screen width minus four s2 spacings
                val cardWidth = (getScreenWidth().dp - dimens.spacing.s2 * 4f) / 4f
                // Height follows from the fixed width through aspectRatio: with the default ratio,
                // a 74dp-wide card is about 43dp tall (74 / 1.708), and the shimmer is clipped to
                // the rounded corners.
                Box(
                    modifier = Modifier
                        .width(cardWidth)
                        .background(shimmerBrush(), RoundedCornerShape(dimens.radius.m1))
                        .aspectRatio(ratio = aspectRatioForBox)
                )
            }
        }
    }
}
