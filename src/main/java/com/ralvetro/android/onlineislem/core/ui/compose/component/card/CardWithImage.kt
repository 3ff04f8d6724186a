/*
 * Draws image cards in Compose that open a web URL when tapped. HorizontalCard uses a fixed aspect
 * ratio and shows either one full-bleed image or a Row with an optional thumbnail beside title and
 * description text. VerticalCard sizes itself from the screen width and always shows one full
 * image. Both cards pass the same navigateWebUrl to navigateWeb on every tap and build test ids
 * from viewIdPrefix, a card-type segment and index. The private helpers are ImageContent,
 * ThumbnailImage and BannerText, with Glide loading the images through Landscapist.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300
import com.ralvetro.android.onlineislem.core.ui.compose.util.HorizontalCardImagePosition
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * A horizontal card that supports two modes:
 * - Full image: the image fills the whole card (isFullImage with a non-blank fullImageUrl)
 * - Thumbnail: a thumbnail next to the title and description
 * - IsSecondaryCard: Secondary mode is for helper horizontal banner type.
 */
@Composable
fun HorizontalCard(
    modifier: Modifier,
    fullImageUrl: String?,
    thumbnailImageUrl: String?,
    index: Int = 0,
    viewIdPrefix: String,
    isFullImage: Boolean,
    imagePosition: HorizontalCardImagePosition?,
    title: String?,
    description: String?,
    backgroundColor: Color,
    textColor: Color,
    isSecondaryCard: Boolean = false,
    navigateWebUrl: String,
    navigateWeb: (String) -> Unit
) {
    // Secondary banners are shorter, so their thumbnail gets the smaller size token.
    val thumbnailImageSize: Dp =
        if (isSecondaryCard) dimens.size.xxl else dimens.size.xxxxl

    // Padding is applied before noRippleClickable, so the side margins are outside the tap area.
    // Clipping after the click handler rounds both the drawn content and the touch bounds to the
    // same radius as the Surface shape.
    Surface(
        modifier = modifier
            .padding(horizontal = dimens.spacing.m1)
            .noRippleClickable {
                navigateWeb(navigateWebUrl)
            }
            .clip(
                RoundedCornerShape(dimens.radius.s2)
            ),
        shape = RoundedCornerShape(dimens.radius.s2),
        color = Color.grey300
    ) {
        // The height comes from the full width through aspectRatio. At 335dp wide, a standard card
        // is 120dp tall and a secondary card is 60dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    backgroundColor,
                    RoundedCornerShape(dimens.radius.s2)
                )
                .aspectRatio(if (isSecondaryCard) 335f / 60f else 335f / 120f),
            contentAlignment = Alignment.TopStart
        ) {
            // Full-image mode needs both the flag and a non-blank URL. If isFullImage is true but
            // the URL is null or blank, the card falls back to the thumbnail and text layout
            // instead of showing an empty image.
            if (isFullImage && !fullImageUrl.isNullOrBlank()) {
                ImageContent(
                    modifier = Modifier.setId(
                        viewIdPrefix + "-" + "horizontal-card" + "-image-" + index
                    ),
                    imageUrl = fullImageUrl,
                    index = index,
                    viewIdPrefix = viewIdPrefix,
                    shape = CardShape.HORIZONTAL
                )
            } else {
                // A null position defaults to LEFT. Any position other than LEFT or RIGHT leaves
                // the Row with text only.
                val position = imagePosition ?: HorizontalCardImagePosition.LEFT

                // Secondary cards use tighter horizontal and vertical padding to fit their
                // 60dp-per-335dp ratio.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = if (isSecondaryCard) dimens.spacing.m1 else dimens.spacing.m2,
                            vertical = if (isSecondaryCard) dimens.spacing.xs else dimens.spacing.m1
                        ),
                    horizontalArrangement = Arrangement.spacedBy(dimens.spacing.s1),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (position == HorizontalCardImagePosition.LEFT) {
                        ThumbnailImage(
                            imageUrl = thumbnailImageUrl,
                            modifier = Modifier.setId(
                                viewIdPrefix + "-" + "horizontal-card" + "-image-" + index
                            ),
                            size = thumbnailImageSize
                        )
                    }


                    // weight(1f) gives the text whatever width the thumbnail and the spacedBy gap
                    // leave, so long text ellipsizes rather than pushing the image out. A null
                    // title or description becomes an empty string, which BannerText then hides.
                    BannerText(
                        modifier = Modifier.weight(1f),
                        title = title ?: "",
                        description = description ?: "",
                        textColor = textColor,
                        verticalSpacing = if (isSecondaryCard) dimens.spacing.xxxs else dimens.spacing.xs,
                        isSecondaryCard = isSecondaryCard
                    )

                    if (position == HorizontalCardImagePosition.RIGHT) {
                        ThumbnailImage(
                            imageUrl = thumbnailImageUrl,
                            modifier = Modifier.setId(
                                viewIdPrefix + "-" + "horizontal-card" + "-image-" + index
                            ),
                            size = thumbnailImageSize
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows one full-height image in a card whose width is about half the screen, which suits two
 * cards per row.
 */
@Composable
fun VerticalCard(
    modifier: Modifier,
    imageUrl: String?,
    index: Int = 0,
    viewIdPrefix: String,
    navigateWebUrl: String,
    navigateWeb: (String) -> Unit
) {
    val xsSpacing = dimens.spacing.xs
    val s2Spacing = dimens.spacing.s2
    val configuration = LocalConfiguration.current
    // Keyed on the configuration, so a rotation or resize recomputes the screen width.
    val screenWidth = remember(configuration) { configuration.screenWidthDp.dp }
    // This takes the screen width minus three xs gaps, halves it, and adds one s2 gap. For
    // example, if xs were 8dp and s2 12dp on a 360dp screen, the result is (360 − 24) / 2 + 12 =
    // 180dp.
    val cardWidth = remember(configuration.screenWidthDp) { (screenWidth - xsSpacing * 3) / 2 + (s2Spacing) }
    Surface(
        modifier = modifier
            .noRippleClickable {
                navigateWeb(navigateWebUrl)
            }
            .clip(
                RoundedCornerShape(dimens.radius.xs)
            ),
        shape = RoundedCornerShape(dimens.radius.xs),
        color = Color.grey300
    ) {
        // With width fixed by cardWidth, aspectRatio(176/340) sets the height. A 176dp-wide card
        // is 340dp tall.
        Box(
            modifier = Modifier
                .width(cardWidth)
                .background(
                    Color.White,
                    RoundedCornerShape(dimens.radius.xs)
                )
                .aspectRatio(176f / 340f),
            contentAlignment = Alignment.TopStart
        ) {
            ImageContent(
                modifier = Modifier.setId(
                    viewIdPrefix + "-" + "vertical-card" + "-image-" + index
                ),
                imageUrl = imageUrl,
                index = index,
                viewIdPrefix = viewIdPrefix,
                shape = CardShape.VERTICAL
            )
        }
    }
}

/**
 * Banner text component for displaying title and description.
 */
@Composable
private fun BannerText(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    textColor: Color?,
    verticalSpacing: Dp,
    isSecondaryCard: Boolean = false
) {
    // A secondary card with a description limits the title to one line so both fit. A secondary
    // card with no description lets the title use two lines, and standard cards always allow two.
    val titleMaxLines = if (isSecondaryCard && description.isNotBlank()) 1 else 2
    val descriptionMaxLines = if (isSecondaryCard) 1 else 2

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // Blank strings are skipped entirely, so no empty Text takes up a slot in the spacedBy
        // gaps.
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                color = textColor ?: Color.White,
                fontSize = dimens.fontSize.l1,
                fontFamily = greyCliff,
                overflow = TextOverflow.Ellipsis,
                maxLines = titleMaxLines
            )
        }
        // Secondary descriptions are capped at one line, and standard ones at two, with an
        // ellipsis on overflow.
        if (!description.isNullOrBlank()) {
            Text(
                text = description,
                color = textColor ?: Color.White,
                fontSize = dimens.fontSize.s2,
                fontFamily = greyCliff,
                overflow = TextOverflow.Ellipsis,
                maxLines = descriptionMaxLines
            )
        }
    }
}

