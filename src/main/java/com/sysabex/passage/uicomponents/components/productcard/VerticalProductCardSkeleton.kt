/*
 * Draws a loading placeholder: a timer-style header skeleton, a spacer, then a row of two
 * shimmering card placeholders, each with a centred placeholder icon. VerticalProductCardSkeleton
 * lays out the column and passes its modifier and id prefix to VerticalProductCardSkeletonItem,
 * which sizes each card from the screen width. The same id prefix reaches the header, every card
 * root and every icon id.
 */
package com.sysabex.passage.uicomponents.components.productcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFF5F5F9
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.screenWidth
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.passage.uicomponents.R
import com.sysabex.passage.uicomponents.components.header.HeaderContentSkeleton
import com.sysabex.passage.uicomponents.components.util.HeaderType

/**
 * Loading placeholder with a timer header skeleton and two vertical product card skeletons.
 *
 * @param modifier Modifier applied to each card skeleton
 */
@Composable
fun VerticalProductCardSkeleton(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
) {
    // The caller's modifier is not applied here; the column always starts from a fresh Modifier
    // with the light background.
    Column(
        modifier = Modifier.background(Color.C_FFF5F5F9),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        HeaderContentSkeleton(
            headerType = HeaderType.TIMER,
            backgroundColor = Color.C_FFF5F5F9,
            viewIdPrefix = viewIdPrefix
        )
        Spacer(Modifier.height(dimens.size.m))

        Row(
            modifier = Modifier.padding(horizontal = dimens.spacing.s2).background(Color.C_FFF5F5F9),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.s2),
            verticalAlignment = Alignment.Top
        ) {
            // index runs 0 then 1, so the card root ids end in "-skeleton-root0" and
            // "-skeleton-root1".
            repeat(2){ index ->
                VerticalProductCardSkeletonItem(modifier = modifier, viewIdPrefix = viewIdPrefix, index = index)
            }
        }
    }
}

@Composable
private fun VerticalProductCardSkeletonItem(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    index: Int
) {
    // Width is set before aspectRatio, so aspectRatio derives the height from it; at 0.5298013
    // width over height the card is taller than wide. Width is screenWidth minus three
    // dimens.size.s, halved, e.g. a 360 dp screen with s of 8 dp gives (360 − 24) / 2 = 168 dp.
    Box(
        modifier = modifier
            .width((screenWidth - (dimens.size.s * 3)) / 2)
            .background(brush = shimmerBrush(), shape = RoundedCornerShape(20.dp))
            .setId("$viewIdPrefix-vertical-product-card-skeleton-root$index")
            .aspectRatio(0.5298013f)
        ,
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the Box's TopStart contentAlignment, so the icon sits in the
        // middle of the card, tinted white over the shimmer.
        Icon(
            painter = painterResource(R.drawable.icon_combined_shape),
            contentDescription = stringResource(R.string.content_description_placeholder_image),
            modifier = Modifier.height(dimens.size.xxxl).width(dimens.size.xxxxl)
                .align(Alignment.Center)
                .setId("$viewIdPrefix-vertical-product-card-skeleton-icon"),
            tint = Color.White
        )
    }
}
