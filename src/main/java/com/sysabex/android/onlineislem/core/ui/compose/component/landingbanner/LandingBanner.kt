/*
 * Draws a campaign banner: a remote image fills a box of fixed aspect ratio, with a round share
 * button at the top end and, at the bottom start, either a campaign-end title or an
 * hours-and-minutes timer. LandingBanner is the public entry point. It hands colours, strings and
 * callbacks down to the private section composables. TimerSection builds its two digit boxes from
 * TimeBox. Each child tags its modifiers through setId with the caller's viewIdPrefix, so one
 * prefix namespaces every tag in a banner.
 */
package com.sysabex.android.onlineislem.core.ui.compose.component.landingbanner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.animation.circular.CircularRevealPlugin
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF002E5F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.tertiary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.onVisibleOnce
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Width divided by height for the banner, applied through aspectRatio. For example, a 360.dp wide
 * banner is laid out 360 / 2.6785715 ≈ 134.4.dp tall.
 */
private const val ASPECT_RATIO = 2.6785715f

/**
 * All text arrives ready to show. hours, minutes and their labels are printed verbatim with no
 * formatting, and they must be passed even when the timer is hidden. onViewedItemOnce is wired
 * only through onVisibleOnce, keyed by "$viewIdPrefix-hero-banner", so two banners on one screen
 * need different prefixes to get distinct keys.
 */
@Composable
fun LandingBanner(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    landingPageImageUrl: String,
    showTimer: Boolean = true,
    showCampaignEndTitle: Boolean = false,
    layoutInfoBackgroundColor: Color,
    campaignEndTitle: String,
    hours: String,
    minutes: String,
    hoursLabel: String,
    minutesLabel: String,
    timerSectionBackgroundColor: Color = Color.C_FF002E5F,
    timerSectionBorderColor: Color = Color.tertiary,
    timerSectionTextColor: Color = Color.White,
    timerSectionSeparatorColor: Color = Color.primary,
    shareIconBackgroundColor: Color = Color.C_FF002E5F,
    onViewedItemOnce: () -> Unit,
    shareIconTintColor: Color = Color.White,
    onShareClick: () -> Unit,
) {
    // aspectRatio comes first in the chain, so the caller's modifier sets the width and this
    // derives the height. layoutInfoBackgroundColor is painted across those bounds beneath every
    // child, so it shows wherever the image has not drawn.
    Box(
        modifier = modifier
            .aspectRatio(ASPECT_RATIO)
            .setId("${viewIdPrefix}box-layout")
            .onVisibleOnce(
                key = "$viewIdPrefix-hero-banner",
                onVisible = { onViewedItemOnce() },
            )
            .background(layoutInfoBackgroundColor),
    ) {
        // The URL is passed as a lambda, as this GlideImage API expects. ContentScale.Crop fills
        // the whole box and trims overflow on the longer axis, so the banner never shows letterbox
        // bars.
        GlideImage(
            imageModel = { landingPageImageUrl },
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .setId("${viewIdPrefix}image"),
            imageOptions = ImageOptions(
                contentDescription = stringResource(R.string.content_description_landing_page_campaign_card_image),
                contentScale = ContentScale.Crop,
            ),
            component = rememberImageComponent {
                +CircularRevealPlugin()
            },
        )
        // Box stacks children in call order, so the share button is declared after the image to
        // draw on top of it. spacing.s1 and spacing.m2 offset it from the top and end edges.
        ShareSection(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = dimens.spacing.s1, end = dimens.spacing.m2)
                .background(Color.Transparent),
            viewIdPrefix = viewIdPrefix,
            backgroundColor = shareIconBackgroundColor,
            iconTintColor = shareIconTintColor,
            onShareClick = onShareClick,
        )
        // The campaign-end title takes precedence. When showCampaignEndTitle is true the timer is
        // skipped regardless of showTimer, and when both flags are false the bottom corner stays
        // empty.
        if (showCampaignEndTitle) {
            CampaignEndSection(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(
                        start = 18.dp,
                        bottom = dimens.spacing.s2,
                    ),
                viewIdPrefix = viewIdPrefix,
                campaignEndTitle = campaignEndTitle,
                backgroundColor = timerSectionBackgroundColor,
                textColor = timerSectionTextColor,
            )
        } else if (showTimer) {
            // This uses the same 18.dp start and spacing.s2 bottom inset as the campaign-end
            // branch, so either element occupies the same spot.
            TimerSection(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(
                        start = 18.dp,
                        bottom = dimens.spacing.s2,
                    ),
                viewIdPrefix = viewIdPrefix,
                hours = hours,
                minutes = minutes,
                hoursLabel = hoursLabel,
                minutesLabel = minutesLabel,
                backgroundColor = timerSectionBackgroundColor,
                borderColor = timerSectionBorderColor,
                textColor = timerSectionTextColor,
                separatorColor = timerSectionSeparatorColor,
            )
        }
    }
}

