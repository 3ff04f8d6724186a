/*
 * Draws one column of a bar chart: an amount label on top and a gradient bar beneath it whose
 * height follows a 0–1 share. Bottom arrangement keeps the label and bar pinned to the bottom
 * edge, so bars of different heights side by side share one baseline.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

import kotlin.ranges.coerceIn

/**
 * The caller must bound the height through modifier, because the bar's height is a fraction of the
 * height available to this column.
 */
@Composable
fun ChartBar(
    modifier: Modifier = Modifier,
    amount: Double,
    percentage: Float,
    barBrush: Brush,
) {
    // Children are laid out in order, so the label is measured first and the bar's fraction
    // applies to the height left after it: in a 200dp column with a 20dp label, percentage 0.5
    // gives a 90dp bar.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The amount is printed with Double's default formatting followed by the currency string,
        // so 1250.5 shows as "1250.5" then that string. A single line with an ellipsis stops a
        // long value from pushing the bar down.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = dimens.spacing.xxs,
                ),
            text = "${amount} ${stringResource(id = R.string.tl)}",
            color = Color.Black.copy(
                alpha = 0.8F
            ),
            textAlign = TextAlign.Center,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // The percentage is clamped first, so 1.4 draws a full-height bar and -0.2 draws no bar.
        // Only the top corners are rounded, at a quarter of the bar width, which keeps the base
        // flat on the baseline. Clip comes before background, so the brush is cut to that shape.
        Spacer(
            modifier = Modifier
                .width(dimens.spacing.xl)
                .fillMaxHeight(
                    fraction = percentage.coerceIn(
                        0.0F,
                        1.0F,
                    )
                )
                .clip(
                    shape = RoundedCornerShape(
                        topStart = (dimens.spacing.xl / 4),
                        topEnd = (dimens.spacing.xl / 4)
                    ),
                )
                .background(
                    brush = barBrush,
                )
        )
    }
}
