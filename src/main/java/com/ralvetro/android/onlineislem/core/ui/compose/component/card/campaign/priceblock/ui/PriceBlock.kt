/*
 * Renders the price section of a campaign card from a PriceBlockUiModel, choosing one of three
 * layouts by the model's subtype. PriceBlock draws a white column with only its bottom corners
 * rounded and decides which rows go in it. PriceRowInline draws each price row, placing label,
 * price and suffix side by side and styling them by a PriceRowStyle. Every Text gets an id made
 * from the caller's viewIdPrefix plus a fixed segment, so each row in a layout uses its own
 * segment to keep the ids apart.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.priceblock.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.priceblock.model.PriceBlockUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * viewIdPrefix is the root of every id set below; with prefix "card", a TwoLine model yields ids
 * such as "card-first-label", "card-first-price" and "card-second-suffix".
 */
@Composable
fun PriceBlock(
    viewIdPrefix: String,
    uiModel: PriceBlockUiModel,
    modifier: Modifier = Modifier
) {
    // The single-row PriceOnly layout gets the larger m1 vertical padding, and the two-row layouts
    // get the smaller xs.
    val blockModifier = modifier
        .fillMaxWidth()
        .background(
            color = Color.White,
            shape = RoundedCornerShape(
                bottomStart = dimens.radius.s2,
                bottomEnd = dimens.radius.s2
            )
        )
        .padding(
            horizontal = dimens.spacing.m1,
            vertical = if (uiModel is PriceBlockUiModel.PriceOnly) dimens.spacing.m1 else dimens.spacing.xs
        )

    Column(
        modifier = blockModifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xxxs)
    ) {
        // Model types other than these three draw no rows, leaving only the padded white
        // background.
        when (uiModel) {
            is PriceBlockUiModel.TwoLine -> {
                PriceRowInline(
                    viewIdPrefix = "$viewIdPrefix-first",
                    label = uiModel.firstLabel,
                    price = uiModel.firstPrice,
                    suffix = uiModel.firstSuffix,
                    style = PriceRowStyle.Primary
                )

                // The Secondary style makes this row's price smaller, grey and medium weight,
                // unlike the first row.
                PriceRowInline(
                    viewIdPrefix = "$viewIdPrefix-second",
                    label = uiModel.secondLabel,
                    price = uiModel.secondPrice,
                    suffix = uiModel.secondSuffix,
                    style = PriceRowStyle.Secondary
                )
            }

            is PriceBlockUiModel.PriceOnly -> {
                PriceRowInline(
                    viewIdPrefix = "$viewIdPrefix-single",
                    label = null,
                    price = uiModel.price,
                    suffix = uiModel.suffix,
                    style = PriceRowStyle.Primary
                )
            }

            is PriceBlockUiModel.LabelAbovePrice -> {
                // The top label is shown as given, without the trimming and blank check that
                // PriceRowInline applies, so an empty firstLabel still takes a slot in the column.
                Text(
                    modifier = Modifier.setId("$viewIdPrefix-label-top"),
                    text = uiModel.firstLabel,
                    color = Color.grey600,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                PriceRowInline(
                    viewIdPrefix = "$viewIdPrefix-below",
                    label = uiModel.secondLabel,
                    price = uiModel.price,
                    suffix = uiModel.suffix,
                    style = PriceRowStyle.Primary
                )
            }

            else -> Unit
        }
    }
}

/**
 * Draws one row of optional label, required price and optional suffix; the price always appears
 * even when empty, while label and suffix appear only when non-blank after trimming.
 */
@Composable
private fun PriceRowInline(
    viewIdPrefix: String,
    label: String?,
    price: String,
    suffix: String?,
    style: PriceRowStyle
) {
    // Secondary rows get grey, medium weight, s1-sized prices, and Primary rows get the primary
    // colour, bold and l1 size. The suffix shares the price's colour and weight but stays at s1 in
    // both styles.
    val isSecondary = style == PriceRowStyle.Secondary

    val priceColor = if (isSecondary) Color.grey600 else Color.primary
    val weight = if (isSecondary) FontWeight.Medium else FontWeight.Bold

    Row(
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xxs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Trimming before the check means a label of "  " is dropped and " From " is shown as
        // "From".
        val labelText = label?.trim()
        if (!labelText.isNullOrBlank()) {
            Text(
                modifier = Modifier.setId("$viewIdPrefix-label"),
                text = labelText,
                color = Color.grey600,
                fontSize = dimens.fontSize.s1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        Text(
            modifier = Modifier.setId("$viewIdPrefix-price"),
            text = price,
            color = priceColor,
            fontSize = if (isSecondary) dimens.fontSize.s1 else dimens.fontSize.l1,
            fontWeight = weight,
            fontFamily = greyCliff,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // The suffix follows the same rule as the label, so a null or whitespace-only suffix adds
        // no Text and no extra spacing.
        val suffixText = suffix?.trim()
        if (!suffixText.isNullOrBlank()) {
            Text(
                modifier = Modifier.setId("$viewIdPrefix-suffix"),
                text = suffixText,
                color = priceColor,
                fontSize = dimens.fontSize.s1,
                fontWeight = weight,
                fontFamily = greyCliff,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
