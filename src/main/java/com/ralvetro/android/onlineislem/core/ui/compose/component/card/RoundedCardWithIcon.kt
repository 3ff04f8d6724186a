/*
 * Draws a fixed-height white card with rounded corners. A primary-coloured strip on the left holds
 * an image that Glide loads from the image string, and the title sits to its right. An optional
 * circular badge can sit in the top-right corner. The outer Box stacks the card and the badge, so
 * the badge overlays the card instead of taking space in its layout. The image, the text and the
 * badge each get an id from viewIdPrefix and index, so cards in a list get distinct ids.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF002E5F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFE26B77
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Icon and text card.
 *
 * @param modifier Composable modifier.
 * @param title Text.
 * @param image Icon.
 */
@Composable
fun RoundedCardWithIcon(
    modifier: Modifier = Modifier,
    title: String?,
    image: String,
    index: Int = 0,
    showBadge: Boolean = false,
    viewIdPrefix: String,
) {
    // The height comes from dimens.size.xxl and the width only from the caller's modifier.
    // TopStart is the default placement for children, and the badge overrides it with TopEnd.
    Box(
        modifier = modifier
            .height(dimens.size.xxl),
        contentAlignment = Alignment.TopStart
    ) {
        // Clip comes before background, so the white fill and the left strip are both cut to the
        // rounded corners. With background first, the corners would paint square.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(dimens.radius.s2))
                .background(Color.White),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The strip is dimens.size.l2 wide and as tall as the card, with the image centred
            // both ways.
            Box(
                modifier = Modifier
                    .width(dimens.size.l2)
                    .fillMaxHeight()
                    .background(Color.primary),
                contentAlignment = Alignment.Center
            ) {
                // With ContentScale.None the image keeps its own size inside the m2 box and is
                // cropped if it is larger. For example, prefix "home" with index 2 gives the id
                // "home-rounded-card-image-2".
                GlideImage(
                    imageModel = { image },
                    modifier = Modifier.size(dimens.size.m2)
                        .setId("$viewIdPrefix-rounded-card-image-$index")
                        .background(Color.Transparent, RoundedCornerShape(dimens.radius.s1)),
                    imageOptions = ImageOptions(
                        contentScale = ContentScale.None,
                        contentDescription = stringResource(id = R.string.content_description_image),
                    )
                )
            }
            // The Row measures children in order, so fillMaxSize here takes only the width left
            // after the fixed strip.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = dimens.spacing.xxs),
                contentAlignment = Alignment.CenterStart
            ) {
                // A null title shows as empty text. Longer titles wrap to at most two lines and
                // end in an ellipsis.
                Text(
                    modifier = Modifier.setId("$viewIdPrefix-rounded-card-text-content-$index"),
                    text = title ?: "",
                    color = Color.C_FF002E5F,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.Normal,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.m3,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
        // The badge is composed only when showBadge is true. As the last child of the outer Box,
        // it draws above the card.
        if (showBadge) {
            Box(
                modifier = Modifier
                    .size(dimens.size.m)
                    .setId("$viewIdPrefix-rounded-badge-$index")
                    .align(Alignment.TopEnd)
                    .background(color = Color.C_FFE26B77, shape = CircleShape)
            )
        }
    }
}
