/*
 * Lays out a filter value's text as a single row, with the label followed by its count in
 * parentheses, both in the same font, size and weight but in different colours.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

class FilterValueLabelContent(
    private val prefixId: String,
    private val filterValueItem: FilterValueItem
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Vertical padding is uneven, 5 dp on top and 7 dp below, and the row paints its own
        // background in the same colour as the enclosing card.
        Row(
            modifier = Modifier
                .background(color = Color.paleGray)
                .fillMaxWidth()
                .padding(
                    start = dimens.spacing.s2,
                    top = 5.dp,
                    end = dimens.spacing.s2,
                    bottom = 7.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The id is prefixId plus a fixed suffix, so prefix price gives price-category-label,
            // and the amount text below gets price-category-amount.
            Text(
                modifier = Modifier
                    .padding(end = 5.dp)
                    .setId("$prefixId-category-label"),
                text = filterValueItem.label.toString(),
                color = Color.blackApp,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2,
            )
            // The spacer has no size of its own, so its 5 dp end padding becomes its width, and
            // together with the label's 5 dp end padding this leaves about 10 dp between label and
            // count.
            Spacer(
                modifier = Modifier.padding(end = 5.dp)
            )
            // The amount is wrapped in brackets, so an amount of 12 shows as (12).
            Text(
                modifier = Modifier
                    .setId("$prefixId-category-amount"),
                text = "(${filterValueItem.amount})",
                color = Color.grey500,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2,
            )
        }
    }
}
