/*
 * Renders a promotional banner from a remote image with an optional countdown overlay and an
 * optional bottom mask, all stacked in one centered Box. The remaining time is worked out from the
 * expiration date string and controls both whether the timer shows and where it starts counting
 * from. A tap on the image hands the title and button URL back to the caller unchanged.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BannerCardTimer
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_80000000
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.remainingDurationFromDateString

/**
 * Only a showRemaining of exactly true can show the timer, so null acts like false.
 * bannerImageViewId is applied to the image alone, not to the whole Box.
 */
@Composable
fun FullBannerItem(
    modifier: Modifier = Modifier,
    title: String?,
    buttonUrl: String?,
    expirationDate: String?,
    imageUrl: String?,
    dayLabel: String? = null,
    hourLabel: String? = null,
    minuteLabel: String? = null,
    secondLabel: String? = null,
    showRemaining: Boolean? = false,
    timeUp: String?,
    bannerImageViewId: String,
    isComingFromLandingPage: Boolean = false,
    onClick: (String?, String?) -> Unit,
) {
    // This is recalculated on every recomposition, and BannerCardTimer gets the fresh value. The
    // remembered state below keeps the visibility decided on first composition.
    val expirationDateInMillis =
        expirationDate?.remainingDurationFromDateString().orZero()
    // The timer is shown only when requested and the banner has not expired yet
    val state = remember {
        // Starting from false and then setting the target lets AnimatedVisibility animate the
        // timer in, instead of showing it at once.
        MutableTransitionState(false).apply {
            // If showRemaining is null, or the remaining time is 0 or less, the target is false
            // and the timer stays hidden.
            targetState = showRemaining == true && expirationDateInMillis > 0
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Both the model lambda and the click lambda are rebuilt only when their keys change. The
        // shimmer drawable is used while loading, on failure and in previews. The aspect ratio
        // fixes the height from the width, so 336dp wide gives 180dp tall.
        GlideImage(
            imageModel = remember(imageUrl) { { imageUrl ?: "" } },
            component = rememberImageComponent {
                +PlaceholderPlugin.Loading(
                    painterResource(
                        id = R.drawable.ic_passage_banner_shimmer
                    )
                )
                +PlaceholderPlugin.Failure(
                    painterResource(
                        id = R.drawable.ic_passage_banner_shimmer
                    )
                )
            },
            modifier = Modifier
                .aspectRatio(1.8666667f)
                .clickable(onClick = remember(onClick, title, buttonUrl) { { onClick(title, buttonUrl) } })
                .setId(bannerImageViewId),
            previewPlaceholder = painterResource(
                id = R.drawable.ic_passage_banner_shimmer
            ),
        )
        // It is drawn after the image, so it sits on top of it. The first padding is an 8dp margin
        // outside the rounded translucent background, and the second padding spaces the timer
        // inside that background.
        AnimatedVisibility(
            visibleState = state,
            content = {
                BannerCardTimer(
                    remainingTimeInMillis = expirationDateInMillis,
                    dayLabel = dayLabel,
                    hourLabel = hourLabel,
                    minuteLabel = minuteLabel,
                    secondLabel = secondLabel,
                    timeUpText = timeUp
                )
            },
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.TopEnd)
                .background(
                    Color.C_80000000,
                    shape = RoundedCornerShape(dimens.spacing.l),
                )
                .padding(
                    horizontal = 8.dp, vertical = 4.dp
                ),
        )
        // The mask is drawn last and spans the full width at the bottom edge, so it lies over the
        // lower part of the image.
        if (isComingFromLandingPage) {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.BottomCenter),
                painter = painterResource(id = R.drawable.ic_mask_bottom_banner_list_item),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
