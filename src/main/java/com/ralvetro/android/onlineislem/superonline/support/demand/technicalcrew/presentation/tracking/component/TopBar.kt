/*
 * Draws a white top bar pinned to the top centre of the tracking screen. It shows a home icon on a
 * blue rounded badge, the customer address and, when an estimated time is present, an estimate
 * line with an extra info line. All text and the address line limit come from the view model's
 * TopBarContentData, so this composable only lays them out. Each element gets an id built from one
 * shared prefix.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF272B2F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.TechnicalCrewTrackingViewModel

/**
 * The BoxScope receiver is required, because the row calls align(Alignment.TopCenter), which
 * exists only inside a Box.
 */
@Composable
fun BoxScope.TopBar(topBarContentData: TechnicalCrewTrackingViewModel.TopBarContentData) {
    // Remembered so the id prefix stays the same across recompositions. Every setId below appends
    // a suffix to it, such as "-row" or "-home-icon".
    val componentId = remember { "technical-crew-tracking-screen-top-bar" }
    // Modifier order matters here. The shadow and the background use the same shape, rounded only
    // at the bottom corners, so the shadow follows the white card's outline. The horizontal
    // padding comes after the background, so the white fill spans the full width and only the
    // content is inset.
    Row(
        modifier = Modifier
            .setId("$componentId-row")
            .fillMaxWidth()
            .height(dimens.spacing.xxxl)
            .shadow(
                elevation = dimens.elevation.xxs,
                shape = RoundedCornerShape(
                    bottomStart = dimens.radius.s2,
                    bottomEnd = dimens.radius.s2
                )
            )
            .background(
                color = Color.White,
                shape = RoundedCornerShape(
                    bottomStart = dimens.radius.s2,
                    bottomEnd = dimens.radius.s2
                )
            )
            .padding(horizontal = dimens.spacing.m1)
            .align(Alignment.TopCenter),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The modifier chain is built first and then handed to Icon through run, where this@run is
        // the finished modifier. Because drawBehind comes before padding, the blue rounded
        // rectangle fills the padded area and forms a badge xs wider on every side than the icon.
        // The 10.dp radius is converted with toPx because the draw scope works in pixels.
        Modifier
            .setId("$componentId-home-icon")
            .drawBehind {
                drawRoundRect(
                    color = Color.c_FF3FB0E8,
                    cornerRadius = CornerRadius(10.dp.toPx(), 10.dp.toPx())
                )
            }
            .padding(all = dimens.spacing.xs)
            .run {
                Icon(
                    painter = painterResource(id = R.drawable.ic_menu_sysabex_home_selected),
                    contentDescription = stringResource(R.string.content_description_home_icon),
                    modifier = this@run,
                    tint = Color.White
                )
            }
        // This spacer sets the fixed gap between the icon badge and the text column.
        Spacer(
            modifier = Modifier
                .setId("$componentId-home-address-text-start-space")
                .width(dimens.size.xs)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The address is cut off with an ellipsis once it exceeds addressTextLine lines, so
            // the line limit is decided by the caller, not by this layout.
            Text(
                text = topBarContentData.customerAddress,
                modifier = Modifier
                    .setId("$componentId-home-address-text"),
                overflow = TextOverflow.Ellipsis,
                maxLines = topBarContentData.addressTextLine,
                style = TextStyle(
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    color = Color.c_FF272B2F,
                    lineHeight = dimens.fontSize.l2,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs
                )
            )
            // The spacer and both estimate texts render only when estimatedTime is non-null. When
            // it is null, the column holds just the address, even if estimatedTimeInfo has a
            // value.
            topBarContentData.estimatedTime?.let { estimatedTime ->
                Spacer(
                    modifier = Modifier
                        .height(dimens.size.xxs)
                )
                // The label and the time value share one Text as two styled spans: the label is
                // grey and medium weight, the value is blue and bold. No separator is added
                // between them, so any spacing must already be in estimatedTimeLabel or the value.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = Color.grey500,
                                fontWeight = FontWeight.Medium
                            )
                        ) {
                            append(topBarContentData.estimatedTimeLabel)
                        }
                        withStyle(
                            SpanStyle(
                                color = Color.c_FF3FB0E8,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // This appends the non-null value captured by let, not the nullable
                            // property.
                            append(estimatedTime)
                        }
                    },
                    modifier = Modifier
                        .setId("$componentId-estimated-time-text"),
                    style = TextStyle(
                        fontSize = dimens.fontSize.s2,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.m3,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs
                    )
                )
                // The info text is always kept to one line and truncated with an ellipsis, unlike
                // the address, whose line limit is configurable.
                Text(
                    text = topBarContentData.estimatedTimeInfo,
                    modifier = Modifier
                        .setId("$componentId-estimated-time-info-text"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = Color.grey500,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.m3,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs
                    )
                )
            }
        }
    }
}
