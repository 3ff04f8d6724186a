/*
 * Draws one selectable address entry as a white, full-width card. The card shows a gradient header
 * band, then a radio icon with a bold title, the person's name, and three label/value rows for
 * city, district and full address. The caller holds the selection state: the card only reflects
 * `selected` and reports taps through `onClick`. Each element gets a string tag ending in `index`,
 * so several cards in one list carry distinct tags.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.DarkBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.DarkBlue2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Each Pair is read as label in `first` and value in `second`; the whole card surface is
 * clickable, not just the radio icon.
 */
@Composable
fun AddressCard(
    modifier: Modifier = Modifier,
    title: String,
    name: String,
    city: Pair<String, String>,
    district: Pair<String, String>,
    fullAddress: Pair<String, String>,
    selected: Boolean,
    index: Int,
    onClick: () -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .setId("core-ui-compose-component-address-root-$index")
            .clickable { onClick() },
        shape = RoundedCornerShape(dimens.radius.xs),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimens.elevation.s,
        ),
    ) {
        Column {
            // The two dark blue colors are passed in this order to GradientCardHeader, which sits
            // above the padded content and outside its padding.
            GradientCardHeader(
                colors = listOf(Color.DarkBlue2, Color.DarkBlue1),
            )
            Column(modifier = Modifier.padding(dimens.spacing.m1)) {
                AddressHeaderContent(
                    modifier = Modifier.setId("core-ui-compose-component-address-address-header-content-root-$index"),
                    selected = selected,
                    title = title,
                    index = index,
                )

                // The start padding indents the name relative to the header row above it, so it
                // does not line up flush with the radio icon.
                Text(
                    modifier = Modifier
                        .padding(start = dimens.spacing.l2)
                        .setId("core-ui-compose-component-address-address-name-text-$index"),
                    text = name,
                    color = Color.Grey600,
                    fontSize = dimens.fontSize.s3,
                )

                Spacer(modifier = Modifier.height(dimens.spacing.xxs))

                // The full address line may wrap up to three lines; the others stay on one.
                listOf(
                    city, district, fullAddress
                ).forEachIndexed { lineIndex, pair ->
                    AddressLine(
                        addressPart = pair,
                        valueMaxLines = if (lineIndex == 2) 3 else 1,
                        index = index,
                    )
                }
            }
        }
    }
}

/**
 * Builds the radio icon and title row, where `selected` picks both the drawable and its content
 * description so the spoken state matches the icon shown.
 */
@Composable
private fun AddressHeaderContent(
    modifier: Modifier,
    index: Int,
    selected: Boolean,
    title: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Setting tint to Color.Unspecified makes Icon draw the drawable in its own colors instead
        // of tinting it with the current content color.
        Icon(
            painter = painterResource(if (selected) R.drawable.ic_radiobutton_selected_blue else R.drawable.ic_radiobutton_unselected),
            contentDescription = if (selected) {
                stringResource(id = R.string.content_description_radio_button_address_selected)
            } else {
                stringResource(id = R.string.content_description_radio_button_address_not_selected)
            },
            modifier = Modifier
                .size(dimens.size.m2)
                .padding(dimens.spacing.xxxs)
                .setId("core-ui-compose-component-address-radio-button-$index"), tint = Color.Unspecified
        )

        Spacer(modifier = Modifier.width(dimens.spacing.xs))

        Text(
            modifier = Modifier.setId("core-ui-compose-component-address-title-text-$index"),
            text = title,
            color = Color.C_FF253342,
            fontSize = dimens.fontSize.s3,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Lays out one label/value row; the label and value share a base style and differ only in color
 * and weight.
 */
@Composable
private fun AddressLine(
    modifier: Modifier = Modifier,
    addressPart: Pair<String, String>,
    valueMaxLines: Int = 1,
    index: Int,
) {
    val style = TextStyle(
        fontSize = dimens.fontSize.s3,
        fontFamily = GreyCliff,
        lineHeight = dimens.fontSize.l2
    )

    // Top alignment keeps the label on the first line when the value wraps, as the full address
    // row may to three lines.
    Row(
        modifier = modifier
            .padding(vertical = dimens.spacing.xs)
            .setId("core-ui-compose-component-address-addressLine-address-line-root-$index"),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // Weight 1f against the value's 3f splits the row width 1:3. For example, a 320dp row
        // gives the label 80dp and the value 240dp; a long label is cut to one line with an
        // ellipsis.
        Text(
            modifier = Modifier
                .weight(1f)
                .setId("core-ui-compose-component-address-addressLine-address-line-header-$index"),
            text = addressPart.first,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style.copy(
                color = Color.C_FF253342,
                fontWeight = FontWeight.Bold
            )
        )

        // The end padding comes after weight, so it is taken out of the value's own 3/4 share
        // rather than from the label. `valueMaxLines` caps wrapping before the ellipsis applies.
        Text(
            modifier = Modifier
                .weight(3f)
                .padding(end = dimens.spacing.xl)
                .setId("core-ui-compose-component-address-addressLine-address-line-value-$index"),
            text = addressPart.second,
            overflow = TextOverflow.Ellipsis,
            maxLines = valueMaxLines,
            style = style.copy(
                color = Color.Grey600,
                fontWeight = FontWeight.Normal
            )
        )
    }
}
