/*
 * Draws one or two circular avatars side by side, each loaded with GlideImage, so a pair of
 * profile images can appear as a small overlapping stack. AvatarView first caps the requested size
 * at half the screen width. It then derives an overlap offset from that capped size. It lays out a
 * Row holding the first image and, only when a second model is given, a second image pulled left
 * over the first and drawn above it. An optional drawable resource is shown while an image is
 * loading or after it fails.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Both image models are lambdas, so the caller decides what GlideImage receives; imagePlaceHolder
 * is a drawable resource id, and passing null leaves the loading and failure states empty.
 */
@Composable
fun AvatarView(
    modifier: Modifier = Modifier,
    imageSize: Dp,
    firstImageModel: () -> Any,
    secondImageModel: (() -> Any)? = null,
    @DrawableRes imagePlaceHolder: Int? = null,
) {

    val configuration = LocalConfiguration.current
    // Keyed on imageSize, so the size is recomputed only when the requested size changes; for
    // example 250dp on a 360dp-wide screen becomes 180dp, while 48dp stays 48dp.
    val actualImageSize = remember(imageSize) {
        val screenWidth = configuration.screenWidthDp.dp
        if (imageSize > screenWidth / 2) screenWidth / 2 else imageSize
    }

    val horizontalOffset = remember(actualImageSize) {
        // The overlap is 20% of the capped size, so a 48dp avatar is pulled 9.6dp to the left.
        actualImageSize * 0.2f
    }

    Row(
        modifier = modifier.setId("ui-compose-component-avatar-view-row").wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        GlideImage(
            imageModel = firstImageModel,
            modifier = Modifier
                .setId("ui-compose-component-avatar-view-first-image")
                .size(actualImageSize)
                .border(
                    width = dimens.size.xxs,
                    color = Color.White,
                    shape = CircleShape
                )
                .background(
                    color = Color.White,
                    shape = CircleShape
                )
                .clip(CircleShape),
            component = rememberImageComponent {
                // The first image shows the same drawable through placeholder plugins for both the
                // loading and failure states; with a null resource no plugin is added.
                if (imagePlaceHolder != null) {
                    +PlaceholderPlugin.Loading(painterResource(imagePlaceHolder))
                    +PlaceholderPlugin.Failure(painterResource(imagePlaceHolder))
                }
            }
        )

        // The offset and overlap code below runs only for the second image, so a single avatar
        // takes its full width.
        if (secondImageModel != null) {
            GlideImage(
                imageModel = secondImageModel,
                modifier = Modifier
                    .setId("ui-compose-component-avatar-view-second-image")
                    // Shifts the second image left so it overlaps the first one
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // The reported width is shrunk by the offset so the Row reserves less
                        // room. A 48dp image reserves 38.4dp, rounded to pixels. The height comes
                        // from the incoming minimum height, not from the image.
                        layout(
                            width = (placeable.width.toDp() - horizontalOffset).roundToPx(),
                            height = constraints.minHeight
                        ) {
                            // A negative x moves the image over the first one. placeRelative
                            // mirrors x in right-to-left layouts, so the overlap still falls
                            // toward the first image there. zIndex(1f) below draws it on top.
                            placeable.placeRelative(
                                x = -horizontalOffset.roundToPx(),
                                y = 0
                            )
                        }
                    }
                    .size(actualImageSize)
                    .border(
                        width = dimens.size.xxs,
                        color = Color.White,
                        shape = CircleShape
                    )
                    .background(
                        color = Color.White,
                        shape = CircleShape
                    )
                    .clip(CircleShape)
                    .zIndex(1f),
                loading = {
                    if (imagePlaceHolder != null) {
                        // The second image uses GlideImage's loading and failure slots instead of
                        // plugins, sized to the avatar and given a content description string.
                        Image(
                            painter = painterResource(id = imagePlaceHolder),
                            contentDescription = stringResource(id = R.string.content_description_image),
                            modifier = Modifier.size(actualImageSize)
                        )
                    }
                },
                failure = {
                    if (imagePlaceHolder != null) {
                        // The failure slot repeats the loading slot, so a failed load keeps
                        // showing the placeholder.
                        Image(
                            painter = painterResource(id = imagePlaceHolder),
                            contentDescription = stringResource(id = R.string.content_description_image),
                            modifier = Modifier.size(actualImageSize)
                        )
                    }
                }
            )
        }
    }
}
