/*
 * Draws shimmering loading placeholders for a loyalty money-box screen: a group with a header pair
 * of bars above a horizontal row of card placeholders, a row of three pill-shaped tab
 * placeholders, and a banner image under a translucent shimmer. MoneyBoxGroupSkeleton works out a
 * card width from the screen width and hands it to the private card composable, picking between
 * two card layouts by index. Every placeholder shape is a Spacer or Box that is clipped to a shape
 * and then filled with a brush from shimmerBrush. No state is kept beyond the theme sizes read
 * through dimens.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component.skeleton

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush

/**
 * itemSize sets how many card placeholders the LazyRow emits; with zero only the header row is
 * drawn.
 */
@Composable
fun MoneyBoxGroupSkeleton(
    itemSize: Int = 3,
) {
    // Holds the full screen width in dp, not a single card's width; it only feeds the card width
    // calculation below.
    val itemWidth: Dp = LocalConfiguration.current.screenWidthDp.dp
    // The remember below is keyed on the screen width alone. For example, a 360dp screen with an
    // m2 of 16dp gives (360 - 48) / 2.7 ≈ 115.6dp per card.
    val spacingM2 = dimens.spacing.m2
    // Fits about 2.7 items across the screen after the horizontal spacing
    val itemfinalWidth = remember(itemWidth) { (itemWidth - (spacingM2 * 3)) / 2.7f }
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.l),
        horizontalAlignment = Alignment.Start
    ) {
        // Header row with a 55%-width bar at the start and a shorter, taller 30%-width bar after
        // it.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(
                modifier = Modifier
                    .height(dimens.spacing.m1)
                    .fillMaxWidth(0.55f)
                    .clip(shape = RoundedCornerShape(dimens.spacing.s2))
                    .background(shimmerBrush())
            )
            // The weighted Spacer takes whatever width the two bars leave, which pushes the second
            // bar to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(
                modifier = Modifier
                    .height(dimens.spacing.l)
                    .fillMaxWidth(0.3f)
                    .clip(shape = RoundedCornerShape(dimens.spacing.s2))
                    .background(shimmerBrush())
            )
        }
        LazyRow(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
        ) {
            // Odd indices get the round-image variant, so the default three cards come out as
            // rectangle, circle, rectangle.
            items(itemSize) { index ->
                MoneyBoxItemSkeleton(isRoundedImage = index % 2 != 0, itemWidth = itemfinalWidth)
            }
        }
    }
}

/**
 * A fixed 110 by 35dp pill; the 17.5dp corner radius is half the height, so both ends are fully
 * round.
 */
@Composable
private fun TabItemSkeleton() {
    val brush = shimmerBrush()

    Spacer(
        modifier = Modifier
            .width(110.dp)
            .height(35.dp)
            .clip(shape = RoundedCornerShape(17.5.dp))
            .background(brush)
    )
}

/**
 * Card placeholder whose header and text bars change shape and width with isRoundedImage.
 */
@Composable
private fun MoneyBoxItemSkeleton(
    isRoundedImage: Boolean = false, itemWidth: Dp = 116.dp,
) {
    // The aspect ratio 0.82857144 equals 116/140, so the default 116dp width gives a 140dp tall
    // card. The clip comes before background and border so the white fill stays inside the rounded
    // corners, and padding comes last so the content sits inside the border.
    Column(
        modifier = Modifier
            .width(itemWidth)
            .aspectRatio(0.82857144f)
            .clip(RoundedCornerShape(dimens.spacing.m1))
            .background(Color.White)
            .border(
                width = 1.dp,
                color = Color.grey300,
                shape = RoundedCornerShape(dimens.spacing.m1)
            )
            .padding(dimens.spacing.xs),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header shape: a circle of size xl for the round variant, otherwise a rounded bar at 60%
        // width. The shimmer background is applied after the branch, so either shape is filled
        // within its own clip.
        Spacer(
            modifier = (if (isRoundedImage) {
                Modifier
                    .size(dimens.spacing.xl)
                    .clip(CircleShape)
            } else {
                Modifier
                    .height(dimens.spacing.l)
                    .fillMaxWidth(0.6f)
                    .clip(RoundedCornerShape(dimens.spacing.s2))
            }
                    ).background(shimmerBrush())
        )
        // The gap under the header is s2 after the circle and the larger m2 after the bar.
        Spacer(modifier = if (isRoundedImage) Modifier.height(dimens.spacing.s2) else Modifier.height(dimens.spacing.m2))
        // First text line: 80% wide in the round variant, 70% in the rectangular one.
        Spacer(
            modifier = (if (isRoundedImage) (Modifier
                .height(dimens.spacing.s2)
                .fillMaxWidth(0.8f)) else (Modifier
                .height(dimens.spacing.s2)
                .fillMaxWidth(0.7f)))
                .clip(RoundedCornerShape(dimens.spacing.s2))
                .background(shimmerBrush())
        )
        Spacer(modifier = Modifier.height(dimens.spacing.xs))
        // Second text line: 40% wide in the round variant, 90% in the rectangular one.
        Spacer(
            modifier = (if (isRoundedImage) (Modifier
                .height(dimens.spacing.s2)
                .fillMaxWidth(0.4f)) else (Modifier
                .height(dimens.spacing.s2)
                .fillMaxWidth(0.9f)))
                .clip(RoundedCornerShape(dimens.spacing.s2))
                .background(shimmerBrush())
        )

        // The card's height is fixed by its aspect ratio, so this weighted Spacer fills the
        // leftover height and pins the bottom block to the card's lower edge.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The bottom block spans 60% of the card's inner width; its two bars are full width
            // and 90% of that block.
            Column(
                modifier = Modifier.fillMaxWidth(0.6f),
                verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(
                    modifier = Modifier
                        .height(dimens.spacing.s2)
                        .fillMaxWidth(1f)
                        .clip(RoundedCornerShape(dimens.spacing.s1))
                        .background(shimmerBrush())
                )

                Spacer(
                    modifier = Modifier
                        .height(dimens.spacing.s2)
                        .fillMaxWidth(0.9f)
                        .clip(RoundedCornerShape(dimens.spacing.s2))
                        .background(shimmerBrush())
                )
            }
        }
    }
}

/**
 * Row of three tab pills spaced s1 apart.
 */
@Composable
fun TabSkeleton() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.s1),
        verticalAlignment = Alignment.Top
    ) {
        repeat(3) {
            TabItemSkeleton()
        }
    }
}

/**
 * Banner at a 2:1 width-to-height ratio. The overlay brush is built from grey500 at alphas 0.6,
 * 0.2 and 0.6, so it never fully covers the drawable underneath.
 */
@Composable
fun ImageBannerSkeleton(
) {
    val brush: Brush = shimmerBrush(
        listOf(
            Color.grey500.copy(alpha = 0.6f),
            Color.grey500.copy(alpha = 0.2f),
            Color.grey500.copy(alpha = 0.6f)
        )
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(2f),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.ic_moneybox_banner),
            contentDescription = stringResource(R.string.content_description_money_box_banner_image),
            modifier = Modifier.fillMaxSize()
        )
        // Declared after the Image, so within the Box it is drawn on top of the image at the same
        // full size.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush)
        )
    }
}
