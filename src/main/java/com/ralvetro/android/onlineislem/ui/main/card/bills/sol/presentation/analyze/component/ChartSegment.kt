/*
 * Draws one column of a bar chart: a fixed-height area holding ChartBar, above a small rounded
 * chip with the invoice date. getBarBrushByIndex turns an index into one of four vertical blue
 * gradients, and the caller passes the resulting Brush to ChartSegment as barBrush. ChartSegment
 * forwards amount, percentage and the brush to ChartBar unchanged, so ChartBar alone decides how
 * the bar is sized and drawn.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_288AFB
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_78B6FD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_AFD4FE
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_DCECFE
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF034EA2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

/**
 * Each pair's second color is the next pair's first, so bars with neighbouring indexes shade on
 * from pale to dark without a jump.
 */
private val chartBarGradients = listOf(
    listOf(Color.C_DCECFE, Color.C_AFD4FE),
    listOf(Color.C_AFD4FE, Color.C_78B6FD),
    listOf(Color.C_78B6FD, Color.C_288AFB),
    listOf(Color.C_288AFB, Color.C_FF034EA2)
)

fun getBarBrushByIndex(index: Int): Brush {
    // Out-of-range indexes are clamped instead of throwing: -3 gets the first gradient and 9 gets
    // the last (index 3). The list must stay non-empty, or coerceIn fails because its maximum
    // falls below its minimum.
    val safeIndex = index.coerceIn(0, chartBarGradients.size - 1)
    // An infinite end coordinate is resolved by Compose to the drawn size, so the gradient always
    // spans the bar's full height from top to bottom.
    return Brush.linearGradient(
        colors = chartBarGradients[safeIndex],
        start = Offset(0f, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY)
    )
}


@Composable
fun ChartSegment(
    modifier: Modifier = Modifier,
    amount: Double,
    invoiceDate: String,
    percentage: Float,
    barBrush: Brush,
    barHeight: Dp = 220.dp,
    segmentWidth: Dp = 70.dp
) {
    // Arrangement.Bottom pins the content to the bottom of any extra height the caller gives, so
    // segments of one row share a baseline.
    Column(
        modifier = modifier
            .width(segmentWidth)
            .padding(bottom = dimens.spacing.s2),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top padding is taken out of barHeight, so ChartBar gets barHeight minus m1 of
        // vertical room, 220dp minus m1 by default.
        Box(
            modifier = Modifier
                .height(barHeight)
                .padding(top = dimens.spacing.m1)
                .fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            ChartBar(
                modifier = Modifier.fillMaxSize(),
                amount = amount,
                percentage = percentage,
                barBrush = barBrush,
            )
        }
        Spacer(Modifier.height(11.dp))
        // The chip's height is fixed at m2, and the text below stays on one line with an ellipsis,
        // so a long date is cut off rather than making the chip taller.
        Card(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(horizontal = dimens.spacing.xxxs)
                .height(dimens.spacing.m2),
            shape = RoundedCornerShape(dimens.spacing.xxs),
            colors = CardDefaults.cardColors(containerColor = Color.PaleGray)
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = invoiceDate,
                    style = TextStyle(
                        color = Color.C_FF034EA2,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        textAlign = TextAlign.Center
                    ),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }
    }
}