/**
 * The circular share button. clip(CircleShape) precedes background and clickable, so the fill and
 * the press indication are both drawn inside the circle rather than the square bounds.
 */
@Composable
private fun ShareSection(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    backgroundColor: Color,
    iconTintColor: Color,
    onShareClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .size(dimens.size.l)
            .clip(CircleShape)
            .background(backgroundColor)
            .clickable(onClick = onShareClick)
            .setId("${viewIdPrefix}share-section-box-layout"),
    ) {
        // The icon is sized to dimens.size.m and then padded by spacing.xxxs inside that size, so
        // the drawn glyph is smaller than size.m by the padding on each side. It is centred in the
        // larger size.l circle.
        Icon(
            modifier = Modifier
                .size(dimens.size.m)
                .padding(dimens.spacing.xxxs)
                .align(Alignment.Center)
                .setId("${viewIdPrefix}share-section-icon"),
            painter = painterResource(R.drawable.ic_share_passage),
            contentDescription = stringResource(R.string.content_description_share_icon),
            tint = iconTintColor,
        )
    }
}

/**
 * A rounded label for the campaign-end text. The shaped background is applied before padding, so
 * the coloured pill spans the padding as well as the text.
 */
@Composable
private fun CampaignEndSection(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    campaignEndTitle: String,
    backgroundColor: Color,
    textColor: Color,
) {
    Box(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(dimens.radius.xl))
            .padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.s2,
            )
            .setId("${viewIdPrefix}campaign-end-section-box-layout"),
        contentAlignment = Alignment.Center,
    ) {
        // The text is shown as given, in the greyCliff family at medium weight.
        Text(
            text = campaignEndTitle,
            modifier = Modifier.setId("${viewIdPrefix}campaign-end-title-text"),
            style = TextStyle(
                color = textColor,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
            ),
        )
    }
}

/**
 * One fixed-size square of the timer, holding a large bold value above a small label. Its setId
 * tags depend only on viewIdPrefix, so the hours box and the minutes box receive identical tags.
 */
@Composable
private fun TimeBox(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    value: String,
    label: String,
    backgroundColor: Color,
    borderColor: Color,
    textColor: Color,
) {
    // Background and border share one RoundedCornerShape radius, so the 1.dp outline follows the
    // filled corners exactly.
    Box(
        modifier = modifier
            .size(dimens.size.xl)
            .background(backgroundColor, RoundedCornerShape(dimens.radius.s2))
            .border(1.dp, borderColor, RoundedCornerShape(dimens.radius.s2))
            .setId("${viewIdPrefix}time-box-box-layout"),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = dimens.spacing.xxs,
                vertical = dimens.spacing.xxxs,
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = value,
                modifier = Modifier.setId("${viewIdPrefix}time-box-value-text"),
                style = TextStyle(
                    color = textColor,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                ),
            )
            // The label uses a literal 9.sp instead of a dimens font size, so it does not change
            // with the theme's fontSize values.
            Text(
                text = label,
                modifier = Modifier.setId("${viewIdPrefix}time-box-label-text"),
                style = TextStyle(
                    color = textColor,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                ),
            )
        }
    }
}

/**
 * Public, so it can be placed outside the banner. It lays out an hours box, a colon and a minutes
 * box in a vertically centred row spaced by spacing.xs. For example, hours "05", minutes "30",
 * hoursLabel "HRS" and minutesLabel "MIN" render as 05 over HRS, a colon, then 30 over MIN.
 */
@Composable
fun TimerSection(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    hours: String,
    minutes: String,
    hoursLabel: String,
    minutesLabel: String,
    backgroundColor: Color,
    borderColor: Color,
    textColor: Color,
    separatorColor: Color,
) {
    Row(
        modifier = modifier.setId("${viewIdPrefix}timer-section-row-layout"),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TimeBox(
            viewIdPrefix = viewIdPrefix,
            value = hours,
            label = hoursLabel,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            textColor = textColor,
        )
        // The separator matches the digit size (fontSize.m3, bold) but takes separatorColor
        // instead of textColor. It has no setId tag.
        Text(
            text = ":",
            style = TextStyle(
                color = separatorColor,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Bold,
            ),
        )
        TimeBox(
            viewIdPrefix = viewIdPrefix,
            value = minutes,
            label = minutesLabel,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            textColor = textColor,
        )
    }
}
