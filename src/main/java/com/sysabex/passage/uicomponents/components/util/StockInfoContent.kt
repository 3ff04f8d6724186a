/*
 * Provides two independent composables for item cards: a favorite toggle that plays a short
 * grow-and-tilt animation on each tap, and a rounded badge row that shows an optional white-tinted
 * remote icon followed by small white text. FavoriteButton keeps no favorite state of its own: it
 * reads isFavorite from its caller and reports the wanted new value through onToggle, so the icon
 * only changes once the caller recomposes it. Both composables build their setId strings from
 * viewIdPrefix and index, so each list position gets distinct ids.
 */
package com.sysabex.passage.uicomponents.components.util

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFE26B77
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFE56205
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.passage.uicomponents.R
import kotlinx.coroutines.launch

@Composable
fun FavoriteButton(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    index: Int,
    isFavorite: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    // The scale is remembered across recompositions so that an animation already running survives
    // the recomposition that the toggle causes; it rests at 1.
    val scale = remember { Animatable(1f) }
    val scope = rememberCoroutineScope()

    Box(
        modifier = modifier
            .padding(end = dimens.spacing.xs)
            .size(dimens.size.m2)
            .setId("$viewIdPrefix-favorite-button-$index")
            .noRippleClickable {
                // The animation runs in a coroutine so the click handler returns at once. The two
                // animateTo calls run in order, growing to 1.3 and then springing back to 1. A
                // second tap mid-animation starts a new animateTo on the same Animatable, which
                // cancels the running one.
                scope.launch {
                    scale.animateTo(
                        targetValue = 1.3f,
                        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy),
                    )
                    scale.animateTo(
                        targetValue = 1f,
                        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy),
                    )
                }
                // The handler calls this immediately rather than after the animation, passing the
                // negation of the value it was given.
                onToggle(!isFavorite)
            }
            .graphicsLayer {
                scaleX = scale.value
                scaleY = scale.value
                // The tilt follows the scale: at the 1.3 peak the icon turns (1.3 - 1) * 15 = 4.5
                // degrees. While the bouncy spring overshoots below 1 on the way back, the icon
                // tips slightly the other way.
                rotationZ = (scale.value - 1) * 15f
            },
        contentAlignment = Alignment.Center,
    ) {
        // Both the icon and its spoken description switch on isFavorite, so the description names
        // the action a tap will perform.
        Icon(
            imageVector = if (isFavorite) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
            contentDescription = if (isFavorite) stringResource(R.string.content_description_remove_from_favorites) else stringResource(R.string.content_description_add_to_favorites),
            modifier = Modifier.size(dimens.size.m2),
            tint = Color.C_FFE56205,
        )
    }
}

@Composable
fun StockInfoContent(
    backgroundColor: Color = Color.C_FFE26B77,
    viewIdPrefix: String,
    index: Int,
    showImage: Boolean,
    iconUrl: String,
    text: String,
) {
    // Only the top-start and bottom-end corners are rounded. The background comes before the
    // padding, so its color also fills the padded area around the content.
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(topStart = dimens.radius.s2, bottomEnd = dimens.radius.s2),
            )
            .setId("${viewIdPrefix}stockInfoContent-root$index")
            .padding(
                horizontal = dimens.spacing.xs,
                vertical = dimens.spacing.xxs,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When showImage is false, both the icon box and the spacer after it are omitted, so the
        // text starts right at the row's padding.
        if (showImage) {
            Box(
                modifier = Modifier
                    .size(dimens.size.m2)
                    .padding(dimens.spacing.xxxs),
                contentAlignment = Alignment.Center,
            ) {
                val stockImageDescription =
                    stringResource(R.string.content_description_best_sellers_icon)
                val options = ImageOptions(
                    alignment = Alignment.Center,
                    contentDescription = stockImageDescription,
                    contentScale = ContentScale.Fit,
                )
                // The tint is added through a copy of the options and draws the visible pixels of
                // the loaded icon in white, matching the text.
                val updatedOptions = options.copy(
                    colorFilter = ColorFilter.tint(Color.White),
                )
                // The image is drawn at size m inside the m2 box, which the xxxs padding also
                // shrinks.
                GlideImage(
                    imageModel = { iconUrl },
                    modifier = Modifier
                        .size(dimens.size.m)
                        .setId("$viewIdPrefix-stock-info-image-$index")
                        .background(Color.Transparent),
                    imageOptions = updatedOptions,
                )
            }
            Spacer(Modifier.width(dimens.size.xxs))
        }
        // The color is set both directly and in the style, and both are white. A line height equal
        // to the 9sp font size keeps the text tight inside the short badge.
        Text(
            text = text,
            modifier = Modifier.setId("$viewIdPrefix-stock-info-text-$index"),
            color = Color.White,
            style = TextStyle(
                color = Color.White,
                fontSize = 9.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = greyCliff,
                lineHeight = 9.sp,
            ),
        )
    }
}