/**
 * Thumbnail image component using Glide - with parametric size.
 */
@Composable
private fun ThumbnailImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    size: Dp,
    @DrawableRes previewPlaceholderRes: Int = R.drawable.icons_placeholder
) {
    // Fit scales the image to lie wholly inside the square while keeping its proportions, so wide
    // logos are letterboxed rather than cropped.
    val imageOptions = ImageOptions(
        contentScale = ContentScale.Fit
    )

    val imageModifier = modifier
        .size(size)

    // previewPlaceholder is the painter Landscapist draws in Compose previews, where no network
    // load happens.
    GlideImage(
        imageModel = { imageUrl },
        modifier = imageModifier,
        imageOptions = imageOptions,
        previewPlaceholder = painterResource(previewPlaceholderRes)
    )
}

/**
 * Full image content displayed as background.
 */
@Composable
private fun ImageContent(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    index: Int = 0,
    viewIdPrefix: String,
    shape: CardShape = CardShape.VERTICAL,
) {
    // The same generic content description is used for every full image, whatever it shows.
    val contentDescription = stringResource(R.string.content_description_image)
    // FillBounds stretches the image to the card's exact size without keeping its proportions.
    // Source images should therefore already match the card's aspect ratio, or they will look
    // distorted.
    val imageOptions = ImageOptions(
        contentDescription = contentDescription,
        contentScale = ContentScale.FillBounds
    )

    // This adds a second id, built from shape.value, on top of any id already set on the incoming
    // modifier.
    val imageModifier = modifier
        .fillMaxSize()
        .setId(
            viewIdPrefix + "-" + shape.value + "-card-image-" + index
        )
        .background(
            Color.Transparent,
            RoundedCornerShape(dimens.radius.s2)
        )

    GlideImage(
        imageModel = { imageUrl },
        modifier = imageModifier,
        imageOptions = imageOptions
    )
}
