package com.sysabex.superonline.core.component.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * A price with a raised, smaller text beside it (for example "99,99" with "TL/AY"): both use
 * [priceStyle], the raised one at [ascendedFontSize], top-aligned so it sits above the baseline.
 */
@Composable
fun AscendedText(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    viewIdPrefix: String,
    text: String,
    ascendedText: String,
    priceStyle: TextStyle,
    ascendedFontSize: TextUnit,
) {
    Row(
        modifier = modifier.setId("$viewIdPrefix-row"),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier.setId("$viewIdPrefix-text"),
            text = text,
            style = priceStyle,
        )
        Text(
            modifier = Modifier.setId("$viewIdPrefix-ascended-text"),
            text = ascendedText,
            style = priceStyle.copy(fontSize = ascendedFontSize, lineHeight = ascendedFontSize),
        )
    }
}
