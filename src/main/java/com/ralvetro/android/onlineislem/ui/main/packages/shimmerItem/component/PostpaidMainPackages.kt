/*
 * Draws a loading placeholder for the postpaid packages row: a horizontally scrolling lazy grid of
 * three fixed-size card skeletons. One brush from shimmerBrush() is fetched per composition and
 * shared by every placeholder surface in every card. Each card stacks, top to bottom, a name bar,
 * a shorter data bar, a button pill, a thin bar and a bottom area filled with the brush. Inside
 * that bottom area the scheme inverts, with white shapes drawn on the brush. The composable takes
 * no input and holds no state, so callers only place it where the real package list will later
 * appear.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush

/**
 * Renders the same three skeleton cards on every call, whatever the number of real packages, since
 * the count is fixed inside.
 */
@Composable
fun PostpaidMainPackages() {
    // The brush is obtained once here and passed down to every Spacer and to the bottom area, so
    // all of them paint with the same Brush value in a given composition rather than calling
    // shimmerBrush() per bar.
    val gradientItem = shimmerBrush()
    // Rows are Adaptive(160.dp) inside a grid that is exactly 160dp tall, so the row count works
    // out to one: a second row would need 320dp plus the m1 vertical spacing. All items therefore
    // sit in a single row, and raising the height to at least 320dp plus m1 would split them into
    // two rows.
    LazyHorizontalGrid(
        rows = GridCells.Adaptive(160.dp),
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp),
        contentPadding = PaddingValues(horizontal = dimens.spacing.m1),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
    ){
        // The item index is not used, so all three cards are identical. Each card is 160dp wide
        // with xs gaps and m1 side padding, so on a narrow screen the later cards scroll off to
        // the right.
        items(3) {
            // Clipping this wrapper to radius s1 rounds the outer corners of both the white card
            // and the brush-filled bottom area drawn inside it.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(dimens.radius.s1)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // The card is a fixed 160 by 160dp square matching the grid's row height. Its
                // children are measured top-down, so the last child, which uses fillMaxSize, takes
                // only the height left after the four bars and their padding. Taller bars above
                // would shrink that bottom area, and anything beyond 160dp is cut off by the
                // wrapper's clip.
                Column(
                    modifier = Modifier
                        .height(160.dp)
                        .width(160.dp)
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    //FOR PACKAGE NAME:
                    Column(
                        modifier = Modifier
                            .padding(
                                start = dimens.spacing.s2,
                                top = dimens.spacing.m1,
                                end = dimens.spacing.s2,
                                bottom = 6.dp
                            )
                            .clip(RoundedCornerShape(dimens.radius.s1)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        //SHIMMER
                        Spacer(
                            modifier = Modifier
                                .width(136.dp)
                                .height(dimens.spacing.s1)
                                .background(gradientItem)
                        )
                    }

                    //FOR PACKAGE DATA:
                    Column(
                        modifier = Modifier
                            .padding(
                                start = dimens.spacing.s2,
                                top = 0.dp,
                                end = dimens.spacing.s2,
                                bottom = dimens.spacing.l
                            )
                            .clip(RoundedCornerShape(dimens.radius.s1)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        //SHIMMER
                        Spacer(
                            modifier = Modifier
                                .width(104.dp)
                                .height(dimens.spacing.s1)
                                .background(gradientItem)
                        )
                    }

                    //FOR BUTTON:
                    Column(
                        modifier = Modifier
                            .padding(
                                start = dimens.spacing.s2,
                                top = 0.dp,
                                end = dimens.spacing.s2,
                                bottom = 6.dp
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        //SHIMMER
                        Spacer(
                            modifier = Modifier
                                .width(dimens.spacing.xxl)
                                .height(dimens.size.m2)
                                .clip(RoundedCornerShape(dimens.radius.s2))
                                .background(gradientItem)
                        )
                    }
                    // A thin xxl-wide bar with rounded s1 corners sits under the button pill. Its
                    // s1 bottom padding is the only gap between the upper bars and the
                    // brush-filled bottom area.
                    Column(
                        modifier = Modifier
                            .padding(
                                start = dimens.spacing.s2,
                                top = 0.dp,
                                end = dimens.spacing.s2,
                                bottom = dimens.spacing.s1
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        //SHIMMER
                        Spacer(
                            modifier = Modifier
                                .width(dimens.spacing.xxl)
                                .height(dimens.spacing.s1)
                                .clip(RoundedCornerShape(dimens.radius.s1))
                                .background(gradientItem)
                        )
                    }

                    //FOR BOTTOM BAR:
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(gradientItem),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        //FOR BONUS TEXT BUTTON:
                        Column(
                            modifier = Modifier
                                .padding(
                                    start = dimens.spacing.s2,
                                    top = 6.dp,
                                    end = dimens.spacing.s2,
                                    bottom = dimens.spacing.xxs
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Inside the brush-filled area the placeholders are painted white, the
                            // reverse of the bars above. Its 104dp width matches the data bar
                            // higher up in the card.
                            Spacer(
                                modifier = Modifier
                                    .width(104.dp)
                                    .height(dimens.size.xs)
                                    .clip(RoundedCornerShape(dimens.radius.s1))
                                    .background(Color.White)
                            )
                        }

                        //BUY BUTTON
                        Column(
                            modifier = Modifier
                                .padding(
                                    start = dimens.spacing.s2,
                                    top = 0.dp,
                                    end = dimens.spacing.s2,
                                    bottom = 6.dp
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The size and corner radius, xxl by size.m2 with radius s2, match the
                            // button pill above, so both read as the same button shape. Clip comes
                            // before background so the white fill stays inside the rounded shape;
                            // swapping the two would paint a square-cornered rectangle.
                            Spacer(
                                modifier = Modifier
                                    .width(dimens.spacing.xxl)
                                    .height(dimens.size.m2)
                                    .clip(RoundedCornerShape(dimens.radius.s2))
                                    .background(Color.White)
                            )
                        }
                    }
                }

            }
        }
    }
}
