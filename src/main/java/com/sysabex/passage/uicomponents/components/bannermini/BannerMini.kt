/*
 * Draws a full-width mini banner whose height follows a fixed aspect ratio, showing either a
 * tappable image or a line of text with a small pill button, depending on the model's banner type.
 * BannerMini works out the container background, reports the view once through onViewedBannerMini,
 * and picks the branch. DescriptionContent gets colors that have already been resolved, plus a
 * navigation callback that BannerMini has wrapped. In both branches a tap calls navigateWeb with
 * the model's buttonLink and then onSelectItemEvent, so callers see the same pair of callbacks
 * whichever layout is shown.
 */
package com.sysabex.passage.uicomponents.components.bannermini

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF000315
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF002E5F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFFED295
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.onVisibleOnce
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.sysabex.passage.uicomponents.R
import com.sysabex.passage.uicomponents.model.smallbanner.BannerMiniUiModel

@Composable
fun BannerMini(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    bannerMiniUiModel: BannerMiniUiModel,
    layoutInfoBackgroundColor: Color,
    navigateWeb: (String) -> Unit,
    onViewedBannerMini: () -> Unit,
    onSelectItemEvent: () -> Unit,
) {
    // Falls back to pale gray when the background color code can't be converted
    val bgColor = runCatching {
        // Two fallback levels apply: layoutInfoBackgroundColor is the default handed to toColor,
        // and PaleGray is used only if the conversion throws.
        bannerMiniUiModel.backgroundColorCode.toColor(defaultColor = layoutInfoBackgroundColor)
    }.getOrDefault(Color.PaleGray)
    // Only DESCRIPTION banners use the resolved bgColor and the m2 horizontal padding; IMAGE
    // banners sit on PaleGray with no padding, so any uncovered or transparent part of the image
    // shows gray. Height is width divided by 6.5789475, so a 360dp-wide banner is about 54.7dp
    // tall.
    Box(
        modifier = modifier
            .background(if (bannerMiniUiModel.bannerType != BannerType.DESCRIPTION) Color.PaleGray else bgColor)
            .padding(horizontal = if (bannerMiniUiModel.bannerType == BannerType.DESCRIPTION) dimens.spacing.m2 else dimens.spacing.zero)
            .setId("$viewIdPrefix-small-banner-root")
            .onVisibleOnce(key = "$viewIdPrefix-small-banner-root", onVisible = onViewedBannerMini)
            .fillMaxWidth()
            .aspectRatio(6.5789475f),
        contentAlignment = Alignment.TopStart,
    ) {
        with(bannerMiniUiModel) {
            when (bannerType) {
                BannerType.IMAGE -> {
                    // The image fills the whole banner and is stretched with FillBounds, so its
                    // proportions are not kept unless they already match the banner's ratio.
                    GlideImage(
                        imageModel = { imageUrl },
                        modifier = Modifier
                            .align(Alignment.Center)
                            .setId("$viewIdPrefix-banner-product-image")
                            .fillMaxSize()
                            .tClickable {
                                // Navigation runs before the selection event, the same order the
                                // DESCRIPTION branch uses.
                                navigateWeb(buttonLink)
                                onSelectItemEvent()
                            },
                        imageOptions = ImageOptions(
                            contentDescription = stringResource(id = R.string.content_description_banner_card_image),
                            contentScale = ContentScale.FillBounds
                        )
                    )
                }

                // The model's title is shown as the description text. The two button colors are
                // nullable codes, so a null code goes straight to the ?: fallback. fontColorCode
                // is passed without a null check and relies only on toColor's default.
                BannerType.DESCRIPTION -> DescriptionContent(
                    viewIdPrefix = viewIdPrefix,
                    description = title,
                    buttonTitle = buttonTitle,
                    buttonLink = buttonLink,
                    buttonColor = buttonColorCode?.toColor(defaultColor = Color.C_FFFED295)
                        ?: Color.C_FFFED295,
                    descriptionColor = fontColorCode.toColor(defaultColor = Color.C_FF000315),
                    buttonTextColor = buttonTextColorCode?.toColor(defaultColor = Color.C_FF002E5F)
                        ?: Color.C_FF002E5F,
                    navigateWeb = {
                        navigateWeb(it)
                        onSelectItemEvent()
                    }
                )
            }
        }
    }
}

/**
 * Lays out the text at the start edge and the button at the end edge as overlapping children of
 * one Box that fills the banner.
 */
@Composable
private fun DescriptionContent(
    viewIdPrefix: String,
    description: String,
    buttonTitle: String,
    buttonLink: String,
    buttonColor: Color,
    descriptionColor: Color,
    buttonTextColor: Color,
    navigateWeb: (String) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The text is limited to 75% of the width and at most two lines, cut off with an ellipsis,
        // so most of the right quarter stays clear for the 72dp button.
        Text(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth(0.75F)
                .setId(id = "$viewIdPrefix-small-banner-text"),
            text = description,
            style = TextStyle(
                color = descriptionColor,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Normal,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.l2,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // The background is painted with the rounded shape, and the clip comes before clickable so
        // the press feedback is also kept inside the rounded corners.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .height(36.dp)
                .width(72.dp)
                .setId(id = "$viewIdPrefix-small-banner-button")
                .background(
                    color = buttonColor,
                    shape = RoundedCornerShape(dimens.radius.xxl),
                )
                .clip(RoundedCornerShape(dimens.radius.xxl))
                .clickable {
                    // This is the wrapper built in BannerMini, so a button tap also fires
                    // onSelectItemEvent.
                    navigateWeb.invoke(buttonLink)
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .setId(id = "$viewIdPrefix-small-banner-button-text"),
                text = buttonTitle,
                style = TextStyle(
                    color = buttonTextColor,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Normal,
                    fontFamily = greyCliff,
                )
            )
        }
    }
}
