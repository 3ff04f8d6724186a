/*
 * Draws a white card with a bottom-aligned row of bars, one per summary item, resting on a dashed
 * baseline that spans the bars. Each bar's height is its absolute amount relative to the largest
 * absolute amount among the items. Each bar is labelled with the month of its invoice date. Widths
 * are computed as if four bars always fill the card, so fewer items leave blank space on the
 * right.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoicesSummaryItemUiModel
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.TDateUtil
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.absoluteValue

@Composable
fun MonthBarChart(
    modifier: Modifier = Modifier,
    viewId: String,
    items: ImmutableList<InvoicesSummaryItemUiModel>
) {
    // Largest absolute amount, truncated to Int and kept at least 1 so the later division never
    // divides by zero; an empty list gives 1. Example: amounts -250.7 and 100 give 250.
    val maxAmount = remember(items) {
        (items.maxOfOrNull { it.amount?.absoluteValue ?: 0.0 }?.toInt() ?: 1).coerceAtLeast(1)
    }
    val totalBarCount = 4

    Card(
        modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.spacing.m2)
            .setId(viewId),
        shape = RoundedCornerShape(dimens.spacing.s2),
        elevation = CardDefaults.cardElevation(3.dp)
    ) {
        // Counts bar slots from the end of the four-slot layout when picking colours: with 2 items
        // this is 2, so the items use brushes 2 and 3.
        val startOriginalIndex = totalBarCount - items.size
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = dimens.spacing.m1)
                .padding(top = dimens.spacing.m1)
        ) {
            // Four equal widths after removing the three gaps, e.g. maxWidth 300dp with xxs 4dp
            // gives (300 - 12) / 4 = 72dp.
            val barWidth = (maxWidth - dimens.spacing.xxs * (totalBarCount - 1)) / totalBarCount

            Box(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.wrapContentWidth(Alignment.Start),
                    horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xxs),
                    verticalAlignment = Alignment.Bottom
                ) {
                    items.forEachIndexed { index, model ->
                        val brush = getBarBrushByIndex(index + startOriginalIndex)
                        // The month name is recomputed only when this item's date changes; a null
                        // date gives an empty label.
                        val monthName = remember(model.invoiceDate) {
                            with(TDateUtil) { model.invoiceDate?.getMonthName() }.orEmpty()
                        }
                        // Example: 125 over a maximum of 250 gives 0.5. Because the maximum was
                        // truncated, 250.7 / 250 exceeds 1 and is clamped to 1.
                        val heightPct = if (maxAmount > 0) {
                            (model.amount.orZero().absoluteValue.toFloat()).div(maxAmount).coerceIn(0f, 1f)
                        } else 0f

                        // The signed amount is passed on, while the height uses its absolute
                        // value.
                        ChartSegment(
                            amount = model.amount.orZero(),
                            invoiceDate = monthName,
                            percentage = heightPct,
                            barBrush = brush,
                            segmentWidth = barWidth
                        )
                    }
                }

                // Baz cizgi
                DashedBaseLine(
                    modifier = Modifier
                        .width(barWidth * items.size + dimens.spacing.xxs * (items.size - 1).coerceAtLeast(0))
                        .align(Alignment.BottomStart)
                        .padding(bottom = 42.dp)
                )
            }
        }
    }
}
