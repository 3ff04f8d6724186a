/*
 * Draws a loading placeholder for a horizontal strip of five transaction-style cards with Jetpack
 * Compose. The one composable builds a single shimmer brush, then lays out identical white cards
 * in a lazy horizontal grid. Each card holds one circle and two bars painted with that brush. It
 * takes no parameters and keeps no state, so each call draws the same fixed layout.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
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
fun OtherTransaction() {
    // One brush value is made per call and passed to every shape in all five cards, so they are
    // all painted with the same brush.
    val brush = shimmerBrush()

    // Adaptive rows fit as many 124dp rows as the height allows; with 156dp, less the xl bottom
    // padding, two rows would need over 248dp, so exactly one row of cards shows.
    LazyHorizontalGrid(
        rows = GridCells.Adaptive(124.dp),
        modifier = Modifier
            .fillMaxWidth()
            .height(156.dp)
            .padding(bottom = dimens.spacing.xl),
        contentPadding = PaddingValues(horizontal = dimens.spacing.m1),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1)
    ) {
        // Five fixed items at 104dp each already take 520dp plus spacing, so on narrower screens
        // the strip scrolls sideways.
        items(5) {
            // Clipping here rounds the white card drawn by the child, since the card itself sets
            // no shape.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(14.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 124dp height matches the grid's minimum row size, so a card fills its row.
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .width(104.dp)
                        .height(124.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier.padding(
                            start = dimens.spacing.l2,
                            top = dimens.spacing.m1,
                            end = dimens.spacing.l2,
                            bottom = dimens.spacing.m1
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Clip comes before background so the brush fills only the circle; in the
                        // other order it would paint a square.
                        Spacer(
                            Modifier
                                .size(dimens.spacing.xxl)
                                .clip(CircleShape)
                                .background(brush)
                        )
                    }
                    Column(
                        modifier = Modifier.padding(
                            start = dimens.spacing.s2,
                            end = dimens.spacing.s2,
                            bottom = dimens.spacing.xs
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The first bar sits close to the one below through the small xs bottom
                        // padding.
                        Spacer(
                            Modifier
                                .width(80.dp)
                                .height(dimens.size.xs)
                                .clip(RoundedCornerShape(dimens.radius.xs))
                                .background(brush)
                        )
                    }
                    Column(
                        modifier = Modifier.padding(
                            start = dimens.spacing.s2,
                            end = dimens.spacing.s2,
                            bottom = dimens.spacing.m2
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The second bar is the same size, and its larger m2 bottom padding leaves
                        // space at the foot of the card.
                        Spacer(
                            Modifier
                                .width(80.dp)
                                .height(dimens.size.xs)
                                .clip(RoundedCornerShape(dimens.radius.xs))
                                .background(brush)
                        )
                    }
                }
            }
        }
    }
}
