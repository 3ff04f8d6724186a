/*
 * Draws a horizontally scrolling grid of three rounded rectangles, each requesting 280 by 150 dp
 * and painted with one shared shimmerBrush. The number of rows depends on the height left after
 * padding.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush

@Composable
fun BannerSmallCard() {
    // The brush is obtained once here and reused by every item rather than created per card.
    val brush = shimmerBrush()
    LazyHorizontalGrid(
        rows = GridCells.Adaptive(150.dp),
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.l,
            ),
        contentPadding = PaddingValues(horizontal = dimens.spacing.m1),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.m1)
    ) {
        // items(3) always emits exactly three placeholders, and the item index is not used.
        items(3) {
            // The end padding comes before clip, so it lies outside the rounded shape and adds to
            // the spacing.m1 gap between cards.
            Column(
                modifier = Modifier
                    .padding(end = dimens.spacing.xs)
                    .clip(RoundedCornerShape(dimens.radius.xs)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The fixed 280 dp width sets each card's width, and the brush fills whatever area
                // the spacer gets inside the clipped column.
                Spacer(
                    modifier = Modifier
                        .width(280.dp)
                        .height(150.dp)
                        .background(brush = brush)
                )
            }
        }
    }
}
