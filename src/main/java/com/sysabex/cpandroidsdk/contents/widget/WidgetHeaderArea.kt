/*
 * Draws the header row of a widget card, with the card's title on the left and its price on the
 * right, both in the GreycliffCF font over a Neutral5100 background. The title and price share the
 * row's width by weight, split two to one, after a fixed 8dp gap.
 */
package com.sysabex.cpandroidsdk.contents.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sysabex.cpandroidsdk.compose.theme.getGreycliffCF
import com.sysabex.cpandroidsdk.contents.widget.text.WidgetCard
import com.sysabex.cpandroidsdk.ui.base.ChatbotColor

/**
 * The caller's modifier is applied first, then the background, then 16dp of padding, so the
 * padding falls inside the coloured area.
 */
@Composable
fun WidgetHeaderArea(
    modifier: Modifier = Modifier,
    card: WidgetCard
) {
    Row(
        modifier = modifier
            .background(color = ChatbotColor.Neutral5100)
            .padding(16.dp)
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weights 2f and 1f split whatever width is left after the spacer. For example, 300dp
        // inside the padding minus 8dp leaves 292dp, giving the title about 194.7dp and the price
        // about 97.3dp. With minLines and maxLines both set to 2, the title always takes two lines
        // (2 × 20.8sp). This keeps the header's height the same for short titles, and longer
        // titles end with an ellipsis.
        BasicText(
            text = card.title,
            modifier = Modifier.weight(2f),
            style = TextStyle(
                color = ChatbotColor.Neutral2500,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = getGreycliffCF(),
                lineHeight = TextUnit(value = 20.8f,TextUnitType.Sp),
            ),
            maxLines = 2,
            minLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The price stays on one line and is right-aligned, so it is cut off with an ellipsis if
        // it is wider than its third of the row.
        BasicText(
            text = card.price,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = ChatbotColor.Neutral2600,
                fontSize = 20.sp,
                fontWeight = FontWeight.Black,
                fontFamily = getGreycliffCF(),
                textAlign = TextAlign.End,
                lineHeight = TextUnit(26f, TextUnitType.Sp)

            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
