/*
 * Draws the loading placeholder for a grid card: a header skeleton with no header type, followed
 * by two rows of shimmering tiles. Each row holds a narrow left tile and a right tile that fills
 * what remains. The viewIdPrefix and a row index are combined into a distinct view id for every
 * piece.
 */
package com.sysabex.passage.uicomponents.components.cardgrid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.passage.uicomponents.components.header.HeaderContentSkeleton
import com.sysabex.passage.uicomponents.components.util.HeaderType

@Composable
fun CardGridComponentSkeleton(viewIdPrefix: String) {
    // Height follows width at 63/125, so a 250-wide column is 126 tall. Content is centred within
    // that fixed box.
    Column(
        modifier = Modifier
            .background(Color.PaleGray)
            .fillMaxWidth()
            .aspectRatio(125f / 63f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderContentSkeleton(
            modifier = Modifier.setId("$viewIdPrefix-grid-card-skeleton-header"),
            headerType = HeaderType.NONE,
            backgroundColor = Color.PaleGray,
            viewIdPrefix = viewIdPrefix
        )
        // The second row gets index 1, so its ids end in left1/right1 rather than left0/right0,
        // and its top padding separates it from the first row.
        CardGridComponentSkeletonItem(viewIdPrefix = viewIdPrefix)
        CardGridComponentSkeletonItem(Modifier.padding(top = dimens.spacing.xs), viewIdPrefix = viewIdPrefix, index = 1)
    }
}

@Composable
fun CardGridComponentSkeletonItem(
    modifier: Modifier = Modifier,
    index: Int = 0,
    viewIdPrefix: String
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Row gives each unweighted child only the width still free. Fraction 0.5 therefore takes
        // half, and fraction 1f on the right tile fills the remaining half.
        GridItemSkeleton(
            fraction = 0.5f,
            modifier = Modifier.setId("$viewIdPrefix-grid-card-skeleton-item-left$index"),
        )
        GridItemSkeleton(
            fraction = 1f,
            modifier = Modifier.setId("$viewIdPrefix-grid-card-skeleton-item-right$index")
        )
    }
}

@Composable
fun GridItemSkeleton(
    fraction: Float,
    modifier: Modifier
) {
    // The aspect ratio is set before the padding, so a 160-wide tile is 48 tall overall. The
    // shimmer is drawn inside the padding, which leaves gaps between neighbouring tiles.
    Box(
        modifier = modifier
            .fillMaxWidth(fraction = fraction)
            .aspectRatio(ratio = 10 / 3f)
            .padding(dimens.spacing.xs)
            .background(shimmerBrush(), RoundedCornerShape(dimens.radius.l))
    )
}
