/*
 * Draws a loading placeholder for a grid of additional-package cards: four identical white rows
 * whose shapes are painted with a shimmer brush. The brush is obtained once per call and reused by
 * every placeholder shape in all four cards. Each card is a fixed-height row holding a circle, two
 * bar shapes and a trailing rounded block. Gaps between these shapes come only from padding on
 * Spacers. The composable takes no arguments and keeps no state of its own.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush

@Composable
fun PostpaidAdditionalPackages() {
    // Fetched once here so that each Spacer below paints with this one brush instead of calling
    // shimmerBrush() per shape.
    val brush = shimmerBrush()

    // Adaptive(328.dp) fits as many columns as the width allows, each at least 328dp wide. A
    // phone-width screen therefore gets one column, and a screen wider than two 328dp columns plus
    // padding and spacing gets two. The fixed 272dp height means cards that do not fit are
    // scrolled within the grid.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 328.dp),
        modifier = Modifier
            .fillMaxWidth()
            .height(272.dp),
        contentPadding = PaddingValues(horizontal = dimens.spacing.m1),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
        content = {
            items(4) {
                // The clip here is what rounds the white row's visible corners. The Row's own clip
                // comes after its background, so it shapes only what the row's children draw.
                Column(
                    modifier = Modifier.clip(RoundedCornerShape(dimens.radius.s1)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The 56dp height fixes each card's size, and the Top alignment pins the
                    // shorter placeholders to the row's upper edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp)
                            .background(Color.White)
                            .clip(RoundedCornerShape(dimens.radius.s1)),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Padding is applied before size, so it acts as an outer margin. The
                        // circle itself is xl square, clipped to CircleShape before the brush is
                        // drawn, so only the round area shimmers.
                        Spacer(
                            Modifier
                                .padding(
                                    start = dimens.spacing.s2,
                                    top = dimens.spacing.s2,
                                    end = dimens.spacing.xs,
                                    bottom = dimens.spacing.s2
                                )
                                .size(dimens.spacing.xl)
                                .clip(CircleShape)
                                .background(brush)

                        )
                        // A 72dp by size.m bar, with m2 margins above and below. The 52dp end
                        // padding holds the next bar away from it.
                        Spacer(
                            modifier = Modifier
                                .padding(
                                    top = dimens.spacing.m2,
                                    end = 52.dp,
                                    bottom = dimens.spacing.m2
                                )
                                .width(72.dp)
                                .height(dimens.size.m)
                                .clip(RoundedCornerShape(dimens.radius.xs))
                                .background(brush)
                        )
                        // A second bar, xxl wide, that uses the same height and margins as the
                        // first. Its xxl end padding pushes the last shape toward the row's end.
                        Spacer(
                            modifier = Modifier
                                .padding(
                                    top = dimens.spacing.m2,
                                    end = dimens.spacing.xxl,
                                    bottom = dimens.spacing.m2
                                )
                                .width(dimens.spacing.xxl)
                                .height(dimens.size.m)
                                .clip(RoundedCornerShape(dimens.radius.xs))
                                .background(brush)
                        )
                        // The trailing block is 40dp wide and spacing.l tall, with the larger s2
                        // corner radius. Its m1 top and bottom margins set its vertical position
                        // in the 56dp row.
                        Spacer(
                            Modifier
                                .padding(
                                    top = dimens.spacing.m1,
                                    bottom = dimens.spacing.m1
                                )
                                .width(40.dp)
                                .height(dimens.spacing.l)
                                .clip(RoundedCornerShape(dimens.radius.s2))
                                .background(brush)
                        )
                    }
                }
            }
        }
    )
}
