/*
 * Draws a loading placeholder for a horizontally scrolling blog card list. CardBlogSkeleton puts a
 * header skeleton above a LazyRow that emits listSize CardBlogSkeletonItem cards, passing each one
 * its index and the shared viewIdPrefix. Each card is a shimmer-filled rounded column holding an
 * icon area, a divider and two white text bars, with a short bottom-start bar drawn over it in the
 * same Box. Every element gets an id built from the prefix, an element name and the index, so ids
 * differ between cards of one list.
 */
package com.sysabex.passage.uicomponents.components.cardblog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFF5F5F9
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush
import com.sysabex.passage.uicomponents.components.header.HeaderContentSkeleton
import com.sysabex.passage.uicomponents.components.util.HeaderType

@Composable
internal fun CardBlogSkeletonItem(
    modifier: Modifier = Modifier,
    index: Int = 0,
    viewIdPrefix: String
) {
    // Width is five sixths of the screen, so a 360dp screen gives a 300dp card. The aspect ratio
    // comes after the padding, so it sizes the padded content: 276dp of content width becomes
    // about 300dp of height, because the ratio is width divided by height.
    Box(
        modifier = modifier
            // each card takes five sixths of the screen width
            .width(LocalConfiguration.current.screenWidthDp.dp / 6 * 5)
            .wrapContentHeight()
            .background(
                color = Color.Transparent,
                shape = RoundedCornerShape(
                    12.dp
                )
            )
            .padding(dimens.spacing.s2)
            .setId("$viewIdPrefix-blog-card-skeleton-root-$index")
            .aspectRatio(0.9202454f)
    ) {
        // The Column and the read-more bar share this Box. The bar is aligned independently, so it
        // overlays the bottom of the shimmer column instead of following the text bars.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(alignment = Alignment.TopCenter)
                    .background(
                        brush = shimmerBrush(),
                        shape = RoundedCornerShape(
                            dimens.radius.s2
                        )
                    ),
            ) {

                // Takes the top half of the column's height for the image area. The caller's
                // modifier is applied here as well as on the outer Box.
                Box(
                    modifier = modifier
                        .fillMaxHeight(fraction = 0.5f)
                        .fillMaxWidth()
                        .background(
                            color = Color.Transparent,
                            shape = RoundedCornerShape(
                                dimens.radius.s2
                            )
                        )
                ) {
                    // White tint keeps the placeholder icon visible against the shimmer brush
                    // painted by the column.
                    Icon(
                        painter = painterResource(id = R.drawable.icons_vertical_card_placeholder),
                        contentDescription = stringResource(id = R.string.content_description_notification),
                        modifier = Modifier
                            .size(
                                dimens.size.xxxl
                            )
                            .setId("$viewIdPrefix-blog-card-skeleton-icon-$index")
                            .align(alignment = Alignment.Center),
                        tint = Color.White
                    )
                }

                // A thin full-width white line separates the image area from the text bars below
                // it.
                Spacer(
                    modifier = Modifier
                        .height(
                            dimens.size.xxxs
                        )
                        .fillMaxWidth()
                        .background(color = Color.White)
                )

                // Padding comes before height and background, so the white fill covers only the
                // xs-tall inner part. The m2 top gap stays transparent and shows the shimmer. The
                // start padding also trims the 70% width, so the white bar is slightly narrower
                // than that.
                val spacing = dimens.spacing.m2
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.7f)
                        .padding(
                            start = dimens.spacing.xs,
                            top = spacing
                        )
                        .height(
                            (dimens.size.xs)
                        )
                        .setId("$viewIdPrefix-blog-card-skeleton-first-placeholder-$index")
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(
                                dimens.radius.xs
                            )
                        )
                )

                // Same construction as the first bar at 50% width, so the two bars read as a long
                // and a short text line.
                val spacing2 = dimens.spacing.m2
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.5f)
                        .padding(
                            start = dimens.spacing.xs,
                            top = spacing2
                        )
                        .height(
                            (dimens.size.xs)
                        )
                        .setId("$viewIdPrefix-blog-card-skeleton-second-placeholder-$index")
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(
                                dimens.radius.xs
                            )
                        )
                )
            }

            // Uses 20% of the card width, pinned to the bottom start. Its bottom padding lifts it
            // off the card edge, and because padding precedes the background, only the s-tall area
            // is painted white.
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.2f)
                    .align(alignment = Alignment.BottomStart)
                    .padding(
                        start = dimens.spacing.xs,
                        bottom = dimens.spacing.s2
                    )
                    .height(
                        dimens.size.s
                    )
                    .setId("$viewIdPrefix-blog-card-skeleton-read-more-placeholder-$index")
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(
                            dimens.radius.xs
                        )
                    )
            )
        }
    }
}

/**
 * This composable creates a horizontal scroll of [CardBlogSkeletonItem] composables.
 *
 * @param modifier [Modifier] for the container.
 * @param listSize Row item limit.
 */
@Composable
fun CardBlogSkeleton(
    modifier: Modifier = Modifier,
    listSize: Int = 2,
    viewIdPrefix: String
) {
    // The caller's modifier is applied to the LazyRow only, so the header keeps its own width and
    // styling.
    Column {
        HeaderContentSkeleton(
            headerType = HeaderType.BUTTON,
            backgroundColor = Color.C_FFF5F5F9,
            viewIdPrefix = viewIdPrefix
        )
        // Padding wraps the whole row, and spacedBy inserts xs only between neighbouring cards,
        // not before the first card or after the last one.
        LazyRow(
            modifier = modifier
                .padding(
                    dimens.spacing.xxs
                ),
            horizontalArrangement = Arrangement.spacedBy(
                dimens.spacing.xs
            )
        ) {

            // Produces indices 0 until listSize. The default of 2 gives root ids ending in -0 and
            // -1, and a listSize of 0 leaves only the header on screen.
            items(listSize) { index ->
                CardBlogSkeletonItem(
                    index = index,
                    viewIdPrefix = viewIdPrefix
                )
            }
        }
    }
}
