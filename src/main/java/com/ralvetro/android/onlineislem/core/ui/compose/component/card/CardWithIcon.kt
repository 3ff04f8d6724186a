/*
 * Draws a clickable Material 3 card holding one row: a caller-chosen icon, two stacked bold text
 * lines, and a fixed arrow icon turned around. Callers supply the texts, the icon drawable id, an
 * index and a click callback. The card's shape, colour, elevation and border have theme defaults.
 * Each child gets an id from a shared prefix plus the index, so cards in a list stay distinct.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The whole card surface is the click target, so onClick fires for a tap anywhere on it. Icon must
 * be a drawable resource id, because painterResource loads it.
 */
@Composable
fun CardWithIcon(
    modifier: Modifier = Modifier,
    firstHeader: String,
    secondHeader: String,
    index: Int,
    icon: Int,
    cardRadius: Dp = dimens.radius.s2,
    cardColor: Color = Color.White,
    cardElevation: Dp = dimens.elevation.s,
    border: BorderStroke = BorderStroke(dimens.size.xxxs, Color.grey400),
    onClick: () -> Unit
) {

    // Every child id starts with this prefix. With index 3 the leading icon gets
    // "card-with-icon--first-icon-3", since the template adds its own hyphen after the prefix.
    val viewId = remember { "card-with-icon-" }

    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(cardRadius),
        colors = CardDefaults.cardColors(containerColor = cardColor),
        elevation = CardDefaults.cardElevation(defaultElevation = cardElevation),
        border = border,
    ) {
        // With SpaceBetween and three children, the leading icon sits at the start and the arrow
        // at the end. The leftover width is split equally into the two gaps, so the text column
        // floats between them rather than hugging the icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.l2),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified leaves the drawable's own colours untouched instead of tinting it.
            // Both icons share the same generic content description.
            Icon(
                painter = painterResource(icon),
                contentDescription = stringResource(R.string.content_description_image),
                modifier = Modifier
                    .size(dimens.spacing.xxl)
                    .align(Alignment.CenterVertically)
                    .setId("$viewId-first-icon-$index"),
                tint = Color.Unspecified
            )
            // Both lines use identical styling and differ only in text and id, so a style change
            // must be made in both places.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = firstHeader,
                    modifier = Modifier
                        .setId("$viewId-first-content-$index"),
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl,
                )
                Text(
                    text = secondHeader,
                    modifier = Modifier
                        .setId("$viewId-second-content-$index"),
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl,
                )
            }
            // The arrow drawable is rotated by 180 degrees, so it points the opposite way from how
            // it is drawn.
            Icon(
                painter = painterResource(R.drawable.ic_back_arrow_black),
                contentDescription = stringResource(R.string.content_description_image),
                modifier = Modifier
                    .size(dimens.size.l)
                    .align(Alignment.CenterVertically)
                    .setId("$viewId-last-icon-$index")
                    .rotate(180f),
                tint = Color.Unspecified
            )
        }
    }
}
