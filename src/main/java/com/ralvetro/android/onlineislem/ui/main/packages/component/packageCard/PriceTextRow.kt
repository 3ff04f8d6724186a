/*
 * Lays out a card's price line, with the formatted price and period on the left. Only when upsell
 * text is given, a right-aligned note of at most two lines appears beside it. A non-null
 * upsellText also turns the price white.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.packageCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.formatToPriceText

@Composable
fun PriceTextRow(
    modifier: Modifier,
    itemIndex: Int,
    price: String,
    period: String,
    upsellText: String? = null,
    itemHeaderTitle: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // With an upsell note the row splits 0.4 to 0.6. Without one this is the only weighted
        // child, so it takes the full row width.
        Column(
            modifier = Modifier.weight(0.4f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When there is no upsell, null is passed as the colour, so formatToPriceText chooses
            // it.
            val priceText = formatToPriceText(
                price = price,
                period = period,
                color = if (upsellText != null) Color.White else null
            )

            // The id joins the header title and item index. For example, title "Basic" at index 2
            // ends in "-Basic-2". It stays distinct only while each title and index pair is
            // distinct.
            Text(
                text = priceText,
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("ui-main-package-component-packageCard-priceTextRow-price-text-${itemHeaderTitle}-${itemIndex}")
            )
        }

        if (upsellText != null) {
            Column(
                modifier = Modifier.weight(0.6f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A line height equal to the font size keeps the two lines tight. Text past two
                // lines is cut off.
                Text(
                    text = upsellText,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = dimens.fontSize.s2,
                    textAlign = TextAlign.End,
                    lineHeight = dimens.fontSize.s2,
                    maxLines = 2
                )
            }
        }
    }
}
