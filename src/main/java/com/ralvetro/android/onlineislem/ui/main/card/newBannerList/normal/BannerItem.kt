/*
 * Renders one clickable banner image with an optional countdown badge in its top-end corner. The
 * remaining time is computed from the DTO's expiration date and drives both whether the badge
 * appears and the value the timer shows. The badge appears only when the DTO asks for it and time
 * is left. The image shows a shimmer drawable while loading and on failure.
 */
package com.ralvetro.android.onlineislem.ui.main.card.newBannerList.normal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BannerCardTimer
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_80000000
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.remainingDurationFromDateString
import com.ralvetro.data.model.v4.BannerCardDTO

@Composable
fun BannerItem(
    bannerCardDTO: BannerCardDTO, onClick: (BannerCardDTO) -> Unit
) {
    // A null expirationDate gives null, and orZero turns that into 0, which keeps the badge's
    // target state false.
    val remaining: Long = bannerCardDTO.expirationDate?.let { it.remainingDurationFromDateString() }.orZero()
    // Starts hidden so the countdown badge animates in when it should be shown
    val transitionState = remember {
        MutableTransitionState(false).apply {
            // Because remember has no keys, this target is fixed for as long as the item stays in
            // composition, so later changes to the DTO or to remaining won't show or hide the
            // badge. A null showRemaining counts as false.
            targetState = bannerCardDTO.remainingDuration?.showRemaining == true && remaining > 0
        }
    }

    Box(
        contentAlignment = Alignment.Center
    ) {
        // Modifier order matters here: clickable comes before padding, so the 3dp side gutters
        // still take clicks, and clip comes after padding, so the corners round the inset image.
        GlideImage(
            modifier = Modifier
                .aspectRatio(5.6f / 3)
                .clickable { onClick(bannerCardDTO) }
                .padding(horizontal = 3.dp)
                .clip(RoundedCornerShape(10.dp)),
            imageModel = { bannerCardDTO.imageUrl ?: "" },
            component = rememberImageComponent {
                +PlaceholderPlugin.Loading(
                    painterResource(R.drawable.ic_passage_banner_shimmer)
                )
                +PlaceholderPlugin.Failure(
                    painterResource(R.drawable.ic_passage_banner_shimmer)
                )
            },
            previewPlaceholder = painterResource(R.drawable.ic_passage_banner_shimmer)
        )
        // The first padding insets the pill from the corner, the background fills what is left,
        // and the second padding spaces the timer inside the pill.
        AnimatedVisibility(
            visibleState = transitionState,
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.TopEnd)
                .background(
                    color = Color.c_80000000, shape = RoundedCornerShape(
                        getDimens().spacing.l
                    )
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
        ) {
            // The labels and time-up text come straight from the DTO and may be null.
            BannerCardTimer(
                remainingTimeInMillis = remaining,
                dayLabel = bannerCardDTO.remainingDuration?.dayLabel,
                hourLabel = bannerCardDTO.remainingDuration?.hourLabel,
                minuteLabel = bannerCardDTO.remainingDuration?.minuteLabel,
                secondLabel = bannerCardDTO.remainingDuration?.secondLabel,
                timeUpText = bannerCardDTO.timeUp
            )
        }
    }
}
